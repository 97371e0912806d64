// Stand-in for ExoPlayer's TimestampAdjuster (a bundled media player's; not served here); nothing in
// the app creates one.
package common;

public class PositionSource {
    /** The last adjusted timestamp, or C.TIME_UNSET. */
    public long lastTimestamp = -9223372036854775807L;
    /** The offset added to timestamps, or C.TIME_UNSET. */
    public long timestampOffset = -9223372036854775807L;

    /** The first sample timestamp, or C.TIME_UNSET. */
    public long firstTimestamp() {
        return -9223372036854775807L;
    }

    /** The timestamp offset, or C.TIME_UNSET. */
    public long currentTime() {
        return timestampOffset;
    }
}
