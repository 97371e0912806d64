package com.app.cimacloud.Server_DS.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.cimacloud.Server_DS.DsAnswers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import strings.StringDecoder;

/** DS's category list (opened by the home's category buttons) shows its first page of 21 titles, and scrolling to the end loads the next page into the grid. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_DSTest {
    @Rule
    public LocalSite site = new LocalSite();

    private static String page(int first, int count) {
        StringBuilder titles = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            titles.append(i == first ? "[" : ",").append(DsAnswers.title("Title " + i, "http://127.0.0.1/" + i + ".jpg", "title-" + i));
        }
        return DsAnswers.sealed(-6849548536989195068L, titles + "]", "key");
    }

    @Test
    public void theFirstPageIsShownAndTheEndOfTheGridLoadsTheNext() throws Exception {
        site.page("/list/0/0", page(0, 21)).page("/list/21/21", page(21, 1)).hidden(-6849549567781346108L, "window");
        // The extras the home's category button sends: base, decrypt key, three path parts, two header values.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity_DS.class)
                .putExtra(StringDecoder.decode(-6849549207004093244L), site.url("/list/"))
                .putExtra(StringDecoder.decode(-6849549241363831612L), "key")
                .putExtra(StringDecoder.decode(-6849549280018537276L), "")
                .putExtra(StringDecoder.decode(-6849549344443046716L), "/")
                .putExtra(StringDecoder.decode(-6849549408867556156L), "")
                .putExtra(StringDecoder.decode(-6849549473292065596L), "client")
                .putExtra(StringDecoder.decode(-6849549529126640444L), "secret");
        List_Activity_DS list = Robolectric.buildActivity(List_Activity_DS.class, intent).setup().get();
        LocalSite.settle(() -> list.adapter != null);
        assertEquals(21, list.adapter.getItemCount());

        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 320, 400);
        list.recyclerView.scrollBy(0, 100000);
        LocalSite.settle(() -> list.adapter.getItemCount() == 22);
        assertEquals(22, list.adapter.getItemCount());
        assertTrue(site.requested().contains("/list/21/21"));
    }
}
