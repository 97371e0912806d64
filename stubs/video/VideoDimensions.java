// Stand-in for ExoPlayer's video size as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package video;

public class VideoDimensions {
}
