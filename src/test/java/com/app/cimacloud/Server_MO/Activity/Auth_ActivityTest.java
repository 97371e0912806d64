package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import testing.LocalSite;

/**
 * At start the application asks the settings' addresses for its config and site list: the main screen's source
 * chooser names the sources as the site list does, and once the config arrives the application signs in and the
 * account screen shows the id the sign-in answered.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class Auth_ActivityTest {
    @Rule
    public LocalSite site = new LocalSite();

    @After
    public void clearTheAddresses() {
        System.clearProperty("app.config.url");
        System.clearProperty("app.sites.url");
    }

    @Test
    public void theStartupAnswersNameTheSourcesAndTheAccountScreenShowsTheSignedInId() throws InterruptedException {
        site.page("/config", "{\"data\":[{\"server_shet\":\"0\",\"timemovies\":\"" + site.url("/api") + "\",\"pathsignin\":\"/signin\","
                + "\"ai\":\"Authorization\",\"value_Ai\":\"key\",\"x_b\":\"X-B\",\"x_t\":\"X-T\"}]}")
                .page("/sites", "{\"data\":[{\"fasel\":\"Site FS\"}]}").page("/api/signin", "{\"result\":\"user-42\"}");
        System.setProperty("app.config.url", site.url("/config"));
        System.setProperty("app.sites.url", site.url("/sites"));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        LocalSite.settle(() -> app.currentId != null && app.sessionInfo != null);

        site.hidden(-6849685761194302268L, "notification");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.homeApiFab.performClick();
        assertEquals("Site FS", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name_server_fs)).getText().toString());
        Auth_Activity account = Robolectric.buildActivity(Auth_Activity.class).setup().get();
        assertEquals("user-42", ((TextView) account.findViewById(R.id.text_page_body)).getText().toString());
    }
}
