package com.app.cimacloud.Server_YO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import strings.StringDecoder;

/** YO's info screen asks for a title's details, shows them, and its episodes button opens the episode screen with the title and the site's settings. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_YOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsAreShownAndTheEpisodesButtonOpensTheEpisodeScreen() throws Exception {
        site.page("/info/7", "{\"-6848887528637438780\":{\"-6848887550112275260\":[{\"-6848887584472013628\":[{},{}]}],"
                + "\"-6848887726205934396\":\"A story\",\"-6848887880824757052\":[\"Drama\"]}}");
        AppConfig settings = new AppConfig();
        settings.weyak = site.url("/");
        settings.infoepspathYo = "info/";
        settings.refererWeyak = "key";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();
        app.sessionInfo.weyak = site.url("/");

        // What a title row sends: its title, poster and page.
        Intent intent = new Intent(app, Info_Activity_YO.class)
                .putExtra(StringDecoder.decode(-6848888155702663996L), "Show One")
                .putExtra(StringDecoder.decode(-6848888181472467772L), "http://127.0.0.1/one.jpg")
                .putExtra(StringDecoder.decode(-6848888207242271548L), "7")
                .putExtra(StringDecoder.decode(-6848888387630897980L), "7");
        Info_Activity_YO info = Robolectric.buildActivity(Info_Activity_YO.class, intent).setup().get();
        LocalSite.settle(() -> info.progressAnim.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, info.episodesLayout.getVisibility());
        assertEquals("A story", info.storyText.getText().toString());

        info.episodesLayout.performClick();
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_YO.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra(StringDecoder.decode(-6848886729773521724L)));
        assertEquals("info/", opened.getStringExtra(StringDecoder.decode(-6848886910162148156L)));
        assertEquals("key", opened.getStringExtra(StringDecoder.decode(-6848886944521886524L)));
    }
}
