// Stand-in for ExoPlayer's playlist source holder as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

public class SourceEntry {
    public MediaTimeline timeline;
}
