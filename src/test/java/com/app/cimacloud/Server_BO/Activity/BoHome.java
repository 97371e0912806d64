package com.app.cimacloud.Server_BO.Activity;

import androidx.fragment.app.Fragment;

import app.ads.AppConfig;
import app.ads.HomeData;
import app.home.HomeFragment;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** The settings BO's screens read, with the site's address as BO's hosts, and the main screen showing BO's home (server 12). */
final class BoHome {
    private BoHome() {
    }

    static AppConfig settings(LocalSite site) {
        // The main screen's notification service; the server it saves is the one it restores; the
        // home requests' media types.
        site.hidden(-6849685761194302268L, "notification").hidden(-6849687805598735164L, "-6849687689634618172")
                .hidden(-6849687861433310012L, "-6849687745469193020");
        for (long id : new long[]{-6849471128793619260L, -6849471588355119932L, -6849471725794073404L, -6849471863233026876L, -6849471450916166460L}) {
            site.hidden(id, "application/json");
        }
        AppConfig settings = new AppConfig();
        settings.serverShet = "12";
        settings.moviewitcher = site.url("");
        settings.firestorerun = "preview";
        settings.firestorewitcher = site.url("");
        settings.pathviewpagerBo = "rows";
        settings.pathsearchBo = "search";
        settings.appkeyBo = "key";
        settings.appidBo = "id";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();
        app.sessionInfo.movieWitcher = "";
        return settings;
    }

    static HomeFragment start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("BO's home is not shown");
    }
}
