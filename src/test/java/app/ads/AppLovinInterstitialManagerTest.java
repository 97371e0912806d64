package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With no ad to be had, the interstitial never shows, reloads with back-off, and closing it closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLovinInterstitialManagerTest {

    @Test
    public void noAdIsShownAndFailedLoadsAreRetriedAfterADoublingDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLovinInterstitialManager manager = new AppLovinInterstitialManager(activity, "unit");
        assertEquals(1, manager.retryCount);
        assertFalse(manager.isReady());
        manager.showIfReady();
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(1, manager.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, manager.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertEquals(2, manager.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(3, manager.retryCount);

        manager.onAdHidden(null);
        assertTrue(activity.isFinishing());
    }
}
