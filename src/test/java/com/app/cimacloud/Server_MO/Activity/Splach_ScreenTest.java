package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.app.cimacloud.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** The splash screen asks for the remote settings, then opens the main screen, or prompts to update or to check again. */
@RunWith(RobolectricTestRunner.class)
public class Splach_ScreenTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Before
    public void pointTheSettingsRequestAtTheSite() {
        // The day theme stored in the settings, so that the splash screen is not recreated for night mode.
        RuntimeEnvironment.getApplication().getSharedPreferences("-6849694570172226364", 0).edit()
                .putInt("-6849695364741176124", AppCompatDelegate.MODE_NIGHT_NO).commit();
        site.hidden(-6849695085568301884L, site.url("/settings")).hidden(-6849695502180129596L, "-6849695356151241532");
    }

    private Splach_Screen launch() throws InterruptedException {
        Splach_Screen splash = Robolectric.buildActivity(Splach_Screen.class).setup().get();
        LocalSite.settle(() -> splash.but_update.isShown() || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return splash;
    }

    @Test
    public void settingsWithNoMarkerOpenTheMainScreen() throws InterruptedException {
        site.page("/settings", "[]");
        launch();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theUpdateMarkerShowsTheDownloadPrompt() throws InterruptedException {
        site.page("/settings", "[{\"-6849695510770064188\": 1}]");
        Splach_Screen splash = launch();
        assertEquals(splash.getString(R.string.download), splash.but_update.getText().toString());
        assertEquals(splash.getString(R.string.update), splash.text_update.getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheCheckAgainPrompt() throws InterruptedException {
        site.hidden(-6849695085568301884L, "http://127.0.0.1:1/settings");
        Splach_Screen splash = launch();
        assertEquals(splash.getString(R.string.check_another), splash.but_update.getText().toString());
    }
}
