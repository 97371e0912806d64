package com.app.cimacloud.Server_PM.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AppConfig;
import app.obretec.network.ListResultCallback;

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

/** PM's server screen, opened from an episode row, lists the links its resolvers find, and a row's button plays that link in the in-app player. */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_PMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aServerRowStartsThePlayerWithItsLink() throws InterruptedException {
        // The server settings the screen asks for first (an empty answer here), and its connectivity service.
        site.page("/settings", "{}").hidden(-6849792340807752508L, site.url("/settings"))
                .hidden(-6849792658635332412L, "connectivity").hidden(-6849793182621342524L, "connectivity");
        AppConfig settings = new AppConfig();
        settings.checkVideo = "1";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_PM.class)
                .putExtra("-6849792194778864444", "http://pm.example/pm/7").putExtra("-6849792211958733628", "Film")
                .putExtra("-6849792233433570108", "http://pm.example/pm/7");
        Server_Activity_PM screen = Robolectric.buildActivity(Server_Activity_PM.class, intent).setup().get();

        new ListResultCallback(screen, "https://host.example/e/1").onServerLink("https://cdn.example/pm.mp4");
        LocalSite.settle(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 1);
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((adapters.ServerViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(0)).chooseButton.performClick();

        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://cdn.example/pm.mp4", player.getStringExtra("uri"));
    }
}
