// Stand-in for ExoPlayer's ExtractorInput, its position only (a bundled media player's; not served
// here).
package extractor;

/** Input an extractor reads from; reports how far into the stream it is. */
public interface InputPosition {
    long getPosition();
}
