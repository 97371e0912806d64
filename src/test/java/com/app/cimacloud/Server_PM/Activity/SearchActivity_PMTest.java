package com.app.cimacloud.Server_PM.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.home3.PmSite;

import com.app.cimacloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.LocalSite;

/** The search button of PM's home opens its search, which lists a query's results, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_PMTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private PmSite site;

    @Before
    public void start() throws Exception {
        site = new PmSite(folder.getRoot());
    }

    @After
    public void stop() {
        site.stop();
    }

    @Test
    public void aQueryListsItsResultsAndAResultOpensTheInfoScreen() throws Exception {
        site.page("home", "").page("search", "<a -6849779443020962620=\"/pm/7\" -6849779511740439356=\"Moon\">poster</a>");
        // The search's selectors, and the window service the grid is measured by.
        PmSite.hidden("a", -6849778596912405308L, -6849778803070835516L, -6849779073653775164L);
        PmSite.hidden("window", -6849780220410043196L);
        Intent intent = PmSite.click(site.openHome().searchHomeImage);
        assertEquals(SearchActivity_PM.class.getName(), intent.getComponent().getClassName());
        // The search reads the search address under the name the home writes it by.
        PmSite.meet(-6849780117330828092L, -6849804109018143548L);

        SearchActivity_PM search = Robolectric.buildActivity(SearchActivity_PM.class, intent).setup().get();
        Toolbar toolbar = search.findViewById(R.id.topAppBar);
        ((SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("moon", true);
        LocalSite.settle(() -> search.searchAdapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(1, search.searchAdapter.getItemCount());
        Intent info = PmSite.click(search.recyclerView.getChildAt(0));
        assertEquals(Info_Activity_PM.class.getName(), info.getComponent().getClassName());
        assertEquals("Moon", info.getStringExtra("title"));
        assertEquals("/pm/7", info.getStringExtra("detailUrl"));
    }
}
