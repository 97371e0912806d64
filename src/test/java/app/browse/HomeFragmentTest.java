package app.browse;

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
import com.app.cimacloud.Server_SO.Activity.Info_Activity_SO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** SO's home (server 7 on the main screen) asks the site for its sections, shows the answered titles, and a row opens the info screen with its title. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theSectionsShowTheAnsweredTitlesAndARowOpensTheInfoScreen() throws Exception {
        // The first row's answer, under the keys its request reads: title, poster, page.
        String titles = "[{\"-6849944202261404476\":\"Show One\",\"-6849944249506044732\":\"http://127.0.0.1/one.jpg\",\"-6849944279570815804\":\"show-one\"}]";
        for (String path : new String[] {"/movies", "/series", "/cartoon", "/arab", "/turkey"}) {
            site.page(path, titles);
        }
        HomeFragment home = openHome();
        LocalSite.settle(() -> home.recyclerView2.getVisibility() == View.VISIBLE);
        home.recyclerView2.measure(0, 0);
        home.recyclerView2.layout(0, 0, 1080, 600);
        View row = home.recyclerView2.getChildAt(0);
        assertEquals("Show One", ((TextView) row.findViewById(R.id.animeTitle)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_SO.class.getName(), opened.getComponent().getClassName());
        assertEquals("Show One", opened.getStringExtra("title"));
        assertEquals("show-one", opened.getStringExtra("detailUrl"));
    }

    @Test
    public void aMalformedAnswerShowsTheOfflinePanel() throws Exception {
        for (String path : new String[] {"/movies", "/series", "/cartoon", "/arab", "/turkey"}) {
            site.page(path, "not json");
        }
        assertTheOfflinePanelShows();
    }

    @Test
    public void anAnswerTheSiteRefusesShowsTheOfflinePanel() throws Exception {
        // No section has a page, so each answers 404.
        assertTheOfflinePanelShows();
    }

    private void assertTheOfflinePanelShows() throws Exception {
        HomeFragment home = openHome();
        LocalSite.settle(() -> home.offlineContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.offlineContainer.getVisibility());
    }

    /** Opens the main screen on server 7 with the site's sections, and returns its home tab. */
    private HomeFragment openHome() {
        site.hidden(-6849685761194302268L, "notification");
        // The main screen reads the chosen server back by the names it stored it under.
        site.hidden(-6849687805598735164L, "-6849687689634618172").hidden(-6849687861433310012L, "-6849687745469193020");
        AppConfig settings = new AppConfig();
        settings.serverShet = "7";
        settings.seedrama = site.url("/");
        // Each section's address is the site, its path, a page mark and the code; the query holds the last two here.
        settings.pathMovieSo = "movies?p=";
        settings.pathSeriesSo = "series?p=";
        settings.pathCartoonSo = "cartoon?p=";
        settings.pathArabSo = "arab?p=";
        settings.pathTukeySo = "turkey?p=";
        settings.pathCodeSo = "&code=1";
        settings.genreSo = "Drama";
        settings.nameRemoveSo = "~";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();
        app.sessionInfo.seeDrama = site.url("/");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        return home;
    }
}
