// Stand-in for ExoPlayer's player as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import video.VideoDimensions;

public class PlayerCore {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean hasPendingDiscontinuity;
    public int pendingPlayWhenReadyReason;
    public PlaybackState playbackState;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public final List sourceEntries = new ArrayList();
    public final TimelinePeriod period = new TimelinePeriod();
    public Object analytics;
    public VideoDimensions videoSize;
    public final Listeners listeners = new Listeners();

    public void updateState(PlaybackState state, int timelineChangeReason, int playWhenReadyReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrentItem) {
        this.playbackState = state;
    }

    public void setOutputSurface(Surface surface) {
    }

    /** The player's listeners; the stand-in has none. */
    public static class Listeners {
        public void broadcast(int event, Object value) {
        }
    }
}
