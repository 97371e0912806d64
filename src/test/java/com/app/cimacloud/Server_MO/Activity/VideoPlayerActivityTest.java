package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.app.cimacloud.Server_MO.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import app.ads.AppConfig;

/** The in-app player plays the link a server row hands it; when the ad due after a minute has none to show, playing goes on. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    @Test
    public void theHandedLinkPlaysOnWhenNoAdIsAvailable() {
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = new AppConfig();
        DataSource link = DataSource.toDataSource("https://cdn.example/1.mp4");
        ShadowMediaPlayer.addMediaInfo(link, new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        MediaPlayer[] opened = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> opened[0] = mediaPlayer);
        Intent play = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("uri", "https://cdn.example/1.mp4").putExtra("name", "Naruto").putExtra("eps", "1")
                .putExtra("save", "0").putExtra("referer", "https://site.example/");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(player.player).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        assertEquals(link, shadowOf(opened[0]).getDataSource());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(61_000L, player.lastPosition);
        assertTrue(player.player.isPlaying());
        assertEquals(View.GONE, player.adsLayout.getVisibility());
    }
}
