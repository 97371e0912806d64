package app.home3;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PM's home (the main screen's server 4) asks through its proxy for its featured items, then for its rows, shows them, and a row opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private PmSite site;

    @Before
    public void start() throws Exception {
        site = new PmSite(folder.getRoot());
    }

    @After
    public void stop() {
        site.stop();
    }

    @Test
    public void theHomeShowsItsRowsAndARowOpensTheInfoScreen() throws Exception {
        // One link carries what the featured items and the first row read; their selectors pick it.
        site.page("home", "<a -6849806007393688380=\"\" -6849806046048394044=\"Featured\" -6849794402392054588=\"/pm/1\" -6849794441046760252=\"First\">poster</a>");
        PmSite.hidden("a", -6849805285839182652L, -6849805491997612860L, -6849805762580552508L, -6849806067523230524L, -6849806110472903484L,
                -6849793680837548860L, -6849793886995979068L, -6849794157578918716L);
        HomeFragment home = site.openHome();
        testing.LocalSite.settle(() -> home.movieAdapter != null);
        home.movieRecycler.measure(0, 0);
        home.movieRecycler.layout(0, 0, 1080, 600);

        assertEquals(View.VISIBLE, home.movieRecycler.getVisibility());
        assertEquals(1, home.movieAdapter.getItemCount());
        Intent info = PmSite.click(home.movieRecycler.getChildAt(0));
        assertEquals(Info_Activity_PM.class.getName(), info.getComponent().getClassName());
        assertEquals("First", info.getStringExtra("title"));
        assertEquals("/pm/1", info.getStringExtra("detailUrl"));
    }
}
