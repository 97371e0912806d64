package com.app.cimacloud.Server_FS.Activity;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_MO.MyApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import site.SiteServer;

/**
 * FS's site for a test: the site stand-in over a temporary folder, which is also the HTTP proxy FS reaches its
 * site through (it answers a proxied request by its path), the hidden strings a test sets, and FS's settings.
 */
public final class FsSite extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private final List<String> properties = new ArrayList<>();
    private HttpServer server;

    /** A page of count titles, each a link, a poster and a heading in its own item. */
    public static String titles(String name, int count) {
        StringBuilder page = new StringBuilder("<html><body>");
        for (int i = 0; i < count; i++) {
            page.append("<div class=\"item\"><a href=\"/").append(name.toLowerCase()).append('-').append(i).append("\"></a>")
                    .append("<img src=\"/poster.jpg\"><h3>").append(name).append(' ').append(i).append("</h3></div>");
        }
        return page.append("</body></html>").toString();
    }

    /** Answers path with body. */
    public FsSite page(String path, String body) throws IOException {
        Files.write(new File(folder.getRoot(), path).toPath(), body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The site's address, without a closing slash. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Gives the hidden string id the value. */
    public FsSite hidden(long id, String value) {
        System.setProperty("hidden." + id, value);
        properties.add("hidden." + id);
        return this;
    }

    /**
     * Puts FS's settings (site, category paths, proxy) and its sites entry on the application, and FS as the
     * source the main screen's chooser remembers.
     */
    public AppConfig settings() {
        AppConfig settings = new AppConfig();
        settings.serverShet = "10";
        settings.checkVideo = "1";
        settings.fasel = base();
        settings.pathseriesFs = "/series";
        settings.pathmovieFs = "/films";
        settings.pathcartoonFs = "/cartoon";
        settings.pathkoreanFs = "/korean";
        settings.pathhindiFs = "/hindi";
        settings.pathcartoonhomeFs = "/cartoonhome";
        settings.checkimageFs = "";
        settings.pSeasonFs = "";
        settings.checkAutoFs = "";
        settings.ipFs = "127.0.0.1";
        settings.portFs = String.valueOf(server.getAddress().getPort());
        settings.usernameFs = "user";
        settings.passwordFs = "secret";
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        application.dataStore = settings;
        application.sessionInfo = new HomeData();
        application.sessionInfo.fasel = "open";
        application.getSharedPreferences("-6849687805598735164", 0).edit().putInt("-6849687861433310012", 10).commit();
        return settings;
    }

    @Override
    protected void before() throws Throwable {
        folder.create();
        server = SiteServer.start(folder.getRoot(), 0);
    }

    @Override
    protected void after() {
        for (String property : properties) {
            System.clearProperty(property);
        }
        server.stop(0);
        folder.delete();
    }
}
