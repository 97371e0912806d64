package app.obretec.files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_FS.Activity.FsSite;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;
import com.app.cimacloud.Server_MO.Activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** FS's home (source index 10) asks for its pages through the proxy, shows its rows, and a row opens FS's info screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public FsSite site = new FsSite();

    @Test
    public void thePagesShowTheRowsAndARowOpensTheInfoScreen() throws Exception {
        for (String path : new String[]{"/series", "/films", "/korean", "/hindi", "/cartoonhome"}) {
            site.page(path, FsSite.titles("Film", 12));
        }
        String base = site.base();
        // The selectors of the featured carousel and of the first row, and the site the row's links are under.
        site.hidden(-6849640341915147068L, "img").hidden(-6849642145801411388L, "src").hidden(-6849640603908152124L, "a")
                .hidden(-6849641578865728316L, "href").hidden(-6849640874491091772L, "h3").hidden(-6849641218088475452L, "div.item")
                .hidden(-6849642089966836540L, "span").hidden(-6849626525005355836L, "img").hidden(-6849627847855283004L, "src")
                .hidden(-6849626786998360892L, "a").hidden(-6849627401178684220L, "href").hidden(-6849627057581300540L, "h3")
                .hidden(-6849627487078030140L, base).hidden(-6849685761194302268L, "notification");
        site.settings();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        LocalSite.settle(() -> home.rcv_2.getVisibility() == View.VISIBLE);
        home.rcv_2.measure(0, 0);
        home.rcv_2.layout(0, 0, 1080, 600);

        assertEquals(12, home.rcv_2.getAdapter().getItemCount());
        home.rcv_2.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_FS.class.getName(), info.getComponent().getClassName());
        assertEquals("Film 0", info.getStringExtra("title"));
        assertEquals(base + "/film-0", info.getStringExtra("detailUrl"));
    }
}
