package com.app.cimacloud.Server_FO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** FO's category list shows a category's first page in a grid, asks for the next page at its end, and a title opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_FOTest {
    @Rule
    public LocalSite site = new LocalSite();

    /** A page of ten titles, each a link, a poster and a name. */
    private static String page(int number) {
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            page.append("<a class='link' -6849588849552235324='/film/").append(number).append(i).append("'></a>")
                    .append("<img -6849588767947856700='/p.jpg'><h3>Film ").append(number).append(i).append("</h3>");
        }
        return page.toString();
    }

    @Test
    public void theGridShowsAPageLoadsTheNextAtItsEndAndATitleOpensTheInfoScreen() throws InterruptedException {
        site.page("/movies-68495899404739285081", page(1)).page("/movies-68495899404739285082", page(2))
                .hidden(-6849589794445040444L, "window").hidden(-6849590026373274428L, "connectivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity_FO.class)
                .putExtra("-6849589558221839164", "Films")
                .putExtra("-6849589583991642940", site.url("/"))
                .putExtra("-6849589618351381308", "a.link")
                .putExtra("-6849589652711119676", "img")
                .putExtra("-6849589699955759932", "h3")
                .putExtra("-6849589755790334780", "")
                .putExtra("-6849589824509811516", "movies");
        List_Activity_FO list = Robolectric.buildActivity(List_Activity_FO.class, intent).setup().get();
        LocalSite.settle(() -> list.adapter != null);
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 600);
        assertEquals(10, list.adapter.getItemCount());

        list.recyclerView.scrollBy(0, 5000);
        LocalSite.settle(() -> list.adapter.getItemCount() == 20);
        assertEquals(20, list.adapter.getItemCount());

        list.recyclerView.scrollToPosition(19);
        list.recyclerView.layout(0, 0, 1080, 600);
        list.recyclerView.findViewHolderForAdapterPosition(19).itemView.performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_FO.class.getName(), info.getComponent().getClassName());
        assertEquals("Film 29", info.getStringExtra("title"));
        assertEquals("/p.jpg", info.getStringExtra("image"));
        assertEquals("/film/29", info.getStringExtra("detailUrl"));
    }
}
