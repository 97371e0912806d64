package com.app.cimacloud.Server_SM.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_MO.MyApplication;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** SM's info screen asks for the title's page through the proxy, shows its details, and its episodes button keeps the page for the episode screen and opens it. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_SMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsShowAndTheEpisodesButtonOpensTheEpisodeScreen() throws Exception {
        // The page's selectors: its likes, story, year, detail rows and watch link.
        site.hidden(-6849886396296567612L, "b.like").hidden(-6849886688354343740L, "p.story").hidden(-6849886868742970172L, "span.year")
                .hidden(-6849887126441007932L, "li").hidden(-6849887405613882172L, "a.watch");
        String page = "<p class='story'>A story</p><span class='year'>2020</span>";
        site.page("/film/1", page);
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        AppConfig settings = new AppConfig();
        settings.wecima = "http://sm.example";
        settings.ipSm = "127.0.0.1";
        settings.portSm = String.valueOf(new URL(site.url("/")).getPort());
        application.dataStore = settings;
        application.sessionInfo = new HomeData();
        application.sessionInfo.wecima = "site";
        Intent intent = new Intent(application, Info_Activity_SM.class)
                .putExtra("-6849887830815644476", "Film One")
                .putExtra("-6849887856585448252", "http://sm.example/p1.jpg")
                .putExtra("-6849887882355252028", "http://sm.example/film/1")
                .putExtra("-6849888067038845756", "http://sm.example/film/1");
        Info_Activity_SM info = Robolectric.buildActivity(Info_Activity_SM.class, intent).setup().get();
        LocalSite.settle(() -> info.card_story.getVisibility() == View.VISIBLE);

        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("2020", info.movieDateText.getText().toString());
        info.episodesLayout.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_SM.class.getName(), episodes.getComponent().getClassName());
        assertEquals("http://sm.example/film/1", episodes.getStringExtra("-6849885455698729788"));
        assertEquals(page, new String(info.openFileInput("-6849885356914481980").readAllBytes(), StandardCharsets.UTF_8));
    }
}
