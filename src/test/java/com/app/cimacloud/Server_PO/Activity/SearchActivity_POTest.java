package com.app.cimacloud.Server_PO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.home5.HomeFragment;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** PO's home search icon opens the search screen, whose query's results are listed, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_POTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQuerysResultsAreListedAndAResultOpensTheInfoScreen() throws InterruptedException {
        site.page("/find", "[{\"-6849820919520140092\":\"Found 3\",\"-6849820936700009276\":\"p.jpg\","
                + "\"-6849820966764780348\":\"http://127.0.0.1/anime/3\",\"-6849820996829551420\":\"tv\"}]");
        // The page separator, the window service and the start a result list has.
        site.hidden(-6849821503635692348L, "&page=").hidden(-6849821430621248316L, "window").hidden(-6849820889455369020L, "[");
        PoHome.settings(site);
        HomeFragment home = PoHome.start();
        LocalSite.settle(() -> home.searchIcon.hasOnClickListeners());
        home.searchIcon.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity_PO.class.getName(), opened.getComponent().getClassName());

        SearchActivity_PO search = Robolectric.buildActivity(SearchActivity_PO.class, opened).setup().get();
        Toolbar bar = search.findViewById(R.id.topAppBar);
        ((SearchView) bar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("found", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 480, 800);

        assertEquals(1, search.adapter.getItemCount());
        search.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_PO.class.getName(), info.getComponent().getClassName());
        assertEquals("Found 3", info.getStringExtra("title"));
        assertEquals("http://127.0.0.1/anime/3", info.getStringExtra("detailUrl"));
    }
}
