package com.app.cimacloud.Server_BO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** BO's info screen asks for the title's details at the settings' address, shows them, and its episodes button opens the episode screen. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_BOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsAreShownAndTheEpisodesButtonOpensTheEpisodeScreen() throws InterruptedException {
        Intent row = row();

        Info_Activity_BO info = Robolectric.buildActivity(Info_Activity_BO.class, row).setup().get();
        LocalSite.settle(() -> info.storyCard.getVisibility() == View.VISIBLE);

        assertEquals("Title 7", info.titleText.getText().toString());
        assertEquals("tv", info.ratingText.getText().toString());
        assertEquals(View.GONE, info.progressAnimation.getVisibility());
        info.episodesLayout.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_BO.class.getName(), episodes.getComponent().getClassName());
        assertEquals(site.url("info/docs/7"), episodes.getStringExtra("-6849414001433615164"));
        assertEquals("tv", episodes.getStringExtra("-6849414254836685628"));
    }

    @Test
    public void aFavouritedTitleOpensWithTheFilledIcon() throws InterruptedException {
        Intent row = row();
        // The mark the favourite button stores is the one the screen looks for.
        site.hidden(-6849416569824058172L, "-6849413786685250364");
        Info_Activity_BO first = Robolectric.buildActivity(Info_Activity_BO.class, row).setup().get();
        LocalSite.settle(() -> first.storyCard.getVisibility() == View.VISIBLE);
        first.favoriteImage.performClick();

        Info_Activity_BO again = Robolectric.buildActivity(Info_Activity_BO.class, row).setup().get();
        assertEquals(R.drawable.ic_round_favorite_24, shadowOf(again.favoriteImage.getDrawable()).getCreatedFromResId());
    }

    private Intent row() {
        site.page("/info/docs/7", "{\"-6849414722988120892\":{\"-6849414813182434108\":{\"-6849414877606943548\":\"tv\"}}}");
        // The reader tests each key and reads it under other ids, as the settings give them one.
        site.hidden(-6849414753052891964L, "-6849414722988120892").hidden(-6849414783117663036L, "-6849414722988120892")
                .hidden(-6849414834657270588L, "-6849414813182434108").hidden(-6849414856132107068L, "-6849414813182434108");
        // The row's extras (AnimeViewHolder2) as the info screen reads them.
        site.hidden(-6849416496809614140L, "title").hidden(-6849416522579417916L, "image").hidden(-6849416634248567612L, "detailUrl");
        AppConfig settings = BoHome.settings(site);
        settings.firestorewitcher = site.url("");
        settings.movieInfoString = "info/";
        settings.projectsEquals = "projects/";
        settings.mainInfoFiresStore = "projects/p/";
        settings.coverBo = "en";
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_BO.class)
                .putExtra("title", "Title 7").putExtra("image", "").putExtra("detailUrl", "docs/7");
        return row;
    }
}
