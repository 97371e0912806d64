package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.search.HomeFragment;
import app.search.MoHome;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.LocalSite;

/** A category button of MO's home opens its list, which shows the first page and asks for the next one at the end of the grid. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_MOTest {
    @Rule
    public LocalSite site = new LocalSite();

    private static String page(int first) {
        StringBuilder items = new StringBuilder();
        for (int i = first; i < first + 10; i++) {
            items.append(i == first ? "" : ",").append("{\"-6849683841343920956\":\"Title ").append(i)
                    .append("\",\"-6849683858523790140\":\"\",\"-6849683884293593916\":\"/title/").append(i).append("\"}");
        }
        return "{\"-6849683785509346108\":{\"-6849683815574117180\":[" + items + "]}}";
    }

    @Test
    public void theListShowsAPageAndLoadsTheNextAtTheEnd() throws InterruptedException {
        // The page path the home hands on, and the window service the grid is measured by.
        site.page("/movies/0", page(0)).page("/movies/1", page(10)).hidden(-6849702344063032124L, "movies/")
                .hidden(-6849684245070846780L, "window");
        HomeFragment home = MoHome.open(site);
        Intent intent = MoHome.click(home.seriesText);
        assertEquals(List_Activity_MO.class.getName(), intent.getComponent().getClassName());
        // The list reads the title, page path, address and header pairs under the names the home writes them by.
        MoHome.meet(site, -6849684021732547388L, -6849702275343555388L, -6849684275135617852L, -6849702318293228348L,
                -6849684047502351164L, -6849702387012705084L, -6849684081862089532L, -6849702421372443452L,
                -6849684094746991420L, -6849702434257345340L, -6849684133401697084L, -6849702472912051004L,
                -6849684150581566268L, -6849702490091920188L, -6849684189236271932L, -6849702528746625852L,
                -6849684206416141116L, -6849702545926495036L);

        List_Activity_MO list = Robolectric.buildActivity(List_Activity_MO.class, intent).setup().get();
        LocalSite.settle(() -> list.adapter != null);
        assertEquals(10, list.adapter.getItemCount());
        assertEquals("Title 0", ((app.model.AnimeItem) list.items.get(0)).title);
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 20000);
        LocalSite.settle(() -> list.adapter.getItemCount() == 20);
        assertEquals(20, list.adapter.getItemCount());
    }

    @Test
    public void aMalformedPageShowsTheRetryPanel() throws InterruptedException {
        site.page("/movies/0", "{}").hidden(-6849702344063032124L, "movies/").hidden(-6849684245070846780L, "window");
        HomeFragment home = MoHome.open(site);
        Intent intent = MoHome.click(home.seriesText);
        MoHome.meet(site, -6849684021732547388L, -6849702275343555388L, -6849684275135617852L, -6849702318293228348L,
                -6849684047502351164L, -6849702387012705084L, -6849684081862089532L, -6849702421372443452L,
                -6849684094746991420L, -6849702434257345340L, -6849684133401697084L, -6849702472912051004L,
                -6849684150581566268L, -6849702490091920188L, -6849684189236271932L, -6849702528746625852L,
                -6849684206416141116L, -6849702545926495036L);

        List_Activity_MO list = Robolectric.buildActivity(List_Activity_MO.class, intent).setup().get();
        LocalSite.settle(() -> list.checkLayout.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, list.checkLayout.getVisibility());
    }
}
