package app.server.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.SvSite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** SV's home (source index 11) asks for its carousel and rows, shows them, and a row opens SV's info screen. */
@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theRowsAnswerShowsTheRowsAndARowOpensTheInfoScreen() throws InterruptedException {
        for (String path : new String[]{"/series", "/films", "/dub"}) {
            site.page(path, SvSite.titles("Show", 3));
        }
        // The selectors of the carousel and of the first row: a title's name, link and poster.
        site.hidden(-6848874523476466492L, "a").hidden(-6848875726067309372L, "title").hidden(-6848874832714111804L, "a")
                .hidden(-6848875678822669116L, "href").hidden(-6848875232146070332L, "span").hidden(-6848876439031880508L, "a")
                .hidden(-6848877641622723388L, "title").hidden(-6848876748269525820L, "a").hidden(-6848877594378083132L, "href")
                .hidden(-6848877147701484348L, "span").hidden(-6849685761194302268L, "notification");
        SvSite.settings(site.url("/").replaceAll("/$", ""));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InfoFragment home = (InfoFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        LocalSite.settle(() -> home.recyclerOne.getVisibility() == View.VISIBLE);
        home.recyclerOne.measure(0, 0);
        home.recyclerOne.layout(0, 0, 1080, 600);

        assertEquals(3, home.recyclerOne.getAdapter().getItemCount());
        home.recyclerOne.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_SV.class.getName(), info.getComponent().getClassName());
        assertEquals("Show 0", info.getStringExtra("title"));
        assertEquals("/show-0", info.getStringExtra("detailUrl"));
    }
}
