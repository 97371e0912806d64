// Stand-in for ExoPlayer's SectionPayloadReader (a bundled media player's; not served here): init
// and consume.
package playback;

/** Reads section payloads into a track once started. */
public interface PlaybackStarter {
    /** Creates the track output and sends the initial format. */
    void startPlayback(common.PositionSource source, extractor.TrackOutputProvider output, tracks.TrackInfo trackInfo);

    /** Writes the unread bytes of buffer as one sample. */
    void pumpBuffer(common.DecoderInputBuffer buffer);
}
