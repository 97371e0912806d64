// Stand-in for ExoPlayer's track format as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

public class TrackFormat {
}
