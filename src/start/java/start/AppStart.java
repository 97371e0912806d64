package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import site.SiteServer;

/**
 * The start: the Android host's part, with Robolectric standing in for the device. It reads the
 * settings file into system properties, serves the site folder, creates the application that the
 * manifest names, then creates, starts and resumes the launcher activity and, in turn, every
 * activity that a screen starts, with the intent it was given. Each screen runs until it settles
 * (or its time bound ends); its window is written as a PNG and its texts as a text file under
 * target/start, and printed. It checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class AppStart {

    private static final long SETTLE_MS = 3000;
    private static final long BOUND_MS = 30000;
    private static final int MOST_SCREENS = 10;

    @Test
    public void start() throws Exception {
        Properties settings = new Properties();
        try (Reader in = new FileReader(System.getProperty("start.settings"))) {
            settings.load(in);
        }
        for (String name : settings.stringPropertyNames()) {
            System.setProperty(name, settings.getProperty(name));
        }
        SiteServer.start(new File(System.getProperty("start.site")), Integer.getInteger("start.port"));

        Application app = RuntimeEnvironment.getApplication();
        File out = new File(System.getProperty("start.out"));
        out.mkdirs();
        Deque<Intent> next = new ArrayDeque<>();
        next.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int screen = 1; !next.isEmpty() && screen <= MOST_SCREENS; screen++) {
            Intent intent = next.remove();
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            write(out, screen + "-" + type.getSimpleName(), activity.getWindow().getDecorView());
            collectStarted(app, next);
        }
    }

    private static void collectStarted(Application app, Deque<Intent> next) {
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            next.add(started);
        }
    }

    /** Lets the main looper and the app's background work run until nothing is left to run. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + BOUND_MS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < SETTLE_MS) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void write(File out, String name, View window) throws Exception {
        if (window.getWidth() == 0 || window.getHeight() == 0) {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(window, texts);
        Files.write(new File(out, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        System.out.println("== " + name);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
