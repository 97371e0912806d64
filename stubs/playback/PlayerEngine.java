// Stand-in for ExoPlayer's internal player as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

public final class PlayerEngine {
    /** Delivers a message to its target; the stand-in has no target. */
    public static void deliverMessage(QueuedMessage message) throws PlayerError {
    }
}
