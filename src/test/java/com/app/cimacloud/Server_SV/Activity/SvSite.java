package com.app.cimacloud.Server_SV.Activity;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_MO.MyApplication;

import org.robolectric.RuntimeEnvironment;

/** SV's remote settings as the app keeps them, pointing the source at a test's site. */
public final class SvSite {
    private SvSite() {
    }

    /** A page of count titles, each a link holding its name and its poster's address. */
    public static String titles(String name, int count) {
        StringBuilder page = new StringBuilder("<html><body>");
        for (int i = 0; i < count; i++) {
            page.append("<div class=\"item\"><a href=\"/").append(name.toLowerCase()).append('-').append(i).append("\" title=\"")
                    .append(name).append(' ').append(i).append("\"><span>/poster.jpg</span></a></div>");
        }
        return page.append("</body></html>").toString();
    }

    /**
     * Puts SV's settings (site, row and search paths, allowed categories) and its sites entry on the
     * application, and SV as the source the main screen's chooser remembers.
     */
    public static AppConfig settings(String base) {
        AppConfig settings = new AppConfig();
        settings.serverShet = "11";
        settings.checkVideo = "1";
        settings.eisk = base;
        settings.pathseriesSv = "/series";
        settings.pathmovieSv = "/films";
        settings.pathdubSv = "/dub";
        settings.pathsearchSv = "/search?s=";
        settings.allowedCategoriesSv = "Drama";
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        application.dataStore = settings;
        application.sessionInfo = new HomeData();
        application.sessionInfo.eisk = "open";
        application.getSharedPreferences("-6849687805598735164", 0).edit().putInt("-6849687861433310012", 11).commit();
        return settings;
    }
}
