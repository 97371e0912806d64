package com.app.cimacloud.Server_HB.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AppConfig;
import app.viewholders.ServerViewHolder;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** HB's server screen asks the episode's page for its player, lists it, and the row's button plays it in the in-app player. */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_HBTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theEpisodePagesPlayerIsListedAndItsButtonPlaysIt() throws InterruptedException {
        site.page("/watch/1", "<div class='player' -6849664535465925436='http://127.0.0.1/embed/1'></div>");
        // The server method that asks the episode's page, and the page's player selector.
        site.hidden(-6849665312855006012L, "page").hidden(-6849664471041415996L, "div.player");
        AppConfig settings = HbHome.settings(site);
        settings.methodServerHb = "page";
        settings.checkVideo = "1";
        // The extras the episode row (ItemAdapter type 5) sends.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_HB.class)
                .putExtra("-6849664960667687740", site.url("watch/1")).putExtra("-6849664977847556924", "Episode 1")
                .putExtra("-6849664999322393404", "t1.jpg").putExtra("-6849665042272066364", site.url("watch/1"));

        Server_Activity_HB servers = Robolectric.buildActivity(Server_Activity_HB.class, row).setup().get();
        LocalSite.settle(() -> servers.videoList.getAdapter() != null);
        servers.videoList.measure(0, 0);
        servers.videoList.layout(0, 0, 480, 800);
        assertEquals(1, servers.videoList.getAdapter().getItemCount());
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((ServerViewHolder) servers.videoList.findViewHolderForAdapterPosition(0)).chooseButton.performClick();

        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/embed/1", player.getStringExtra("uri"));
    }
}
