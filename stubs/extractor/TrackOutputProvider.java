// Stand-in for ExoPlayer's ExtractorOutput (a bundled media player's; not served here).
package extractor;

/** Gives out the output for each track an extractor finds. */
public interface TrackOutputProvider {
    /** Returns the output for track id; type 5 is metadata. */
    TrackOutput track(int id, int type);
}
