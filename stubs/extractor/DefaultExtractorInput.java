// Stand-in for ExoPlayer's DefaultExtractorInput (a bundled media player's; not served here);
// nothing in the app creates one but a branch of app.data.DispatchTask that nothing starts.
package extractor;

/** Extractor input over a data reader, starting at a given stream offset. */
public final class DefaultExtractorInput implements InputPosition {
    public final upstream.DataReader dataReader;
    // Offset in the stream of the next byte to read.
    public long position;
    // Stream length, or the value the caller uses for unknown.
    public final long streamLength;
    // How far peeking has gone beyond position.
    public int peekOffset;

    public DefaultExtractorInput(upstream.DataReader dataReader, long position, long streamLength) {
        this.dataReader = dataReader;
        this.position = position;
        this.streamLength = streamLength;
    }

    @Override
    public long getPosition() {
        return position;
    }
}
