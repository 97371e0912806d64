package com.app.cimacloud.Server_FS.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.obretec.files.HomeFragment;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** FS's home series link opens the category grid, which shows the first page and asks for the next one at its end. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_FSTest {
    @Rule
    public FsSite site = new FsSite();

    @Test
    public void theSeriesLinkOpensTheGridWhichLoadsTheNextPageAtItsEnd() throws Exception {
        site.page("/series", FsSite.titles("Series", 10));
        site.hidden(-6849685761194302268L, "notification").hidden(-6849637906668690236L, "?page=");
        site.settings();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).series_txt.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List_Activity_FS.class.getName(), intent.getComponent().getClassName());

        // The grid reads the link's extras (name, site, path, flags, proxy) under its own keys, the page's
        // selectors, the site its links are under, and the window service.
        site.hidden(-6849614249988823868L, "-6849637936733461308").hidden(-6849614275758627644L, "-6849638005452938044")
                .hidden(-6849614310118366012L, "-6849638039812676412").hidden(-6849614357363006268L, "-6849638087057316668")
                .hidden(-6849614421787515708L, "-6849638151481826108").hidden(-6849614434672417596L, "-6849638164366727996")
                .hidden(-6849614456147254076L, "-6849638185841564476").hidden(-6849614494801959740L, "-6849638224496270140")
                .hidden(-6849614859874179900L, "-6849637863719017276").hidden(-6849612605016349500L, "img")
                .hidden(-6849613987995818812L, "src").hidden(-6849612867009354556L, "a").hidden(-6849613541319220028L, "href")
                .hidden(-6849613137592294204L, "h3").hidden(-6849613627218565948L, "").hidden(-6849614533456665404L, "window");
        List_Activity_FS grid = Robolectric.buildActivity(List_Activity_FS.class, intent).setup().get();
        LocalSite.settle(() -> grid.adapter != null);
        grid.recyclerView.measure(0, 0);
        grid.recyclerView.layout(0, 0, 1080, 10000);
        LocalSite.settle(() -> grid.items.size() == 20);

        // The second page is the same file, asked for with page 2.
        assertEquals(20, grid.adapter.getItemCount());
    }
}
