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

/**
 * PO's home search icon opens the search screen; after a query that failed, a query's results are listed and paged, and a
 * result opens the info screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_POTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQueryAfterAFailedOneIsListedAndPagedAndAResultOpensTheInfoScreen() throws InterruptedException {
        site.page("/find/found/1", found(1, 10)).page("/find/found/2", found(11, 1));
        // The page separator, the window service and the start a result list has.
        site.hidden(-6849821503635692348L, "/").hidden(-6849821430621248316L, "window").hidden(-6849820889455369020L, "[");
        PoHome.settings(site).pathsearchPo = "find/";
        HomeFragment home = PoHome.start();
        LocalSite.settle(() -> home.searchIcon.hasOnClickListeners());
        home.searchIcon.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity_PO.class.getName(), opened.getComponent().getClassName());

        SearchActivity_PO search = Robolectric.buildActivity(SearchActivity_PO.class, opened).setup().get();
        Toolbar bar = search.findViewById(R.id.topAppBar);
        SearchView query = (SearchView) bar.getMenu().findItem(R.id.app_bar_search).getActionView();
        query.setQuery("none", true);
        LocalSite.settle(() -> search.loading);
        query.setQuery("found", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 480, 20000);
        LocalSite.settle(() -> search.adapter.getItemCount() == 11);

        assertEquals(11, search.adapter.getItemCount());
        search.recyclerView.getChildAt(2).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_PO.class.getName(), info.getComponent().getClassName());
        assertEquals("Found 3", info.getStringExtra("title"));
        assertEquals("http://127.0.0.1/anime/3", info.getStringExtra("detailUrl"));
    }

    /** A page of count results from first on. */
    private static String found(int first, int count) {
        StringBuilder page = new StringBuilder("[");
        for (int i = first; i < first + count; i++) {
            page.append(i == first ? "" : ",").append("{\"-6849820919520140092\":\"Found ").append(i).append("\",\"-6849820936700009276\":\"p.jpg\",")
                    .append("\"-6849820966764780348\":\"http://127.0.0.1/anime/").append(i).append("\",\"-6849820996829551420\":\"tv\"}");
        }
        return page.append("]").toString();
    }
}
