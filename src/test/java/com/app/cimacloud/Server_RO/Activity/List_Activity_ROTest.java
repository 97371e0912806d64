package com.app.cimacloud.Server_RO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.feed.HomeFragment;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** RO's home movies link opens the category grid, which shows the category's first page and asks for the next one at its end. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_ROTest {
    @Rule
    public LocalSite site = new LocalSite();

    private static String page(String title) {
        StringBuilder items = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            items.append(i == 0 ? "" : ",").append("{\"-6849836020625152828\":\"").append(title).append(i)
                    .append("\",\"-6849835973380512572\":\"").append(title).append('-').append(i).append("\"}");
        }
        return items.append(']').toString();
    }

    @Test
    public void theMoviesLinkOpensTheGridWhichLoadsTheNextPageAtItsEnd() throws InterruptedException {
        site.page("/movies0", page("First")).page("/movies1", page("Second"));
        site.hidden(-6849685761194302268L, "notification");
        RoSite.settings(site.url("/"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).movieText.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List_Activity_RO.class.getName(), intent.getComponent().getClassName());

        // The grid reads the link's extras (category, name, site, code path, year) under its own keys, and the window service.
        site.hidden(-6849836673460181820L, "window").hidden(-6849836703524952892L, "-6849878180024130364").hidden(-6849836540316195644L, "-6849878222973803324")
                .hidden(-6849836566085999420L, "-6849878291693280060").hidden(-6849836600445737788L, "-6849878326053018428")
                .hidden(-6849836639100443452L, "-6849878364707724092");
        List_Activity_RO grid = Robolectric.buildActivity(List_Activity_RO.class, intent).setup().get();
        LocalSite.settle(() -> grid.adapter != null);
        grid.recyclerView1.measure(0, 0);
        grid.recyclerView1.layout(0, 0, 1080, 10000);
        LocalSite.settle(() -> grid.mList.size() == 20);

        assertEquals(20, grid.adapter.getItemCount());
        assertEquals("Second9", ((model.AnimeInfo) grid.mList.get(19)).title);
    }
}
