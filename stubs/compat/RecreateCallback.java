package compat;

// Stand-in for androidx.core's ActivityRecreator lifecycle callback (package-private in the served library): called members only.

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Watches the activity being recreated below API 28. When that activity is destroyed without
 * having been started again, its pending stop is run on the main thread as soon as the pause
 * arrives, so the old instance is stopped before the new one starts. currentlyRecreatingToken is
 * the window token of the activity being recreated, set once the recreation is posted.
 */
public final class RecreateCallback implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    private Activity activity;
    private final int recreatingHashCode;
    private boolean started = false;
    private boolean destroyed = false;
    private boolean stopQueued = false;

    public RecreateCallback(Activity aboutToRecreate) {
        this.activity = aboutToRecreate;
        this.recreatingHashCode = aboutToRecreate.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (destroyed && !stopQueued && !started && queueStop(activity)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    /**
     * Posts the stop of the paused activity to the front of the main queue, only when it is the
     * one being recreated (same token and hash code). Returns whether the stop was posted.
     */
    private boolean queueStop(Activity activity) {
        try {
            final Object token = ReflectionHolder.tokenField.get(activity);
            if (token != currentlyRecreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            final Object activityThread = ReflectionHolder.mainThreadField.get(activity);
            ReflectionHolder.handler.postAtFrontOfQueue(() -> {
                try {
                    if (ReflectionHolder.performStopMethod != null) {
                        ReflectionHolder.performStopMethod.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        ReflectionHolder.performStopLegacyMethod.invoke(activityThread, token, false);
                    }
                } catch (RuntimeException e) {
                    // The framework's own "Unable to stop" failure is passed on; any other is only
                    // logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
            });
            return true;
        } catch (Throwable t) {
            Log.e("ActivityRecreator", "Exception while fetching field values", t);
            return false;
        }
    }
}
