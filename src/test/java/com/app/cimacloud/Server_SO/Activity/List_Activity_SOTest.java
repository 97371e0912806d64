package com.app.cimacloud.Server_SO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import strings.StringDecoder;

/** SO's category list (opened by the home's category buttons) shows its first page, and scrolling to the end loads the next page into the grid. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_SOTest {
    @Rule
    public LocalSite site = new LocalSite();

    private static String page(int first, int count) {
        StringBuilder titles = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            titles.append(i == first ? "[" : ",").append("{\"-6849908330694548284\":\"Title ").append(i).append("\",\"-6849908408003959612\":\"title-").append(i).append("\"}");
        }
        return titles + "]";
    }

    @Test
    public void theFirstPageIsShownAndTheEndOfTheGridLoadsTheNext() throws Exception {
        site.page("/list/0", page(0, 20)).page("/list/1", page(20, 1)).hidden(-6849909743738788668L, "window");
        // What the home's category button sends: the site, the section's path, its code, the allowed genres and the excluded text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity_SO.class)
                .putExtra(StringDecoder.decode(-6849909571940096828L), site.url("/"))
                .putExtra(StringDecoder.decode(-6849909773803559740L), "list/")
                .putExtra(StringDecoder.decode(-6849909606299835196L), "")
                .putExtra(StringDecoder.decode(-6849909644954540860L), "Drama")
                .putExtra(StringDecoder.decode(-6849909679314279228L), "~");
        List_Activity_SO list = Robolectric.buildActivity(List_Activity_SO.class, intent).setup().get();
        LocalSite.settle(() -> list.dataSource != null);
        assertEquals(20, list.dataSource.getItemCount());

        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 320, 400);
        list.recyclerView.scrollBy(0, 100000);
        LocalSite.settle(() -> list.dataSource.getItemCount() == 21);
        assertEquals(21, list.dataSource.getItemCount());
        assertTrue(site.requested().contains("/list/1"));
    }
}
