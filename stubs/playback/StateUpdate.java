// Stand-in for ExoPlayer's playback info update as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package playback;

public class StateUpdate {
    public int operationAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChange;
    public int playWhenReadyReason;
    public PlaybackState state;
}
