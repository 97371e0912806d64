package com.app.cimacloud.Server_MP.Activity;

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

/** MP's info screen asks for the title's page through the proxy, shows its details, and its episodes button keeps the page for the episode screen and opens it. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_MPTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsShowAndTheEpisodesButtonOpensTheEpisodeScreen() throws Exception {
        String page = "<p class='story'>A story</p><a class='genre'>Drama</a>";
        site.page("/anime/1", page);
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        AppConfig settings = new AppConfig();
        settings.anime3rb = "http://mp.example";
        settings.ipMp = "127.0.0.1";
        settings.portMp = String.valueOf(new URL(site.url("/")).getPort());
        // The page's selectors: its story, year rows, genres, episode count and state.
        settings.dataStoryMp = "p.story";
        settings.dataYearMp = "div.year";
        settings.dataGenreMp = "a.genre";
        settings.dataEpsMp = "span.eps";
        settings.dataStateMp = "span.state";
        settings.dataShoweps1Mp = "ul.eps";
        application.dataStore = settings;
        application.sessionInfo = new HomeData();
        application.sessionInfo.anime3rb = "site";
        Intent intent = new Intent(application, Info_Activity_MP.class)
                .putExtra("-6849738026651327292", "Film One")
                .putExtra("-6849738052421131068", "http://mp.example/p1.jpg")
                .putExtra("-6849738078190934844", "http://mp.example/anime/1")
                .putExtra("-6849738271464463164", "http://mp.example/anime/1");
        Info_Activity_MP info = Robolectric.buildActivity(Info_Activity_MP.class, intent).setup().get();
        LocalSite.settle(() -> info.storyCard.getVisibility() == View.VISIBLE);

        assertEquals("A story", info.titleView.getText().toString());
        assertEquals("Drama", info.descriptionView.getText().toString());
        info.actionButton.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_MP.class.getName(), episodes.getComponent().getClassName());
        assertEquals("http://mp.example/anime/1", episodes.getStringExtra("-6849737030218914620"));
        assertEquals("ul.eps", episodes.getStringExtra("-6849737210607541052"));
        assertEquals(page, new String(info.openFileInput("-6849736931434666812").readAllBytes(), StandardCharsets.UTF_8));
    }
}
