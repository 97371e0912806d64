package com.app.cimacloud.Server_BO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.home.HomeFragment;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** BO's home search icon opens the search screen, whose query's results are listed, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_BOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQuerysResultsAreListedAndAResultOpensTheInfoScreen() throws InterruptedException {
        site.page("/search", "{\"-6849429639409539900\":[{\"-6849429703834049340\":\"docs/3\",\"-6849429854157904700\":\"Found 3\"}]}");
        // The reader tests each key, checks it for null and reads it under three ids, as the settings give them one.
        site.hidden(-6849429660884376380L, "-6849429639409539900").hidden(-6849429682359212860L, "-6849429639409539900")
                .hidden(-6849429742488755004L, "-6849429703834049340").hidden(-6849429781143460668L, "-6849429703834049340")
                .hidden(-6849429875632741180L, "-6849429854157904700").hidden(-6849429897107577660L, "-6849429854157904700");
        // The search screen reads the address and headers under the keys the home writes them by;
        // the request's media type and the window service.
        site.hidden(-6849430210640190268L, "-6849463659845491516").hidden(-6849430996619205436L, "-6849463616895818556")
                .hidden(-6849430244999928636L, "-6849463694205229884").hidden(-6849430287949601596L, "-6849463737154902844")
                .hidden(-6849430859180251964L, "application/json").hidden(-6849430330899274556L, "window");
        BoHome.settings(site);
        HomeFragment home = BoHome.start();
        LocalSite.settle(() -> home.searchIcon.hasOnClickListeners());
        home.searchIcon.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity_BO.class.getName(), opened.getComponent().getClassName());

        SearchActivity_BO search = Robolectric.buildActivity(SearchActivity_BO.class, opened).setup().get();
        Toolbar bar = search.findViewById(R.id.topAppBar);
        ((SearchView) bar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("found", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 480, 800);

        assertEquals(1, search.adapter.getItemCount());
        search.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_BO.class.getName(), info.getComponent().getClassName());
        assertEquals("Found 3", info.getStringExtra("title"));
        assertEquals("docs/3", info.getStringExtra("detailUrl"));
    }
}
