package com.app.cimacloud.Server_HB.Activity;

import androidx.fragment.app.Fragment;

import app.ads.AppConfig;
import app.ads.HomeData;
import app.ui.task2.HomeFragment;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** The settings HB's screens read, with the site as HB's host, and the main screen showing HB's home (server 13). */
final class HbHome {
    private HbHome() {
    }

    static AppConfig settings(LocalSite site) {
        // The main screen's notification service; the server it saves is the one it restores.
        site.hidden(-6849685761194302268L, "notification").hidden(-6849687805598735164L, "-6849687689634618172")
                .hidden(-6849687861433310012L, "-6849687745469193020");
        // The home's selectors (each a hidden start, the site's key and a hidden end): the page of
        // the first request has nothing under "x"; the second lists links, images and names.
        for (long start : new long[]{-6849668594210020156L, -6849669079541324604L, -6849669354419231548L, -6849669732376353596L}) {
            site.hidden(start, "x");
        }
        site.hidden(-6849670363736546108L, "a").hidden(-6849670849067850556L, "img").hidden(-6849671123945757500L, "span");
        for (long end : new long[]{-6849668796073483068L, -6849669281404787516L, -6849669556282694460L, -6849669934239816508L,
                -6849670565600009020L, -6849671050931313468L, -6849671325809220412L}) {
            site.hidden(end, "");
        }
        AppConfig settings = new AppConfig();
        settings.serverShet = "13";
        settings.animhq = site.url("").replaceAll("/$", "");
        settings.pathmovieHb = "/home";
        settings.pathseriesHb = "/home";
        settings.pathmovieanimeHb = "/home";
        settings.pathdubHb = "/home";
        settings.pathsearchHb = "/find?q=";
        settings.cookieHb = "";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();
        app.sessionInfo.animHq = "";
        return settings;
    }

    static HomeFragment start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("HB's home is not shown");
    }
}
