package com.app.cimacloud.Server_HB.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ui.task2.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** HB's home button opens the category list, which shows the first page and, at its end, asks for the second. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_HBTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theFirstPageIsShownAndTheEndAsksForTheSecond() throws InterruptedException {
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            page.append("<a -6849660450952026940='p.jpg'></a><img -6849660472426863420='http://127.0.0.1/show/").append(i)
                    .append("'><span>Show ").append(i).append("</span>");
        }
        site.page("/home", page.toString());
        // The list reads its extras under the keys the home writes them by; the page separator,
        // the window service and the list's selectors.
        site.hidden(-6849660592685947708L, "-6849667649317215036").hidden(-6849660523966470972L, "-6849667683676953404")
                .hidden(-6849660566916143932L, "-6849667726626626364").hidden(-6849660657110457148L, "-6849667606367542076")
                .hidden(-6849660700060130108L, "?page=").hidden(-6849660627045686076L, "window")
                .hidden(-6849659312785693500L, "a").hidden(-6849659798116997948L, "img").hidden(-6849660072994904892L, "span")
                .hidden(-6849659514649156412L, "").hidden(-6849659999980460860L, "").hidden(-6849660274858367804L, "");
        HbHome.settings(site);
        HomeFragment home = HbHome.start();
        LocalSite.settle(() -> home.seriesText.hasOnClickListeners());
        home.seriesText.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List_Activity_HB.class.getName(), opened.getComponent().getClassName());

        List_Activity_HB list = Robolectric.buildActivity(List_Activity_HB.class, opened).setup().get();
        LocalSite.settle(() -> list.adapter != null);
        assertEquals(10, list.adapter.getItemCount());
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 480, 4000);
        LocalSite.settle(() -> list.adapter.getItemCount() == 20);

        assertEquals(20, list.adapter.getItemCount());
        assertTrue(site.requested().contains("/home?page=2"));
    }
}
