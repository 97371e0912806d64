package com.app.cimacloud.Server_PO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** PO's info screen asks for the title's details and seasons, shows them, and its episodes button opens the episode screen. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_POTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsAreShownAndTheEpisodesButtonOpensTheEpisodeScreen() throws InterruptedException {
        site.page("/info", "{\"-6849816487113890620\":\"Action\",\"-6849816560128334652\":\"A story\",\"-6849816628847811388\":\"2021\"}");
        site.page("/season", "[{\"-6849818973899955004\":\"1\"}]");
        // The row's extras (LinkAnimeHolder) as the info screen reads them.
        site.hidden(-6849819162878516028L, "title").hidden(-6849819188648319804L, "image").hidden(-6849819214418123580L, "detailUrl")
                .hidden(-6849819257367796540L, "type").hidden(-6849819562310474556L, "detailUrl").hidden(-6849819712634329916L, "detailUrl");
        AppConfig settings = PoHome.settings(site);
        settings.authPo = "token";
        settings.pathinfoPo = "info";
        settings.pathseasonPo = "season";
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_PO.class).putExtra("title", "Title 1")
                .putExtra("image", "").putExtra("detailUrl", "http://127.0.0.1/anime/1").putExtra("type", "tv");

        Info_Activity_PO info = Robolectric.buildActivity(Info_Activity_PO.class, row).setup().get();
        LocalSite.settle(() -> info.episodesLayout.getVisibility() == View.VISIBLE);

        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("2021", info.movieDateText.getText().toString());
        assertEquals(View.GONE, info.progressAnimation.getVisibility());
        info.episodesLayout.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_PO.class.getName(), episodes.getComponent().getClassName());
        assertEquals("http://127.0.0.1/anime/1", episodes.getStringExtra("-6849818398374337340"));
    }
}
