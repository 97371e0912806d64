// Stand-in for ExoPlayer's player message as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

public class QueuedMessage {
}
