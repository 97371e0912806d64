package app.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_DS.Activity.Info_Activity_DS;
import com.app.cimacloud.Server_DS.Activity.List_Activity_DS;
import com.app.cimacloud.Server_DS.DsAnswers;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/**
 * DS's home (server 6 on the main screen) asks the site for its sections, shows the titles of the answers, a row opens
 * the info screen with its title, and a category button opens its list under the button's name.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theSectionsShowTheAnsweredTitlesAndARowOpensTheInfoScreen() throws Exception {
        String answer = DsAnswers.sealed(-6849548536989195068L, "[" + DsAnswers.title("Drama One", "http://127.0.0.1/one.jpg", "drama-one") + "]", "key");
        for (String path : new String[] {"/slider", "/recent", "/trending", "/featured", "/top"}) {
            site.page(path, answer);
        }
        site.hidden(-6849581745676327740L, "connectivity").hidden(-6849685761194302268L, "notification");
        // The main screen reads the chosen server back by the names it stored it under.
        site.hidden(-6849687805598735164L, "-6849687689634618172").hidden(-6849687861433310012L, "-6849687745469193020");
        AppConfig settings = new AppConfig();
        settings.serverShet = "6";
        settings.dramaSlayer = site.url("/");
        settings.lastSeriesDs = "slider";
        settings.lastMovieDs = "recent";
        settings.lastKoreanDs = "trending";
        settings.lastChinaDs = "featured";
        settings.lastJapanDs = "top";
        settings.clientId = "client";
        settings.clientSecret = "secret";
        settings.passwordDs = "key";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();
        app.sessionInfo.dramaSlayer = site.url("/");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        HomeFragment shown = home;
        LocalSite.settle(() -> shown.sectionList2.getVisibility() == View.VISIBLE && shown.sectionItems4.size() == 1);
        assertEquals(View.VISIBLE, home.sectionList2.getVisibility());
        home.sectionList2.measure(0, 0);
        home.sectionList2.layout(0, 0, 1080, 600);
        View row = home.sectionList2.getChildAt(0);
        assertEquals("Drama One", ((TextView) row.findViewById(R.id.animeTitle)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_DS.class.getName(), opened.getComponent().getClassName());
        assertEquals("Drama One", opened.getStringExtra("title"));
        assertEquals("drama-one", opened.getStringExtra("detailUrl"));

        home.seriesText.performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List_Activity_DS.class.getName(), list.getComponent().getClassName());
        assertEquals(home.seriesText.getText().toString(), list.getStringExtra("-6849549181234289468"));
    }
}
