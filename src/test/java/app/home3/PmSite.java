package app.home3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import site.SiteServer;

/**
 * PM's site for the tests of its screens: the files of a folder served by the site stand-in, which is
 * also the proxy PM's requests go through, so a page is named by its path whatever the host.
 */
public final class PmSite {
    public final File folder;
    public final HttpServer server;

    public PmSite(File folder) throws IOException {
        this.folder = folder;
        this.server = SiteServer.start(folder, 0);
    }

    /** Serves body at path. */
    public PmSite page(String path, String body) throws IOException {
        File file = new File(folder, path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), body);
        return this;
    }

    /** Gives each hidden id (a page selector) the value. */
    public static void hidden(String value, long... ids) {
        for (long id : ids) {
            System.setProperty("hidden." + id, value);
        }
    }

    /** Points each reader's extra name (the first of a pair) at the name its opener writes (the second). */
    public static void meet(long... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            System.setProperty("hidden." + pairs[i], String.valueOf(pairs[i + 1]));
        }
    }

    /** The settings PM's screens read: its site, its section paths and the proxy. */
    public AppConfig settings() {
        AppConfig settings = new AppConfig();
        settings.serverShet = "4";
        settings.topcinema = "http://pm.example/";
        settings.moviePathPm = settings.seriesPathPm = settings.animePathPm = settings.koreanPathPm = settings.netflixPathPm = "home";
        settings.searchPathPm = "http://127.0.0.1:" + server.getAddress().getPort() + "/search?q=";
        settings.ipPm = "127.0.0.1";
        settings.portPm = String.valueOf(server.getAddress().getPort());
        settings.usernamePm = "user";
        settings.passwordPm = "secret";
        return settings;
    }

    /** Starts the main screen on PM's home, the source the user chose last, and waits until its buttons are wired. */
    public HomeFragment openHome() throws InterruptedException {
        System.setProperty("hidden.-6849685761194302268", "notification");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("-6849687805598735164", 0).edit().putInt("-6849687861433310012", 4).commit();
        app.sessionInfo = new HomeData();
        app.sessionInfo.topCinema = "";
        app.dataStore = settings();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("android:fragment:" + main.bodyContainer.getId() + ":4");
        testing.LocalSite.settle(() -> home.searchHomeImage.hasOnClickListeners());
        return home;
    }

    /** Clicks the view and gives the screen it opened. */
    public static Intent click(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Stops the site and clears the hidden strings set. */
    public void stop() {
        server.stop(0);
        System.getProperties().stringPropertyNames().stream().filter(name -> name.startsWith("hidden.")).forEach(System::clearProperty);
    }
}
