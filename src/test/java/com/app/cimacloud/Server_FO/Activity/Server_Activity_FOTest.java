package com.app.cimacloud.Server_FO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AppConfig;
import app.listing.ServerViewHolder;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** FO's server screen follows the episode page's server links, lists each embed's video, and a row plays it in the in-app player. */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_FOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theServersAreListedAndARowStartsThePlayer() throws InterruptedException {
        site.hidden(-6849591701410519868L, "iframe")
                .page("/ep/1", "<a class='server' -6849591645575945020='" + site.url("/embed/1") + "'></a>")
                .page("/embed/1", "<iframe -6849591757245094716='https://cdn.example/v.mp4'></iframe>");
        AppConfig settings = new AppConfig();
        settings.dataIframeFo = "a.server";
        settings.checkVideo = "1";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_FO.class)
                .putExtra("-6849592251166333756", "Show One")
                .putExtra("-6849592268346202940", "Episode 1")
                .putExtra("-6849592289821039420", site.url("/ep/1"));
        Server_Activity_FO servers = Robolectric.buildActivity(Server_Activity_FO.class, intent).setup().get();
        LocalSite.settle(() -> servers.recyclerView.getAdapter() != null);
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ((ServerViewHolder) servers.recyclerView.findViewHolderForAdapterPosition(0)).chooseButton.performClick();
        Intent player = shadowOf(servers).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://cdn.example/v.mp4", player.getStringExtra("uri"));
        assertEquals("Show One", player.getStringExtra("name"));
    }
}
