package com.app.cimacloud.Server_CM.Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AppConfig;

import com.app.cimacloud.Server_MO.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** CM's server screen, opened from an episode row, asks for its server markers and, once they answer, asks the CM site next. */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_CMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theMarkersAnswerLeadsToTheSiteRequest() throws InterruptedException {
        // The markers address the screen asks first, and its connectivity service.
        site.page("/markers", "{}").hidden(-6849521070673337148L, site.url("/markers"))
                .hidden(-6849520971889089340L, "connectivity").hidden(-6849524420747828028L, "connectivity");
        AppConfig settings = new AppConfig();
        settings.coolcima = site.url("/cm/");
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_CM.class)
                .putExtra("-6849520782910528316", "7").putExtra("-6849520800090397500", "Film")
                .putExtra("-6849521435745557308", "http://cm.example/film-moon/");
        Robolectric.buildActivity(Server_Activity_CM.class, intent).setup();

        List<String> asked = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10000; !asked.contains("/cm/-6849521401385818940") && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            asked.addAll(site.requested());
        }
        assertTrue(asked.toString(), asked.contains("/cm/-6849521401385818940"));
    }
}
