// Stand-in for ExoPlayer's playback info as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

import media.PeriodId;

public class PlaybackState {
    public MediaTimeline timeline;
    public PeriodId periodId;
    public long contentPositionUs;
    public long positionUs;
}
