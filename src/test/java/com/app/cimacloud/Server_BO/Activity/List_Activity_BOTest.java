package com.app.cimacloud.Server_BO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.home.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** BO's home button opens the category list, which shows the first page and, at its end, asks for the page after its last title. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_BOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theFirstPageIsShownAndTheEndAsksForThePageAfterItsLastTitle() throws InterruptedException {
        StringBuilder page = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"-6849416917716409148\":{\"-6849417957098494780\":\"docs/").append(i)
                    .append("\",\"-6849416956371114812\":{\"-6849417016500656956\":{\"-6849417059450329916\":\"Title ").append(i).append("\"}}}}");
        }
        site.page("/rows", page.append("]").toString());
        // The reader tests each key and reads it under other ids, as the settings give them one.
        site.hidden(-6849416986435885884L, "-6849416956371114812").hidden(-6849417037975493436L, "-6849417016500656956")
                .hidden(-6849417110989937468L, "-6849417016500656956").hidden(-6849417132464773948L, "-6849417059450329916")
                .hidden(-6849417978573331260L, "-6849417957098494780");
        // The list type the button sends, as the marker the list compares it with; the list's extras are
        // read under the keys the home writes them by; the request's media type and the window service.
        site.hidden(-6849462946880920380L, "-6849420534078872380")
                .hidden(-6849420233431161660L, "-6849462921111116604").hidden(-6849420259200965436L, "-6849462710657719100")
                .hidden(-6849420332215409468L, "-6849462783672163132").hidden(-6849420680107760444L, "application/json").hidden(-6849420469654362940L, "window");
        BoHome.settings(site);
        HomeFragment home = BoHome.start();
        LocalSite.settle(() -> home.seriesLabel.hasOnClickListeners());
        home.seriesLabel.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List_Activity_BO.class.getName(), opened.getComponent().getClassName());

        List_Activity_BO list = Robolectric.buildActivity(List_Activity_BO.class, opened).setup().get();
        LocalSite.settle(() -> list.listAdapter != null);
        assertEquals(10, list.listAdapter.getItemCount());
        list.movieList.measure(0, 0);
        list.movieList.layout(0, 0, 480, 4000);
        LocalSite.settle(() -> list.listAdapter.getItemCount() == 20);

        assertEquals(2, list.pageNumber);
        assertTrue(list.requestUrl, list.requestUrl.contains("Title 10") && list.requestUrl.contains("docs/10"));
        assertEquals(20, list.listAdapter.getItemCount());
    }
}
