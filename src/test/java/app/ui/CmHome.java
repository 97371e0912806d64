package app.ui;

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

/** CM's home (the main screen's server 5) with its settings pointed at a LocalSite, for the tests of the screens it opens. */
public final class CmHome {
    private CmHome() {
    }

    /** Gives each hidden id (a page selector) the value. */
    public static void hidden(LocalSite site, String value, long... ids) {
        for (long id : ids) {
            site.hidden(id, value);
        }
    }

    /** Points each reader's extra name (the first of a pair) at the name its opener writes (the second). */
    public static void meet(LocalSite site, long... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            site.hidden(pairs[i], String.valueOf(pairs[i + 1]));
        }
    }

    /** The settings CM's screens read: its site and its section paths, all answered by the page "home". */
    public static AppConfig settings(LocalSite site) {
        AppConfig settings = new AppConfig();
        settings.serverShet = "5";
        settings.coolcima = site.url("/");
        settings.moviePathCm = settings.seriesPathCm = settings.cartoonPathCm = settings.movieKoreanPathCm = settings.movieHindiPathCm = "home";
        return settings;
    }

    /** Starts the main screen on CM's home, the source the user chose last, and waits until its buttons are wired. */
    public static HomeFragment open(LocalSite site) throws InterruptedException {
        site.hidden(-6849685761194302268L, "notification");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("-6849687805598735164", 0).edit().putInt("-6849687861433310012", 5).commit();
        app.sessionInfo = new HomeData();
        app.sessionInfo.coolCima = "";
        app.dataStore = settings(site);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("android:fragment:" + main.bodyContainer.getId() + ":5");
        LocalSite.settle(() -> home.searchIcon.hasOnClickListeners());
        return home;
    }

    /** Clicks the view and gives the screen it opened. */
    public static Intent click(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
