package app.server.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** YO's home (server 8 on the main screen) asks the site's movie and series paths for its pager and rows, shows the answered titles, and a row opens the info screen with its page. */
@RunWith(RobolectricTestRunner.class)
public class ServerListFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theRowsShowTheAnsweredTitlesAndARowOpensTheInfoScreen() throws Exception {
        // One title under the keys of the pager's answer and of the first row's.
        String titles = "[{\"-6848896427809676092\":7,\"-6848896500824120124\":\"Show One\",\"-6848896921730915132\":7,\"-6848896994745359164\":\"Show One\"}]";
        site.page("/movies", titles).page("/series", titles);
        site.hidden(-6849685761194302268L, "notification");
        // The main screen reads the chosen server back by the names it stored it under.
        site.hidden(-6849687805598735164L, "-6849687689634618172").hidden(-6849687861433310012L, "-6849687745469193020");
        AppConfig settings = new AppConfig();
        settings.serverShet = "8";
        settings.weyak = site.url("/");
        settings.refererWeyak = "key";
        settings.moviepathYo = "movies";
        settings.seriepathYo = "series";
        settings.cartoonpathYo = "cartoon";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerListFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServerListFragment) {
                home = (ServerListFragment) fragment;
            }
        }
        ServerListFragment shown = home;
        LocalSite.settle(() -> shown.recyclerOne.getVisibility() == View.VISIBLE);
        home.recyclerOne.measure(0, 0);
        home.recyclerOne.layout(0, 0, 1080, 600);
        View row = home.recyclerOne.getChildAt(0);
        assertEquals("Show One", ((TextView) row.findViewById(R.id.animeTitle)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_YO.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("detailUrl"));
    }
}
