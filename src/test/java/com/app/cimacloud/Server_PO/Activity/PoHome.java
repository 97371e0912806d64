package com.app.cimacloud.Server_PO.Activity;

import androidx.fragment.app.Fragment;

import app.ads.AppConfig;
import app.ads.HomeData;
import app.home5.HomeFragment;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** The settings PO's screens read, with the site as PO's host, and the main screen showing PO's home (server 14). */
final class PoHome {
    private PoHome() {
    }

    /** A page of PO titles as the site lists them, named by the hidden keys' decimal text. */
    static String titles(int count, String path) {
        StringBuilder page = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            page.append(i > 1 ? "," : "").append("{\"-6849820249505241916\":\"Title ").append(i).append("\",\"-6849820266685111100\":\"p.jpg\",")
                    .append("\"-6849820296749882172\":\"http://127.0.0.1/").append(path).append(i).append("\",\"-6849820326814653244\":\"tv\"}");
        }
        return page.append("]").toString();
    }

    static AppConfig settings(LocalSite site) {
        // The main screen's notification service; the server it saves is the one it restores.
        site.hidden(-6849685761194302268L, "notification").hidden(-6849687805598735164L, "-6849687689634618172")
                .hidden(-6849687861433310012L, "-6849687745469193020");
        AppConfig settings = new AppConfig();
        settings.serverShet = "14";
        settings.appsanime = site.url("");
        settings.pathseriesdubPo = "home";
        settings.pathseriessubPo = "home";
        settings.pathmoviedubPo = "home";
        settings.pathmoviesubPo = "home";
        settings.pathsearchPo = "find?q=";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();
        app.sessionInfo.appsAnime = "";
        return settings;
    }

    static HomeFragment start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("PO's home is not shown");
    }
}
