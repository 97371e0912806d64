package com.app.cimacloud.Server_CM.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.ui.CmHome;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.LocalSite;

/** A category button of CM's home opens its list, which shows the first page and asks for the next one at the end of the grid. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_CMTest {
    @Rule
    public LocalSite site = new LocalSite();

    private static String page(int first) {
        StringBuilder links = new StringBuilder();
        for (int i = first; i < first + 10; i++) {
            links.append("<a -6849493784746105660=\"/cm/").append(i).append("\" -6849493917890091836=\"Title ").append(i)
                    .append("\" -6849493853465582396=\"\">poster</a>");
        }
        return links.toString();
    }

    @Test
    public void theListShowsAPageAndLoadsTheNextAtTheEnd() throws InterruptedException {
        site.page("/home-list/1", page(0)).page("/home-list/2", page(10));
        // The page path the home appends, the list's selectors, and the window service the grid is measured by.
        site.hidden(-6849529261175970620L, "-list/").hidden(-6849494940092308284L, "window");
        CmHome.hidden(site, "a", -6849492517730753340L, -6849493024536894268L);
        Intent intent = CmHome.click(CmHome.open(site).seriesText);
        assertEquals(List_Activity_CM.class.getName(), intent.getComponent().getClassName());
        // The list reads its title, site and page path under the names the home writes them by.
        CmHome.meet(site, -6849494772588583740L, -6849529286945774396L, -6849494798358387516L, -6849529355665251132L,
                -6849495068941327164L, -6849529218226297660L);

        List_Activity_CM list = Robolectric.buildActivity(List_Activity_CM.class, intent).setup().get();
        LocalSite.settle(() -> list.listAdapter != null);
        assertEquals(10, list.listAdapter.getItemCount());
        list.listView.measure(0, 0);
        list.listView.layout(0, 0, 1080, 20000);
        LocalSite.settle(() -> list.listAdapter.getItemCount() == 20);
        assertEquals(20, list.listAdapter.getItemCount());
    }
}
