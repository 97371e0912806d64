package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;
import app.ads.HomeData;
import app.search.MoHome;

import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** MO's info screen shows the details its request answers with, and its episodes button opens the episode screen with the title and its request settings. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_MOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsShowAndTheEpisodesButtonOpensTheEpisodes() throws InterruptedException {
        site.page("/info/7", "{\"-6849680190621719356\":{\"-6849680220686490428\":\"Drama\",\"-6849680276521065276\":\"A story\","
                + "\"-6849680328060672828\":\"EG\",\"-6849680383895247676\":\"film\",\"-6849680422549953340\":[\"90 min\"]}}");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.sessionInfo = new HomeData();
        app.sessionInfo.timeMovies = "";
        AppConfig settings = MoHome.settings(site);
        // The marker that sends the signed-in id with the request; the info, episodes and server-type settings.
        settings.auth = "-6849679172714470204";
        settings.infoPath = "info/";
        settings.cover = site.url("/eps/");
        settings.checkEnglish = "-6849693938812033852";
        app.dataStore = settings;
        Intent intent = new Intent(app, Info_Activity_MO.class).putExtra("title", "Moon").putExtra("image", "").putExtra("detailUrl", "7");

        Info_Activity_MO info = Robolectric.buildActivity(Info_Activity_MO.class, intent).setup().get();
        LocalSite.settle(() -> info.storyText.getVisibility() == View.VISIBLE);
        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("Drama", info.movieDateText.getText().toString());

        Intent episodes = MoHome.click(info.episodesLayout);
        assertEquals(Episeod_Activity_MO.class.getName(), episodes.getComponent().getClassName());
        assertEquals("7", episodes.getStringExtra("-6849679194189306684"));
        assertEquals("Moon", episodes.getStringExtra("-6849679340218194748"));
        assertEquals(site.url("/eps/"), episodes.getStringExtra("-6849679576441396028"));
        assertEquals("X-A", episodes.getStringExtra("-6849679413232638780"));
        assertEquals("film", episodes.getStringExtra("-6849679640865905468"));
        assertEquals("-6849693938812033852", episodes.getStringExtra("-6849679696700480316"));
    }

    @Test
    public void withoutTheIdMarkerTheEpisodesGetTheThirdHeaderPair() throws InterruptedException {
        site.page("/info/7", "{\"-6849681620845828924\":{\"-6849681650910599996\":\"Drama\",\"-6849681706745174844\":\"A story\","
                + "\"-6849681758284782396\":\"EG\",\"-6849681814119357244\":\"film\",\"-6849681852774062908\":[\"90 min\"]}}");
        MoHome.meet(site, -6849681049615178556L, -6849679520606821180L, -6849681066795047740L, -6849679537786690364L);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.sessionInfo = new HomeData();
        app.sessionInfo.timeMovies = "";
        AppConfig settings = MoHome.settings(site);
        settings.auth = "none";
        settings.infoPath = "info/";
        app.dataStore = settings;
        Intent intent = new Intent(app, Info_Activity_MO.class).putExtra("title", "Moon").putExtra("image", "").putExtra("detailUrl", "7");

        Info_Activity_MO info = Robolectric.buildActivity(Info_Activity_MO.class, intent).setup().get();
        LocalSite.settle(() -> info.storyText.getVisibility() == View.VISIBLE);
        assertEquals("A story", info.storyText.getText().toString());

        Intent episodes = MoHome.click(info.episodesLayout);
        assertEquals("X-T", episodes.getStringExtra("-6849679520606821180"));
        assertEquals("t", episodes.getStringExtra("-6849679537786690364"));
    }
}
