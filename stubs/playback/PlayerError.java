// Stand-in for ExoPlayer's playback exception as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

public class PlayerError extends Exception {
}
