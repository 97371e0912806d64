package app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AppConfig;
import app.ads.HomeData;
import testing.LocalSite;

/** The search tab asks each available source for the query and lists each one's results in its row; a result opens that source's info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    private static View firstRow(RecyclerView results) {
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        assertEquals(1, results.getAdapter().getItemCount());
        return results.getChildAt(0);
    }

    /** Taps the row and checks that it opens the screen with the result's title, poster and page, each under its own name. */
    private static void opens(View row, Class<?> screen, String title, String image, String page) {
        row.performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), info.getComponent().getClassName());
        assertEquals(title, info.getStringExtra("title"));
        assertEquals(image, info.getStringExtra("image"));
        assertEquals(page, info.getStringExtra("detailUrl"));
    }

    @Test
    public void aQueryListsEachSourcesResultsThatOpenTheirInfoScreens() throws InterruptedException {
        site.hidden(-6849685761194302268L, "notification").hidden(-6849732288575019836L, "input_method")
                .hidden(-6849735295052127036L, "UTF-8")
                .page("/ro/search/naruto-6849732730956651324", "{\"-6849720309911231292\":[{\"-6849720344270969660\":\"/ro/naruto\","
                        + "\"-6849720361450838844\":\"poster.jpg\",\"-6849720391515609916\":\"Naruto\"}]}")
                .page("/mo/search/naruto", "{\"-6849730029422222140\":{\"-6849730059486993212\":[{\"-6849730085256796988\":\"Naruto MO\","
                        + "\"-6849730102436666172\":\"mo.jpg\",\"-6849730128206469948\":\"/mo/naruto\"}]}}");
        AppConfig settings = new AppConfig();
        settings.serverShet = "0";
        settings.dramaworld = site.url("/ro/");
        settings.pathsearchRo = "search/";
        settings.pathcodeRo = "";
        settings.timeMovies = site.url("/mo/");
        settings.searchPath = "search/";
        settings.ai = settings.xB = settings.xT = "X-Key";
        settings.valueAi = settings.valueXb = settings.valueXt = "key";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sites file answers after the main screen has opened.
        HomeData sites = new HomeData();
        sites.dramaWorld = "on";
        sites.timeMovies = "on";
        ((MyApplication) RuntimeEnvironment.getApplication()).sessionInfo = sites;

        main.bottomNav.setSelectedItemId(R.id.nav_search);
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        search.queryInput.setText("naruto");
        search.searchIcon.performClick();
        LocalSite.settle(() -> search.roResultList.getAdapter() != null && search.moResultList.getAdapter() != null);

        opens(firstRow(search.roResultList), Info_Activity_RO.class, "Naruto", "poster.jpg", "/ro/naruto");
        opens(firstRow(search.moResultList), Info_Activity_MO.class, "Naruto MO", "mo.jpg", "/mo/naruto");
    }

    @Test
    public void theSavedQueriesAreListedAndTheClearButtonEmptiesThem() {
        // The history's preferences as the settings pair them: the name it is saved, loaded and cleared under.
        site.hidden(-6849685761194302268L, "notification").hidden(-6849732133956197180L, "-6849732009402145596")
                .hidden(-6849730158271241020L, "-6849732009402145596");
        RuntimeEnvironment.getApplication().getSharedPreferences("-6849732009402145596", 0).edit()
                .putString("-6849732215560575804", "[\"naruto\",\"one piece\"]").commit();
        AppConfig settings = new AppConfig();
        settings.serverShet = "0";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(R.id.nav_search);
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        search.topSearchesList.measure(0, 0);
        search.topSearchesList.layout(0, 0, 1080, 1920);
        assertEquals(2, search.topSearchesList.getChildCount());
        assertEquals("naruto", ((TextView) search.topSearchesList.getChildAt(0).findViewById(R.id.item_name)).getText().toString());

        search.clearHistoryButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, search.topSearchesList.getVisibility());
        assertEquals(0, search.loadHistory().size());
    }

    /** A page of ten FO results, each a poster with its title, a link and a name. */
    private static String foPage(int number) {
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            page.append("<img class='p' -6849598650667604796='Film ").append(number).append(i).append("'>")
                    .append("<a class='l' -6849598590538062652='/fo/film/").append(number).append(i).append("'></a><b>Film</b>");
        }
        return page.toString();
    }

    /** FO's row opens its results dialog, which lists the first page and, at its end, adds the next page once. */
    @Test
    public void foMoreResultsListEachPageOnce() throws InterruptedException {
        site.hidden(-6849685761194302268L, "notification").hidden(-6849732288575019836L, "input_method")
                .hidden(-6849599449531521852L, "window").hidden(-6849599380812045116L, "-6849599359337208636")
                .page("/fo/search/naruto-68495995354308677721", foPage(1))
                .page("/fo/search/naruto-68495995354308677722", foPage(2));
        AppConfig settings = new AppConfig();
        settings.serverShet = "0";
        settings.aflaam = site.url("/fo/");
        settings.pathsearchFo = "search/";
        settings.coverFo = "";
        settings.dataFo = "img.p";
        settings.dataTitleFo = "a.l";
        settings.dataImgFo = "b";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(R.id.nav_search);
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        search.query = "naruto";
        search.foSuggestionRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.home4.SearchFragment dialog = (app.home4.SearchFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof app.home4.SearchFragment).findFirst().get();
        LocalSite.settle(() -> dialog.adapter != null);
        dialog.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        dialog.recyclerView.layout(0, 0, 1080, 600);
        assertEquals(10, dialog.adapter.getItemCount());

        dialog.recyclerView.scrollBy(0, 5000);
        LocalSite.settle(() -> dialog.results.size() == 20 && !dialog.loading);
        assertEquals(20, dialog.adapter.getItemCount());
    }
}
