package com.app.cimacloud.Server_CM.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.ui.CmHome;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.LocalSite;

/** The search button of CM's home opens its search, which lists a query's results, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_CMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQueryListsItsResultsAndAResultOpensTheInfoScreen() throws InterruptedException {
        site.page("/search/1/moon", "<a -6849496928662166332=\"/cm/7\" -6849497061806152508=\"Moon\" -6849496997381643068=\"\">poster</a>");
        // The search path and the text before the query, the search's selectors, and the window service the grid is measured by.
        site.hidden(-6849498049648630588L, "search/").hidden(-6849529866766359356L, "/").hidden(-6849497976634186556L, "window");
        CmHome.hidden(site, "a", -6849495726071323452L, -6849496232877464380L);
        Intent intent = CmHome.click(CmHome.open(site).searchIcon);
        assertEquals(SearchActivity_CM.class.getName(), intent.getComponent().getClassName());
        // The search reads the site and the text before the query under the names the home writes them by.
        CmHome.meet(site, -6849497937979480892L, -6849529888241195836L, -6849498006698957628L, -6849529823816686396L);

        SearchActivity_CM search = Robolectric.buildActivity(SearchActivity_CM.class, intent).setup().get();
        Toolbar toolbar = search.findViewById(R.id.topAppBar);
        ((SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("moon", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(1, search.adapter.getItemCount());
        Intent info = CmHome.click(search.recyclerView.getChildAt(0));
        assertEquals(Info_Activity_CM.class.getName(), info.getComponent().getClassName());
        assertEquals("Moon", info.getStringExtra("title"));
        assertEquals("/cm/7", info.getStringExtra("detailUrl"));
    }
}
