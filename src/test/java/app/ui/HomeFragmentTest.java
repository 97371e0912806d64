package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.LocalSite;

/** CM's home (the main screen's server 5) asks for its featured items, then for its rows, shows them, and a row opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theHomeShowsItsRowsAndARowOpensTheInfoScreen() throws InterruptedException {
        // One link carries what the featured items and the first row read; their selectors pick it.
        site.page("/home", "<a -6849532336372554556=\"\" -6849532375027260220=\"Featured\" -6849532499581311804=\"\""
                + " -6849534531100842812=\"/cm/1\" -6849534569755548476=\"\" -6849534591230384956=\"First\">8</a>");
        CmHome.hidden(site, "a", -6849530163119102780L, -6849530678515178300L, -6849531258335763260L, -6849531765141904188L,
                -6849532396502096700L, -6849532409386998588L, -6849532448041704252L, -6849533435884182332L, -6849533951280257852L);
        HomeFragment home = CmHome.open(site);
        LocalSite.settle(() -> home.movieAdapter != null);
        home.rowList2.measure(0, 0);
        home.rowList2.layout(0, 0, 1080, 600);

        assertEquals(View.VISIBLE, home.rowList2.getVisibility());
        assertEquals(1, home.movieAdapter.getItemCount());
        Intent info = CmHome.click(home.rowList2.getChildAt(0));
        assertEquals(Info_Activity_CM.class.getName(), info.getComponent().getClassName());
        assertEquals("First", info.getStringExtra("title"));
        assertEquals("/cm/1", info.getStringExtra("detailUrl"));
    }
}
