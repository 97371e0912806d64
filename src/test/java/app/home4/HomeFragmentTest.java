package app.home4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;

import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.List_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.SearchActivity_FO;

import spotlight.SpotlightItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import testing.MainScreen;

/** FO's home (main screen index 15) asks for its three category pages, shows its rows; a row opens the info screen, its buttons the category list and the search. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theHomeShowsItsRowsAndARowOpensTheInfoScreen() throws InterruptedException {
        // Each page holds one title: its link (the href-like attribute), its poster attribute and its name.
        String page = "<a class='link' -6849595828874091324='/film/1'></a><img class='poster' -6849595747269712700='/p1.jpg'><h3>Film One</h3>";
        site.page("/movies", page).page("/series", page).page("/anime", page);
        AppConfig settings = new AppConfig();
        settings.aflaam = site.url("/");
        settings.pathmoviesFo = "movies";
        settings.pathseriesFo = "series";
        settings.pathcartoonFo = "anime";
        settings.dataFo = "a.link";
        settings.dataTitleFo = "img.poster";
        settings.dataImgFo = "h3";
        settings.coverFo = "";
        HomeFragment shown = MainScreen.home(site, 15, settings, HomeFragment.class);
        LocalSite.settle(() -> shown.movieRecycler.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, shown.movieRecycler.getVisibility());
        assertEquals("Film One", ((SpotlightItem) shown.previewItems.get(0)).title);
        assertEquals(1, shown.movieAdapter.getItemCount());
        shown.movieRecycler.measure(0, 0);
        shown.movieRecycler.layout(0, 0, 1080, 600);
        shown.movieRecycler.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_FO.class.getName(), info.getComponent().getClassName());
        assertEquals("Film One", info.getStringExtra("title"));
        assertEquals("/p1.jpg", info.getStringExtra("image"));
        assertEquals("/film/1", info.getStringExtra("detailUrl"));
        // The section buttons open the category list and the search screen.
        shown.seriesTitleText.performClick();
        assertEquals(List_Activity_FO.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        shown.searchButton.performClick();
        assertEquals(SearchActivity_FO.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
