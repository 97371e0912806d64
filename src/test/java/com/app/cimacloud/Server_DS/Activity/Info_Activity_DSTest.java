package com.app.cimacloud.Server_DS.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_DS.DsAnswers;
import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import strings.StringDecoder;

/** DS's info screen asks for a title's details and its episode count, shows them, and its episodes button opens the episode screen with the title and the site's settings. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_DSTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsAreShownAndTheEpisodesButtonOpensTheEpisodeScreen() throws Exception {
        site.page("/info/drama-one", DsAnswers.sealed(-6849545444612741948L, "{\"-6849545728080583484\":\"A story\",\"-6849545822569863996\":\"2020\"}", "key"));
        site.page("/episodes", DsAnswers.sealed(-6849546389505547068L, "{\"-6849546509764631356\":[{},{},{}]}", "key"));
        // The row that opens this screen names its extras title, image and detailUrl.
        site.hidden(-6849546668678421308L, "title").hidden(-6849546694448225084L, "image").hidden(-6849546720218028860L, "detailUrl")
                .hidden(-6849546926376459068L, "detailUrl").hidden(-6849547480427240252L, "detailUrl")
                .hidden(-6849544864792156988L, "title").hidden(-6849544916331764540L, "image");
        AppConfig settings = new AppConfig();
        settings.dramaSlayer = site.url("/");
        settings.pathInfoDs = "info/";
        settings.pathEpisodeDs = "episodes";
        settings.clientId = "client";
        settings.clientSecret = "secret";
        settings.bodyDramaIdDs = "drama_id";
        settings.passwordDs = "key";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();
        app.sessionInfo.dramaSlayer = site.url("/");

        Intent intent = new Intent(app, Info_Activity_DS.class).putExtra("title", "Drama One")
                .putExtra("image", "http://127.0.0.1/one.jpg").putExtra("detailUrl", "drama-one");
        Info_Activity_DS info = Robolectric.buildActivity(Info_Activity_DS.class, intent).setup().get();
        LocalSite.settle(() -> info.progressAnim.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, info.episodesLayout.getVisibility());
        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("2020", info.movieDate.getText().toString());

        info.episodesLayout.performClick();
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_DS.class.getName(), opened.getComponent().getClassName());
        assertEquals("drama-one", opened.getStringExtra(StringDecoder.decode(-6849544796072680252L)));
        assertEquals("Drama One", opened.getStringExtra(StringDecoder.decode(-6849544839022353212L)));
        assertEquals(site.url("/"), opened.getStringExtra(StringDecoder.decode(-6849544942101568316L)));
        assertEquals("key", opened.getStringExtra(StringDecoder.decode(-6849545174029802300L)));
    }

    @Test
    public void detailsThatLackTheirFieldShowTheRetryLayout() throws Exception {
        site.page("/info/drama-one", "{}");
        site.hidden(-6849546668678421308L, "title").hidden(-6849546694448225084L, "image").hidden(-6849546720218028860L, "detailUrl")
                .hidden(-6849546926376459068L, "detailUrl");
        AppConfig settings = new AppConfig();
        settings.dramaSlayer = site.url("/");
        settings.pathInfoDs = "info/";
        settings.pathEpisodeDs = "episodes";
        settings.clientId = "client";
        settings.clientSecret = "secret";
        settings.bodyDramaIdDs = "drama_id";
        settings.passwordDs = "key";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();
        app.sessionInfo.dramaSlayer = site.url("/");

        Intent intent = new Intent(app, Info_Activity_DS.class).putExtra("title", "Drama One")
                .putExtra("image", "http://127.0.0.1/one.jpg").putExtra("detailUrl", "drama-one");
        Info_Activity_DS info = Robolectric.buildActivity(Info_Activity_DS.class, intent).setup().get();
        LocalSite.settle(() -> info.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, info.homeLayout.getVisibility());
        assertEquals(View.GONE, info.progressAnim.getVisibility());
    }
}
