// Stand-in for ExoPlayer's TrackOutput (a bundled media player's; not served here): format,
// sampleData and sampleMetadata.
package extractor;

/** Receives one track's format and samples. */
public interface TrackOutput {
    void format(mediaformat.MediaItem format);

    /** Appends length bytes of sample data taken from buffer. */
    void appendData(int length, common.DecoderInputBuffer buffer);

    /** Ends the current sample: its time, flags, size, offset back from the end, and crypto data. */
    void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData);
}
