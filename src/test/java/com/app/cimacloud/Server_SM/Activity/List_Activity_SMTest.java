package com.app.cimacloud.Server_SM.Activity;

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

/** SM's category list asks for a category's first page through the proxy, shows it in a grid, asks for the next page at its end, and a title opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_SMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theGridShowsAPageLoadsTheNextAtItsEndAndATitleOpensTheInfoScreen() throws Exception {
        SmPages.selectors(site, -6849889385593805628L, -6849889535917660988L, -6849889630406941500L, -6849889707716352828L, -6849889918169750332L,
                -6849889999774128956L, -6849890012659030844L, -6849889772140862268L, -6849889793615698748L, -6849889862335175484L);
        site.page("/movies-68498906096594849881", SmPages.titles("Film ", 0, 10)).page("/movies-68498906096594849882", SmPages.titles("Film ", 10, 10))
                .hidden(-6849890390616152892L, "window");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity_SM.class)
                .putExtra("-6849890218817461052", "Films")
                .putExtra("-6849890244587264828", "http://sm.example/")
                .putExtra("-6849890278947003196", "127.0.0.1")
                .putExtra("-6849890291831905084", String.valueOf(new URL(site.url("/")).getPort()))
                .putExtra("-6849890566709812028", "movies");
        List_Activity_SM list = Robolectric.buildActivity(List_Activity_SM.class, intent).setup().get();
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
        assertEquals(Info_Activity_SM.class.getName(), info.getComponent().getClassName());
        assertEquals("Film 19", info.getStringExtra("title"));
        assertEquals("http://sm.example/film/19", info.getStringExtra("detailUrl"));
    }
}
