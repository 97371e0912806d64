package player;

import com.app.cimacloud.Server_MO.Activity.News_Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Listener of the news screen's YouTube player. Mode 2 is the news screen: once the player is
 * ready, the video id of the screen's "trailler" extra (a YouTube link or a bare id: what follows
 * its last '/' or '=') is kept as the screen's trailerId and cued without starting playback.
 */
public final class PlayerListener extends AbstractYouTubePlayerListener {
    public final News_Activity activity;
    public final int mode;

    public PlayerListener(News_Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        if (mode == 2) {
            String trailer = activity.trailerUrl;
            activity.trailerId = trailer.substring(Math.max(trailer.lastIndexOf('/'), trailer.lastIndexOf('=')) + 1);
            youTubePlayer.cueVideo(activity.trailerId, 0f);
        }
    }
}
