package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.RoSite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** RO's home (source index 9) asks for its sections, shows them, and a row opens RO's info screen with the title's fields. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theSectionsAnswerShowsTheRowsAndARowOpensTheInfoScreen() throws InterruptedException {
        // One title, named by the keys of the carousel's answer and of the first row's.
        String titles = "[{\"-6849879348255234876\":\"Show One\",\"-6849879301010594620\":\"show-1\","
                + "\"-6849879915190917948\":\"Show One\",\"-6849879867946277692\":\"show-1\",\"-6849880026860067644\":\"2024\"}]";
        // The carousel asks for one of five category pages at random; the first row for the movies page.
        for (String page : new String[]{"movies-6849881963890318140", "arab-6849881972480252732", "cartoon-6849881981070187324",
                "series-6849881989660121916", "turkey-6849881998250056508", "movies-6849882015429925692"}) {
            site.page("/" + page, titles);
        }
        site.hidden(-6849685761194302268L, "notification");
        RoSite.settings(site.url("/"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        LocalSite.settle(() -> home.movieList.getVisibility() == View.VISIBLE);
        home.movieList.measure(0, 0);
        home.movieList.layout(0, 0, 1080, 600);

        assertEquals(1, home.movieList.getAdapter().getItemCount());
        home.movieList.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_RO.class.getName(), info.getComponent().getClassName());
        assertEquals("Show One", info.getStringExtra("title"));
        assertEquals("show-1", info.getStringExtra("detailUrl"));
        assertEquals("2024", info.getStringExtra("year"));
    }

    @Test
    public void anEmptyFirstRowShowsTheErrorLayoutWithAWorkingRetry() throws InterruptedException {
        for (String page : new String[]{"movies-6849881963890318140", "arab-6849881972480252732", "cartoon-6849881981070187324",
                "series-6849881989660121916", "turkey-6849881998250056508", "movies-6849882015429925692"}) {
            site.page("/" + page, "[]");
        }
        site.hidden(-6849685761194302268L, "notification").hidden(-6849881908055743292L, "connectivity");
        RoSite.settings(site.url("/"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        LocalSite.settle(() -> home.noInternetLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, home.noInternetLayout.getVisibility());
        home.retryButton.performClick();
        assertEquals(View.GONE, home.noInternetLayout.getVisibility());
    }
}
