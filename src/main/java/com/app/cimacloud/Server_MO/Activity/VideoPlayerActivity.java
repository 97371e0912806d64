package com.app.cimacloud.Server_MO.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.UnityVideoAdManager;
import app.obretec.files.UiUpdateTask;
import app.ui.task2.BackgroundTask;

import com.app.cimacloud.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the stream a server row hands over ("uri", sent with the "referer" extra as Referer header
 * when present). BackgroundTask 13 counts the time played once a second; after the first minute and
 * then every ten minutes an interstitial is announced with a countdown (UiUpdateTask 18).
 */
public class VideoPlayerActivity extends AppCompatActivity {
    /** Read by DialogDismissListener; the player's idle state. */
    public static final int CONSTANT_ZERO = 0;

    public VideoView player;
    /** Runs the once-a-second play-time tick (BackgroundTask 13). */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Runs the ad countdown (UiUpdateTask 18). */
    public final Handler adHandler = new Handler(Looper.getMainLooper());
    public LinearLayout adsLayout;
    public TextView adCounterText;
    public UnityVideoAdManager adHelper;
    /** Milliseconds played so far, counted by the tick. */
    public long lastPosition = 0L;
    /** Value of lastPosition when the last ad was shown; 0 before the first. */
    public long savedPosition = 0L;
    /** True from the start of a countdown until its ad is shown. */
    public boolean adShown = false;
    /** Set by the tick when an ad is due. */
    public boolean uiVisible = false;
    /** Playback position kept across pause and resume. */
    public int resumePosition = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        player = (VideoView) findViewById(R.id.video_view);
        adsLayout = (LinearLayout) findViewById(R.id.ads_layout);
        adCounterText = (TextView) findViewById(R.id.ad_counter_text);

        String uri = getIntent().getStringExtra("uri");
        String referer = getIntent().getStringExtra("referer");
        Map<String, String> headers = new HashMap<>();
        if (referer != null && !referer.isEmpty()) {
            headers.put("Referer", referer);
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(player);
        player.setMediaController(controller);
        if (uri != null) {
            player.setVideoURI(Uri.parse(uri), headers);
            player.start();
        }

        adHelper = new UnityVideoAdManager(this);
        mainHandler.postDelayed(new BackgroundTask(this, 13), 1000L);
    }

    /**
     * Shows the ad banner and starts the 3-second countdown, after which UiUpdateTask 18 shows the
     * interstitial.
     */
    public final void startAdCountdown() {
        adShown = true;
        adsLayout.setVisibility(View.VISIBLE);
        adHandler.post(new UiUpdateTask(this, new int[]{3}, 18));
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumePosition = player.getCurrentPosition();
        player.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (resumePosition > 0) {
            player.seekTo(resumePosition);
            player.start();
        }
    }

    @Override
    public final void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        adHandler.removeCallbacksAndMessages(null);
        player.stopPlayback();
        super.onDestroy();
    }
}
