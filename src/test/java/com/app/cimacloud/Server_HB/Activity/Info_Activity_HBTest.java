package com.app.cimacloud.Server_HB.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** HB's info screen asks for the title's page on HB's host, shows its details, and its episodes button opens the episode screen. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_HBTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsAreShownAndTheEpisodesButtonOpensTheEpisodeScreen() throws InterruptedException {
        site.page("/show/1", "<p class='story'>A story</p><h1>2020</h1><ul><li>Drama</li></ul>");
        // The row's extras (DiscoverAnimeHolder) as the info screen reads them; the page's selectors.
        site.hidden(-6849658505331841852L, "title").hidden(-6849658531101645628L, "image")
                .hidden(-6849658556871449404L, "detailUrl").hidden(-6849658741555043132L, "detailUrl")
                .hidden(-6849656800229825340L, "p").hidden(-6849657075107732284L, "p.story").hidden(-6849657371460475708L, "h1")
                .hidden(-6849657809547139900L, "li").hidden(-6849658153144523580L, "a.poster");
        HbHome.settings(site);
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_HB.class)
                .putExtra("title", "Show 1").putExtra("image", "").putExtra("detailUrl", "http://127.0.0.1/show/1");

        Info_Activity_HB info = Robolectric.buildActivity(Info_Activity_HB.class, row).setup().get();
        LocalSite.settle(() -> info.storyCard.getVisibility() == View.VISIBLE);

        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("Drama", info.categoryText.getText().toString());
        assertEquals("2020", info.movieDateText.getText().toString());
        info.episodesLayout.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_HB.class.getName(), episodes.getComponent().getClassName());
        assertEquals("http://127.0.0.1/show/1", episodes.getStringExtra("-6849655911171595068"));
    }
}
