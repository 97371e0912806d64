// Stand-in for ExoPlayer's video renderer event listener as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package video;

public interface VideoEventListener {
}
