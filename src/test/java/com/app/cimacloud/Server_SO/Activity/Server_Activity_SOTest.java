package com.app.cimacloud.Server_SO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ads.AppConfig;
import app.ui.episodes.ServerViewHolder;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import model.ServerItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.LocalSite;

/**
 * SO's server screen reads its host settings, resolves each of the episode's links (as its row hands them on) to its
 * video, lists them, and a row's button plays its link in the in-app player.
 */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_SOTest {
    /** The keys of the host settings, in the order the screen reads them; the 22nd is the host that the VO loader serves. */
    private static final long[] HOSTS = {
            -6849919815437097788L, -6849919841206901564L, -6849919862681738044L, -6849919905631411004L,
            -6849919935696182076L, -6849919978645855036L, -6849920021595527996L, -6849920055955266364L,
            -6849920086020037436L, -6849920111789841212L, -6849920159034481468L, -6849920184804285244L,
            -6849920219164023612L, -6849920253523761980L, -6849920287883500348L, -6849920326538206012L,
            -6849920356602977084L, -6849920395257682748L, -6849920438207355708L, -6849920489746963260L,
            -6849920524106701628L, -6849920562761407292L, -6849920597121145660L, -6849920622890949436L,
            -6849920661545655100L, -6849920695905393468L, -6849920721675197244L, -6849920751739968316L,
            -6849920786099706684L, -6849920816164477756L, -6849920846229248828L, -6849920863409118012L,
            -6849920876294019900L, -6849920902063823676L, -6849920923538660156L, -6849920953603431228L,
            -6849921009438006076L, -6849921030912842556L, -6849921052387679036L, -6849921091042384700L,
            -6849921133992057660L, -6849921172646763324L, -6849921219891403580L, -6849921280020945724L,
            -6849921340150487868L, -6849921395985062716L, -6849921443229702972L, -6849921494769310524L,
            -6849921546308918076L, -6849921606438460220L, -6849921653683100476L, -6849921713812642620L,
            -6849921778237152060L, -6849921829776759612L, -6849921872726432572L, -6849921915676105532L,
            -6849921971510680380L, -6849922023050287932L, -6849922087474797372L, -6849922156194274108L,
            -6849922207733881660L
    };

    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theEpisodesLinksAreResolvedListedAndPlayed() throws InterruptedException {
        StringBuilder hosts = new StringBuilder("{\"-6849919793962261308\":[{");
        for (int i = 0; i < HOSTS.length; i++) {
            hosts.append(i == 0 ? "" : ",").append('"').append(HOSTS[i]).append("\":\"").append(i == 21 ? "/page/" : "none" + i).append('"');
        }
        site.page("/hosts", hosts.append("}]}").toString())
                .page("/page/1", "<video src=\"/video/1.mp4\"></video>").page("/page/2", "<video src=\"/video/2.mp4\"></video>");
        // The host settings' address and the pattern around the VO loader's host.
        site.hidden(-6849931828460624700L, site.url("/hosts")).hidden(-6849937192874777404L, ".*").hidden(-6849937210054646588L, ".*");
        AppConfig settings = new AppConfig();
        settings.checkVideo = "1";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        // What the episode row sends: its id, title, poster and links.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_SO.class)
                .putExtra("-6849931493453175612", "ep-1").putExtra("-6849931510633044796", "Episode 1")
                .putExtra("-6849931575057554236", "[{\"-6849932262252321596\":\"" + site.url("/page/1")
                        + "\"},{\"-6849932262252321596\":\"" + site.url("/page/2") + "\"}]");
        Server_Activity_SO screen = Robolectric.buildActivity(Server_Activity_SO.class, row).setup().get();
        LocalSite.settle(() -> screen.servers.size() == 2);
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        Set<String> videos = new HashSet<>();
        for (Object server : screen.servers) videos.add(((ServerItem) server).uri);
        assertEquals(Set.of(site.url("/video/1.mp4"), site.url("/video/2.mp4")), videos);
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);

        // The button ignores taps within a second of the last one, counted from boot.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((ServerViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(1)).chooseButton.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(((ServerItem) screen.servers.get(1)).uri, player.getStringExtra("uri"));
    }
}
