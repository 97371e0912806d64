package com.app.cimacloud.Server_HB.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.AppConfig;
import app.viewholders.ServerViewHolder;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** HB's server screen asks its server for the episode's videos, lists the two the answer holds, and a row's button plays its video in the in-app player. */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_HBTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theAnswersTwoVideosAreListedAndARowPlaysIt() throws InterruptedException {
        site.page("/watch/1", "<div class='player' -6849664535465925436='http://127.0.0.1/embed/1'></div>"
                + "<div class='player' -6849664535465925436='http://127.0.0.1/embed/2'></div>");
        // The server method that asks the video list, and the selector of the players it lists.
        site.hidden(-6849665295675136828L, "videos").hidden(-6849664471041415996L, "div.player");
        AppConfig settings = HbHome.settings(site);
        settings.methodServerHb = "videos";
        settings.checkVideo = "1";
        // The extras the episode row (c_2 case 12) sends.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_HB.class)
                .putExtra("-6849664960667687740", "Episode 1").putExtra("-6849664977847556924", site.url("watch/1"))
                .putExtra("-6849664999322393404", site.url("watch/1")).putExtra("-6849665042272066364", site.url("watch/1"));

        Server_Activity_HB servers = Robolectric.buildActivity(Server_Activity_HB.class, row).setup().get();
        LocalSite.settle(() -> servers.videoList.getAdapter() != null);
        servers.videoList.measure(0, 0);
        servers.videoList.layout(0, 0, 480, 800);
        assertEquals("Episode 1", ((TextView) servers.findViewById(R.id.text_quality_toolbar)).getText().toString());
        assertEquals(2, servers.videoList.getAdapter().getItemCount());
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((ServerViewHolder) servers.videoList.findViewHolderForAdapterPosition(1)).chooseButton.performClick();

        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/embed/2", player.getStringExtra("uri"));
    }

    @Test
    public void aVideoListTheServerRefusesShowsTheRetryPanel() throws InterruptedException {
        site.hidden(-6849665295675136828L, "videos");
        HbHome.settings(site).methodServerHb = "videos";
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_HB.class)
                .putExtra("-6849664960667687740", "Episode 1").putExtra("-6849664977847556924", site.url("watch/1"))
                .putExtra("-6849664999322393404", site.url("watch/1")).putExtra("-6849665042272066364", site.url("watch/1"));
        Server_Activity_HB servers = Robolectric.buildActivity(Server_Activity_HB.class, row).setup().get();
        LocalSite.settle(() -> servers.checkLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, servers.checkLayout.getVisibility());
    }
}
