package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.search.MoHome;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.LocalSite;

/** The search button of MO's home opens its search, which lists a query's results, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_MoTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQueryListsItsResultsAndAResultOpensTheInfoScreen() throws InterruptedException {
        // The search path the settings give, the text after the query, and the window service the grid is measured by.
        site.page("/search/moon/0", "{\"-6849690537197935420\":{\"-6849690567262706492\":[{\"-6849690593032510268\":\"Moon\","
                + "\"-6849690610212379452\":\"moon.jpg\",\"-6849690635982183228\":\"/title/7\"}]}}")
                .hidden(-6849691069773880124L, "/").hidden(-6849690996759436092L, "window");
        Intent intent = MoHome.click(MoHome.open(site).searchButton);
        assertEquals(SearchActivity_Mo.class.getName(), intent.getComponent().getClassName());
        // The search reads the header pairs, the site and the search path under the names the home writes them by.
        MoHome.meet(site, -6849690794895973180L, -6849702112134798140L, -6849690807780875068L, -6849702125019700028L,
                -6849690846435580732L, -6849702163674405692L, -6849690863615449916L, -6849702180854274876L,
                -6849690902270155580L, -6849702219508980540L, -6849690919450024764L, -6849702236688849724L,
                -6849690958104730428L, -6849702077775059772L, -6849691026824207164L, -6849702034825386812L);

        SearchActivity_Mo search = Robolectric.buildActivity(SearchActivity_Mo.class, intent).setup().get();
        Toolbar toolbar = search.findViewById(R.id.topAppBar);
        ((SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("moon", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(1, search.adapter.getItemCount());
        Intent info = MoHome.click(search.recyclerView.getChildAt(0));
        assertEquals(Info_Activity_MO.class.getName(), info.getComponent().getClassName());
        assertEquals("Moon", info.getStringExtra("title"));
        assertEquals("moon.jpg", info.getStringExtra("image"));
        assertEquals("/title/7", info.getStringExtra("detailUrl"));
    }
}
