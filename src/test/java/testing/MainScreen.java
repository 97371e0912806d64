package testing;

import androidx.fragment.app.Fragment;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the main screen on the source the user chose last, with the given settings, as the splash screen leaves the application. */
public final class MainScreen {
    private MainScreen() {
    }

    /** The home fragment the main screen shows for the source (its server index). */
    public static <T extends Fragment> T home(LocalSite site, int source, AppConfig settings, Class<T> type) {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        settings.serverShet = String.valueOf(source);
        application.dataStore = settings;
        HomeData sites = new HomeData();
        sites.timeMovies = sites.topCinema = sites.coolCima = sites.dramaSlayer = sites.seeDrama = sites.weyak = sites.dramaWorld
                = sites.fasel = sites.eisk = sites.movieWitcher = sites.animHq = sites.appsAnime = sites.aflaam = sites.wecima = sites.anime3rb = "site";
        application.sessionInfo = sites;
        application.getSharedPreferences("-6849687805598735164", 0).edit().putInt("-6849687861433310012", source).commit();
        site.hidden(-6849685761194302268L, "notification");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getName() + " shown");
    }
}
