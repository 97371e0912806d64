// Stand-in for ExoPlayer's player's component listener as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

import video.VideoEventListener;

public class PlayerListenerBridge implements VideoEventListener {
    public PlayerCore player;
}
