package com.app.cimacloud.Server_MP.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** MP's category list asks for a category's first page through the proxy, shows it in a grid, asks for the next page at its end, and a title opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_MPTest {
    @Rule
    public LocalSite site = new LocalSite();

    /** A page whose script holds ten titles, each with its name, poster and page. */
    private static String page(int first) {
        StringBuilder titles = new StringBuilder();
        for (int i = first; i < first + 10; i++) {
            titles.append(i == first ? "" : ",").append("{\"-6849739907847002940\":{\"-6849739929321839420\":\"Film ").append(i)
                    .append("\",\"-6849740040990989116\":\"http://mp.example/p").append(i).append(".jpg\",\"-6849740058170858300\":\"http://mp.example/anime/")
                    .append(i).append("\"}}");
        }
        return "<script>{\"-6849739839127526204\":[" + titles + "]}</script>";
    }

    @Test
    public void theGridShowsAPageLoadsTheNextAtItsEndAndATitleOpensTheInfoScreen() throws Exception {
        site.hidden(-6849739469760338748L, "script").hidden(-6849739611494259516L, "(\\{.*\\})").hidden(-6849740255739353916L, "window")
                .page("/movies-68497403287537979481", page(0)).page("/movies-68497403287537979482", page(10));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity_MP.class)
                .putExtra("-6849740083940662076", "Films")
                .putExtra("-6849740109710465852", "http://mp.example/")
                .putExtra("-6849740144070204220", "127.0.0.1")
                .putExtra("-6849740156955106108", String.valueOf(new URL(site.url("/")).getPort()))
                .putExtra("-6849740285804124988", "movies");
        List_Activity_MP list = Robolectric.buildActivity(List_Activity_MP.class, intent).setup().get();
        LocalSite.settle(() -> list.listAdapter != null);
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 600);
        assertEquals(10, list.listAdapter.getItemCount());

        list.recyclerView.scrollBy(0, 5000);
        LocalSite.settle(() -> list.listAdapter.getItemCount() == 20);
        assertEquals(20, list.listAdapter.getItemCount());

        list.recyclerView.scrollToPosition(19);
        list.recyclerView.layout(0, 0, 1080, 600);
        list.recyclerView.findViewHolderForAdapterPosition(19).itemView.performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_MP.class.getName(), info.getComponent().getClassName());
        assertEquals("Film 19", info.getStringExtra("title"));
        assertEquals("http://mp.example/anime/19", info.getStringExtra("detailUrl"));
    }
}
