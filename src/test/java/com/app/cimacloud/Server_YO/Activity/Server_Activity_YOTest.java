package com.app.cimacloud.Server_YO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.adapter2.ServerViewHolder;
import app.ads.AppConfig;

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

/** YO's server screen asks the servers API for the episode's page, lists the page and each source it names (on the host the page's address gives), and a row plays its link in the in-app player. */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_YOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theServersAreListedAndARowStartsThePlayer() throws InterruptedException {
        site.page("/servers/21", "{label:'720p',file:'/v/1.mp4'},{label:'1080p',file:'/v/2.mp4'}");
        // The page reader's two patterns: a source's label and file, and the host its address starts with.
        site.hidden(-6848894297505897276L, "label:'([^']*)',file:'([^']*)'").hidden(-6848892506504534844L, "^(http://[^/]+)");
        AppConfig settings = new AppConfig();
        settings.serverpathYo = site.url("/servers/");
        settings.refererWeyak = "key";
        settings.checkVideo = "1";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        // The episode row puts the episode's id under its own name; the screen reads it under another.
        site.hidden(-6848894190131714876L, "-6848894649693215548");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_YO.class)
                .putExtra("-6848894649693215548", "21");
        Server_Activity_YO servers = Robolectric.buildActivity(Server_Activity_YO.class, intent).setup().get();
        LocalSite.settle(() -> servers.recyclerView.getAdapter() != null && servers.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(3, servers.recyclerView.getAdapter().getItemCount());
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        servers.recyclerView.measure(0, 0);
        servers.recyclerView.layout(0, 0, 1080, 1920);
        ServerViewHolder row = (ServerViewHolder) servers.recyclerView.findViewHolderForAdapterPosition(2);
        row.button.performClick();
        Intent player = shadowOf(servers).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(site.url("/v/2.mp4"), player.getStringExtra("uri"));
    }
}
