// Stand-in for ExoPlayer's ExtractorOutput (obfuscated e8.o_2) (ExoPlayer is not served here): the
// output app/extractors/ScraperHelper's caption reader asks for its tracks; nothing in the app
// creates one.
package e8;

public interface o_2 {
    /** track: the output for track id of the given type (3 is text). */
    z j(int id, int type);
}
