package com.app.cimacloud.Server_PM.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.home3.PmSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.LocalSite;

/** A category button of PM's home opens its list, which shows the first page and asks for the next one at the end of the grid. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_PMTest {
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

    private static String page(int first) {
        StringBuilder links = new StringBuilder();
        for (int i = first; i < first + 10; i++) {
            links.append("<a -6849775925442747196=\"/pm/").append(i).append("\" -6849775994162223932=\"Title ").append(i).append("\">poster</a>");
        }
        return links.toString();
    }

    @Test
    public void theListShowsAPageAndLoadsTheNextAtTheEnd() throws Exception {
        site.page("home", "").page("home-list/1", page(0)).page("home-list/2", page(10));
        // The page path the home appends, the list's selectors, and the window service the grid is measured by.
        PmSite.hidden("-list/", -6849803318744161084L);
        PmSite.hidden("a", -6849775014909680444L, -6849775221068110652L, -6849775491651050300L);
        PmSite.hidden("window", -6849776702831827772L);
        Intent intent = PmSite.click(site.openHome().seriesText);
        assertEquals(List_Activity_PM.class.getName(), intent.getComponent().getClassName());
        // The list reads its title, site, proxy and page path under the names the home writes them by.
        PmSite.meet(-6849776531033135932L, -6849803344513964860L, -6849776556802939708L, -6849803413233441596L,
                -6849776591162678076L, -6849803447593179964L, -6849776604047579964L, -6849803460478081852L,
                -6849776625522416444L, -6849803481952918332L, -6849776664177122108L, -6849803520607623996L,
                -6849776732896598844L, -6849803275794488124L);

        List_Activity_PM list = Robolectric.buildActivity(List_Activity_PM.class, intent).setup().get();
        LocalSite.settle(() -> list.adapter != null);
        assertEquals(10, list.adapter.getItemCount());
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 20000);
        LocalSite.settle(() -> list.adapter.getItemCount() == 20);
        assertEquals(20, list.adapter.getItemCount());
    }
}
