package com.app.cimacloud.Server_RO.Activity;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_MO.MyApplication;

import org.robolectric.RuntimeEnvironment;

/** RO's remote settings as the app keeps them, pointing the source at a test's site. */
public final class RoSite {
    private RoSite() {
    }

    /**
     * Puts RO's settings (site base, category, search, info, server and code paths) and its sites entry on the
     * application, and RO as the source the main screen's chooser remembers.
     */
    public static AppConfig settings(String base) {
        AppConfig settings = new AppConfig();
        settings.serverShet = "9";
        settings.checkVideo = "1";
        settings.dramaworld = base;
        settings.pathmovieRo = "movies";
        settings.pathseriesRo = "series";
        settings.pathcartoonRo = "cartoon";
        settings.patharabRo = "arab";
        settings.pathturkeyRo = "turkey";
        settings.pathsearchRo = "search";
        settings.pathepisodeRo = "show/";
        settings.pathserverRo = "servers/";
        settings.pathcodeRo = "";
        settings.genreRo = "";
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        application.dataStore = settings;
        application.sessionInfo = new HomeData();
        application.sessionInfo.dramaWorld = "open";
        application.getSharedPreferences("-6849687805598735164", 0).edit().putInt("-6849687861433310012", 9).commit();
        return settings;
    }
}
