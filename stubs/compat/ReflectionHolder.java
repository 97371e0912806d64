package compat;

// Stand-in for androidx.core's ActivityRecreator reflection fields (package-private in the served library): called members only.

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The hidden framework members used to recreate an activity below API 28, looked up once. A
 * member that cannot be found is null. method (ActivityThread.requestRelaunchActivity) is looked
 * up only on API 26 and 27, the levels that relaunch through it. handler posts to the main thread.
 */
public final class ReflectionHolder {
    public static final Class<?> activityThreadClass = findActivityThreadClass();
    public static final Field mainThreadField = findActivityField("mMainThread");
    public static final Field tokenField = findActivityField("mToken");
    public static final Method performStopMethod = findPerformStop(IBinder.class, boolean.class, String.class);
    public static final Method performStopLegacyMethod = findPerformStop(IBinder.class, boolean.class);
    public static final Method method = findRelaunchMethod();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ReflectionHolder() {
    }

    private static Class<?> findActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findActivityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findPerformStop(Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method performStop = activityThreadClass.getDeclaredMethod("performStopActivity", parameterTypes);
            performStop.setAccessible(true);
            return performStop;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findRelaunchMethod() {
        if ((Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) || activityThreadClass == null) {
            return null;
        }
        try {
            Method relaunch = activityThreadClass.getDeclaredMethod("requestRelaunchActivity",
                    IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class);
            relaunch.setAccessible(true);
            return relaunch;
        } catch (Throwable t) {
            return null;
        }
    }
}
