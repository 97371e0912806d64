package com.app.cimacloud.Server_MP.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.AppConfig;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import dratalia.ServerHolder;

import mpmodels.EpisodeItemMp;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** MP's server screen (server marker 2) follows each source of the episode page through the proxy, lists them, and a row plays its link in the in-app player; the screen is opened from an episode row and shows its title. */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_MPTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theSourcesAreListedAndARowStartsThePlayer() throws Exception {
        // The site is also the proxy every MP request goes through, so the pages are named by their paths.
        site.page("/ep/1", "<a class='server' -6849743618698746684='http://mp.example/v/1'></a><a class='server' -6849743618698746684='http://mp.example/v/2'></a>")
                .page("/v/1", "video one").page("/v/2", "video two");
        AppConfig settings = new AppConfig();
        settings.checkServerMp = "-6849748845673945916";
        settings.dataIframeMp = "a.server";
        settings.anime3rb = "token";
        settings.ipMp = "127.0.0.1";
        settings.portMp = String.valueOf(Uri.parse(site.url("/")).getPort());
        settings.checkVideo = "1";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        // The server screen is opened as the episode row opens it, with what the row puts.
        try (OutputStream kept = RuntimeEnvironment.getApplication().openFileOutput("-6849735754613627708", 0)) {
            kept.write("<a class='ep' -6849735887757613884='http://mp.example/ep/1'></a><span class='name'>Episode 1</span>".getBytes(StandardCharsets.UTF_8));
        }
        Episeod_Activity_MP episodes = Robolectric.buildActivity(Episeod_Activity_MP.class, new Intent()
                .putExtra("-6849735496915589948", "a.ep").putExtra("-6849735569930033980", "span.name")).setup().get();
        LocalSite.settle(() -> episodes.episodeAdapter != null);
        episodes.episodeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        episodes.episodeRecyclerView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        episodes.episodeRecyclerView.getChildAt(0).findViewById(R.id.card_eps).performClick();
        Intent intent = shadowOf(episodes).getNextStartedActivity();
        Server_Activity_MP servers = Robolectric.buildActivity(Server_Activity_MP.class, intent).setup().get();
        LocalSite.settle(() -> servers.recyclerView.getAdapter() != null && servers.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("Episode 1", ((TextView) servers.findViewById(R.id.text_quality_toolbar)).getText().toString());
        assertEquals(Set.of("http://mp.example/v/1", "http://mp.example/v/2"),
                servers.servers.stream().map(server -> ((EpisodeItemMp) server).uri).collect(Collectors.toSet()));
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ServerHolder row = (ServerHolder) servers.recyclerView.findViewHolderForAdapterPosition(0);
        String link = ((EpisodeItemMp) servers.servers.get(0)).uri;
        row.chooseButton.performClick();
        Intent player = shadowOf(servers).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(link, player.getStringExtra("uri"));
    }

    @Test
    public void anEpisodePageTheSiteRefusesShowsTheRetryView() throws Exception {
        AppConfig settings = new AppConfig();
        settings.checkServerMp = "-6849748845673945916";
        settings.dataIframeMp = "a.server";
        settings.anime3rb = "token";
        settings.ipMp = "127.0.0.1";
        settings.portMp = String.valueOf(Uri.parse(site.url("/")).getPort());
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_MP.class)
                .putExtra("-6849748587975908156", "http://mp.example/ep/1");
        Server_Activity_MP servers = Robolectric.buildActivity(Server_Activity_MP.class, intent).setup().get();
        LocalSite.settle(() -> servers.linear_check.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, servers.linear_check.getVisibility());
    }
}
