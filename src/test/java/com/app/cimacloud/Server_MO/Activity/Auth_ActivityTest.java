package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AppConfig;
import app.home4.ActivityHolder;
import testing.LocalSite;

/** Once the settings arrive the app signs in, and the account screen shows the id the sign-in answered. */
@RunWith(RobolectricTestRunner.class)
public class Auth_ActivityTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theAccountScreenShowsTheSignedInId() throws InterruptedException {
        site.page("/api/signin", "{\"result\":\"user-42\"}");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppConfig settings = new AppConfig();
        settings.timeMovies = site.url("/api");
        settings.pathSignin = "/signin";
        settings.ai = "Authorization";
        settings.valueAi = "key";
        new ActivityHolder(app, 2).onConfigLoaded(settings);
        LocalSite.settle(() -> app.currentId != null);

        Auth_Activity account = Robolectric.buildActivity(Auth_Activity.class).setup().get();
        assertEquals("user-42", ((TextView) account.findViewById(R.id.text_page_body)).getText().toString());
    }
}
