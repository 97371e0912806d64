package com.app.cimacloud.Server_RO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** RO's info screen shows a row's title with the episode count its info page answers, and its episodes button opens the episode screen. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_ROTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theInfoPageShowsTheDetailsAndTheEpisodesButtonOpensTheEpisodes() throws InterruptedException {
        site.page("/show/show-1", "[{},{},{}]");
        RoSite.settings(site.url("/"));
        // The screen reads the row's extras under its own keys.
        site.hidden(-6849834560336272188L, "title").hidden(-6849834586106075964L, "image").hidden(-6849834611875879740L, "detailUrl")
                .hidden(-6849834946883328828L, "description").hidden(-6849835041372609340L, "type")
                .hidden(-6849835062847445820L, "year").hidden(-6849835084322282300L, "genres");
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_RO.class)
                .putExtra("title", "Show One").putExtra("image", "").putExtra("detailUrl", "show-1")
                .putExtra("description", "A story").putExtra("type", "series").putExtra("year", "2024").putExtra("genres", "Drama");
        Info_Activity_RO info = Robolectric.buildActivity(Info_Activity_RO.class, row).setup().get();
        LocalSite.settle(() -> info.progressAnimation.getVisibility() == View.GONE);

        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("2024", info.movieDateText.getText().toString());
        assertTrue(info.movieTimeText.getText().toString().endsWith("3"));
        info.episodesLayout.performClick();
        Intent episodes = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Episeod_Activity_RO.class.getName(), episodes.getComponent().getClassName());
        assertEquals("show-1", episodes.getStringExtra("-6849831983355894588"));
        assertEquals(site.url("/"), episodes.getStringExtra("-6849832129384782652"));
        assertEquals("show/", episodes.getStringExtra("-6849832331248245564"));
    }
}
