package com.app.cimacloud.Server_SV.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.server.ui.InfoFragment;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** SV's home first-row link opens the category grid, which shows the first page and asks for the next one at its end. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_SVTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theRowLinkOpensTheGridWhichLoadsTheNextPageAtItsEnd() throws InterruptedException {
        site.page("/series", SvSite.titles("Show", 10));
        site.hidden(-6849685761194302268L, "notification");
        SvSite.settings(site.url("/").replaceAll("/$", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((InfoFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).buttonOne.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List_Activity_SV.class.getName(), intent.getComponent().getClassName());

        // The grid reads the link's extras (name, site, path) under its own keys, its page parameter, the
        // page's selectors, and the window service.
        site.hidden(-6849957684163746620L, "-6848873750382353212").hidden(-6849957709933550396L, "-6848873819101829948")
                .hidden(-6849957774358059836L, "-6848873707432680252").hidden(-6849957817307732796L, "?page=")
                .hidden(-6849957843077536572L, "").hidden(-6849955772903299900L, "a").hidden(-6849956975494142780L, "title")
                .hidden(-6849956082140945212L, "a").hidden(-6849956928249502524L, "href").hidden(-6849956481572903740L, "span")
                .hidden(-6849957744293288764L, "window");
        List_Activity_SV grid = Robolectric.buildActivity(List_Activity_SV.class, intent).setup().get();
        LocalSite.settle(() -> grid.adapter != null);
        grid.recyclerView.measure(0, 0);
        grid.recyclerView.layout(0, 0, 1080, 10000);
        LocalSite.settle(() -> grid.items.size() == 20);

        assertEquals(20, grid.adapter.getItemCount());
        assertTrue(site.requested().contains("/series?page=2"));
    }
}
