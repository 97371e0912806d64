package com.app.cimacloud.Server_PO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AppConfig;
import app.holders.ServerViewHolder;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** PO's server screen asks the episode's page for its server links, lists the video each one gives, and the row's button plays it in the in-app player. */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_POTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aServerLinksVideoIsListedAndItsButtonPlaysIt() throws InterruptedException {
        site.page("/watch/1", "<a class='server' -6849822839370521404='" + site.url("partner/1") + "'>1</a>");
        site.page("/partner/1", "sources: http://127.0.0.1/v/1.mp4");
        // What a video link looks like.
        site.hidden(-6849824939609529148L, "http\\S+\\.mp4");
        AppConfig settings = PoHome.settings(site);
        settings.htmlPhotoPo = "a.server";
        settings.mpdVersionPo = "";
        settings.checkVideo = "1";
        // The extras the episode row sends (see Episeod_Activity_POTest).
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_PO.class)
                .putExtra("-6849823509385419580", site.url("watch/1")).putExtra("-6849823526565288764", "Episode 1")
                .putExtra("-6849823548040125244", "p.jpg");

        Server_Activity_PO servers = Robolectric.buildActivity(Server_Activity_PO.class, row).setup().get();
        LocalSite.settle(() -> servers.videoList.getAdapter() != null);
        servers.videoList.measure(0, 0);
        servers.videoList.layout(0, 0, 480, 800);
        assertEquals(1, servers.videoList.getAdapter().getItemCount());
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((ServerViewHolder) servers.videoList.findViewHolderForAdapterPosition(0)).serverButton.performClick();

        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v/1.mp4", player.getStringExtra("uri"));
    }
}
