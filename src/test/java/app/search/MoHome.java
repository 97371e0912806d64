package app.search;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** MO's home (the main screen's server 0) with its settings pointed at a LocalSite, for the tests of the screens it opens. */
public final class MoHome {
    private MoHome() {
    }

    /** The settings MO's screens read: the site, its token and home paths, the marker that asks for a token, the section key, the search path and the header pairs. */
    public static AppConfig settings(LocalSite site) {
        AppConfig settings = new AppConfig();
        settings.serverShet = "0";
        settings.timeMovies = site.url("/");
        settings.pathSignin = "token";
        settings.homePath = "home";
        settings.auth = "-6849701708407872316 -6849704354107726652";
        settings.textLastNetflix = "featured";
        settings.searchPath = "search/";
        settings.ai = "X-A";
        settings.valueAi = "a";
        settings.xB = "X-B";
        settings.valueXb = "b";
        settings.xT = "X-T";
        settings.valueXt = "t";
        return settings;
    }

    /** Starts the main screen on MO's home and waits until the token answer has wired its buttons. */
    public static HomeFragment open(LocalSite site) throws InterruptedException {
        site.page("/token", "{\"-6849705397784779580\":\"tok\"}").hidden(-6849685761194302268L, "notification");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.sessionInfo = new HomeData();
        app.sessionInfo.timeMovies = "";
        app.dataStore = settings(site);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        LocalSite.settle(() -> home.searchButton.hasOnClickListeners());
        return home;
    }

    /** Clicks the view and gives the screen it opened. */
    public static Intent click(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Points each reader's extra name (the first of a pair) at the name its opener writes (the second). */
    public static void meet(LocalSite site, long... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            site.hidden(pairs[i], String.valueOf(pairs[i + 1]));
        }
    }
}
