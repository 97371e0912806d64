package com.app.cimacloud.Server_BO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.adapter.ServerViewHolder;
import app.ads.AppConfig;
import app.model.VideoItem;
import app.server.callbacks.ServerWebBridge;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import java.time.Duration;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/**
 * BO's server screen reads its server markers, asks the episode's page through the proxy and opens its player link
 * in the hidden web view; the servers that page's script hands to the bridge go to the resolvers their links pick,
 * are listed, and a row's button plays that server's link in the in-app player.
 */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_BOTest {
    /** The markers the screen reads; none of them is in a link here but playerHost, which picks the direct resolver. */
    private static final String[] MARKERS = {"serverUrl", "serverName", "sourceUrl", "sourceHost", "pageUrl", "serverReferer",
            "fileUrl", "embedHost", "serverLink", "pageHtml", "videoUrl", "fileName", "streamHost", "serverType", "videoType", "videoId",
            "videoQuality", "domain", "imageHost", "downloadHost", "serverQuality", "userAgent", "serverHeader", "resultQuality",
            "mirrorHost", "scriptBody", "resultUrl", "subtitleUrl", "apiUrl", "resultTitle", "serverCookie", "fileSize", "streamUrl",
            "embedLink", "mirrorUrl", "serverToken", "wishPrefix", "wishDelimiter", "embedPrefix", "embedSuffix", "embedDelimiter", "referer"};

    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void thePagesTwoServersAreListedAndARowPlaysItsLink() throws InterruptedException {
        StringBuilder markers = new StringBuilder("{\"playerHost\":\"/embed/\"");
        for (String marker : MARKERS) {
            markers.append(",\"").append(marker).append("\":\"none-").append(marker).append('"');
        }
        site.page("/markers", markers.append('}').toString())
                .page("/episode/1", "<div class='res'><a href='" + site.url("/player/1") + "'></a></div>")
                .page("/embed/1", "<video src='/video/1.mp4'></video>").page("/embed/2", "<video src='/video/2.mp4'></video>");
        // The markers address, the connectivity service, and the selectors of the episode page's player links and of
        // the server entries with their links and names.
        site.hidden(-6849459120065059644L, site.url("/markers")).hidden(-6849459021280811836L, "connectivity")
                .hidden(-6849460722087861052L, "connectivity").hidden(-6849456199487298364L, "div.res").hidden(-6849456349811153724L, "a")
                .hidden(-6849456379875924796L, "href").hidden(-6849432465498020668L, "li").hidden(-6849432873519913788L, "data-link")
                .hidden(-6849432894994750268L, "span");
        AppConfig settings = new AppConfig();
        settings.checkVideo = "1";
        settings.ipFs = "127.0.0.1";
        settings.portFs = String.valueOf(java.net.URI.create(site.url("/")).getPort());
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        // The extras BO's episode row (c_2 case 2) puts: the episode's page, its title and its poster.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_BO.class)
                .putExtra("-6849458832302250812", "http://bo.example/episode/1").putExtra("-6849458849482119996", "Episode 1")
                .putExtra("-6849458870956956476", "e1.jpg");
        Server_Activity_BO screen = Robolectric.buildActivity(Server_Activity_BO.class, row).setup().get();
        LocalSite.settle(() -> screen.webView != null && shadowOf(screen.webView).getLastLoadedUrl() != null);
        assertEquals(site.url("/player/1"), shadowOf(screen.webView).getLastLoadedUrl());

        // The player page's script hands its HTML to the bridge.
        ((ServerWebBridge) shadowOf(screen.webView).getJavascriptInterface("-6849460670548253500")).showHTML(
                "<ul><li data-link='" + site.url("/embed/1") + "'><span>One</span></li><li data-link='" + site.url("/embed/2") + "'><span>Two</span></li></ul>");
        LocalSite.settle(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(Set.of(site.url("/video/1.mp4"), site.url("/video/2.mp4")),
                Set.of(((VideoItem) screen.videoList.get(0)).uri, ((VideoItem) screen.videoList.get(1)).uri));
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((ServerViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(1)).chooseButton.performClick();

        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(((VideoItem) screen.videoList.get(1)).uri, player.getStringExtra("uri"));
    }
}
