// Stand-in for ExoPlayer's TrackIdGenerator (a bundled media player's; not served here); nothing in
// the app creates one. Its readers call begin (generateNewId) before end
// (maybeThrowUninitializedError).
package tracks;

public class TrackInfo {
    /** The id of the current track. */
    public int trackId;
    /** The format id of the current track. */
    public String formatId;

    /** Moves on to the next track id. */
    public void begin() {
        trackId++;
    }

    /** Checks that an id has been generated. */
    public void end() {
    }
}
