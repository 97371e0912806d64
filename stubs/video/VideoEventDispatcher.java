// Stand-in for ExoPlayer's video renderer event dispatcher as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package video;

public class VideoEventDispatcher {
    public Object listener;
}
