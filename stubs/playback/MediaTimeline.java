// Stand-in for ExoPlayer's timeline as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

public class MediaTimeline {
    public boolean isEmpty() {
        return true;
    }

    public TimelinePeriod getPeriodByUid(Object periodUid, TimelinePeriod period) {
        return period;
    }
}
