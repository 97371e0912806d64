package com.app.cimacloud.Server_FS.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.episodes.ServerViewHolder;
import app.server.ui3.HtmlBridge;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.LocalSite;

/**
 * FS's server screen finds the player in the episode's page, loads the player page into its hidden web view,
 * lists the servers the page's script hands back, and a row's button plays its link in the in-app player.
 */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_FSTest {
    @Rule
    public FsSite site = new FsSite();

    @Test
    public void thePlayerPagesServersAreListedAndARowPlaysItsLink() throws Exception {
        site.page("/episode-1", "<html><body><iframe src=\"" + site.base() + "/player-1" + "\"></iframe></body></html>")
                .page("/player-1", "<html><body>player</body></html>");
        site.settings();
        // The episode link read under the key the row puts it, the player's selector, and the servers' link prefix.
        site.hidden(-6849625949479738172L, "-6849625661716929340").hidden(-6849625090486278972L, "iframe")
                .hidden(-6849625245105101628L, "src").hidden(-6849625455558499132L, "");
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_FS.class)
                .putExtra("-6849625661716929340", site.base() + "/episode-1").putExtra("-6849625678896798524", "1");
        Server_Activity_FS screen = Robolectric.buildActivity(Server_Activity_FS.class, row).setup().get();
        LocalSite.settle(() -> shadowOf(screen.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("<html><body>player</body></html>", shadowOf(screen.webView).getLastLoadDataWithBaseURL().data);

        // The player page's script hands its servers to the screen's bridge.
        ((HtmlBridge) shadowOf(screen.webView).getJavascriptInterface("-6849626048263985980"))
                .showHTML("[{\"-6849625352479284028\":\"" + site.base() + "/video/1.mp4" + "\",\"-6849625369659153212\":\"HD\"}]");
        LocalSite.settle(() -> screen.qualityList.getAdapter() != null);
        screen.qualityList.measure(0, 0);
        screen.qualityList.layout(0, 0, 1080, 1920);
        // The button ignores taps within a second of the last one, counted from boot.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((ServerViewHolder) screen.qualityList.findViewHolderForAdapterPosition(0)).chooseButton.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(site.base() + "/video/1.mp4", player.getStringExtra("uri"));
    }
}
