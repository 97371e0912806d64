// Stand-in for ExoPlayer's timeline period as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

public class TimelinePeriod {
    public long positionInWindowUs;
}
