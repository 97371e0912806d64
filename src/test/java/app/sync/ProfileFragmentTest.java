package app.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;

import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.List_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.SearchActivity_SM;
import com.app.cimacloud.Server_SM.Activity.SmPages;

import headline.HeadlineItem;

import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import testing.MainScreen;

/** SM's home (main screen index 16) asks for its pages through the proxy, shows the pager and its rows; a row opens the info screen, its buttons the category list and the search. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theHomeShowsItsRowsAndARowOpensTheInfoScreen() throws Exception {
        // The pager's and the first row's parsers.
        SmPages.selectors(site, -6849901484516678460L, -6849901634840533820L, -6849901729329814332L, -6849901806639225660L, -6849902017092623164L,
                -6849902098697001788L, -6849902111581903676L, -6849901871063735100L, -6849901892538571580L, -6849901961258048316L);
        SmPages.selectors(site, -6849893422863063868L, -6849893573186919228L, -6849893667676199740L, -6849893744985611068L, -6849893955439008572L,
                -6849894037043387196L, -6849894049928289084L, -6849893809410120508L, -6849893830884956988L, -6849893899604433724L);
        String page = SmPages.titles("Film ", 1, 1);
        site.page("/series", page).page("/movies", page).page("/cartoon", page).page("/korean", page);
        AppConfig settings = new AppConfig();
        // The site is reached through the HTTP proxy the settings name.
        settings.wecima = "http://sm.example/";
        settings.pathseriesSm = "series";
        settings.pathmoviesSm = "movies";
        settings.pathcartoonSm = "cartoon";
        settings.pathkoreanSm = "korean";
        settings.ipSm = "127.0.0.1";
        settings.portSm = String.valueOf(new URL(site.url("/")).getPort());
        ProfileFragment home = MainScreen.home(site, 16, settings, ProfileFragment.class);
        LocalSite.settle(() -> home.row1Recycler.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, home.previewPager.getVisibility());
        assertEquals("http://sm.example/film/1", ((HeadlineItem) home.pagerItems.get(0)).detailUrl);
        assertEquals(1, home.row1Adapter.getItemCount());
        home.row1Recycler.measure(0, 0);
        home.row1Recycler.layout(0, 0, 1080, 600);
        home.row1Recycler.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_SM.class.getName(), info.getComponent().getClassName());
        assertEquals("Film 1", info.getStringExtra("title"));
        assertEquals("http://sm.example/film/1", info.getStringExtra("detailUrl"));
        assertEquals("http://sm.example//p1.jpg", info.getStringExtra("image"));
        // The section buttons open the category list and the search screen.
        home.navButton1.performClick();
        assertEquals(List_Activity_SM.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        home.refreshButton.performClick();
        assertEquals(SearchActivity_SM.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
