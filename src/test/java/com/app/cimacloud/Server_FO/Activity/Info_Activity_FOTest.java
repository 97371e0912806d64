package com.app.cimacloud.Server_FO.Activity;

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

/** FO's info screen asks for the title's page on the source's site, shows its details, and its episodes button opens the episode screen. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_FOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsShowAndTheEpisodesButtonOpensTheEpisodeScreen() throws InterruptedException {
        // The page's selectors: its details block, the story in it and its genres.
        site.hidden(-6849586478730287932L, "b.like").hidden(-6849586882457213756L, ".details").hidden(-6849587183104924476L, "p")
                .hidden(-6849587324838845244L, "span.genre").hidden(-6849587616896621372L, "b.country")
                .page("/film/1", "<div class='details'><p>A story</p></div><span class='genre'>Drama</span>");
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        AppConfig settings = new AppConfig();
        settings.aflaam = site.url("").replaceAll("/$", "");
        settings.sizeImgFo = "subtitle";
        settings.sizeEpsFo = "language";
        application.dataStore = settings;
        application.sessionInfo = new HomeData();
        application.sessionInfo.aflaam = "site";
        Intent intent = new Intent(application, Info_Activity_FO.class)
                .putExtra("-6849587960494005052", "Film One")
                .putExtra("-6849587986263808828", "https://fo.example/p1.jpg")
                .putExtra("-6849588012033612604", "https://fo.example/film/1")
                .putExtra("-6849588196717206332", "https://fo.example/film/1");
        Info_Activity_FO info = Robolectric.buildActivity(Info_Activity_FO.class, intent).setup().get();
        LocalSite.settle(() -> info.storyCard.getVisibility() == View.VISIBLE);

        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("Drama", info.categoryText.getText().toString());
        info.episodesLayout.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_FO.class.getName(), episodes.getComponent().getClassName());
        assertEquals("https://fo.example/film/1", episodes.getStringExtra("-6849585701341207356"));
        assertEquals("subtitle", episodes.getStringExtra("-6849585881729833788"));
        // The episode screen reads the page the info screen asked for, under the name its opener writes it by.
        site.hidden(-6849585130110556988L, "-6849585847370095420");
        assertEquals(site.url("/film/1"), Robolectric.buildActivity(Episeod_Activity_FO.class, episodes).setup().get().episodeUrl);
    }
}
