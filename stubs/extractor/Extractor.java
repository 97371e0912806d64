// Stand-in for ExoPlayer's Extractor (a bundled media player's; not served here).
package extractor;

import java.io.IOException;

/** Reads one container format. */
public interface Extractor {
    /**
     * Returns true when the input looks like this extractor's format. EOFException means there was
     * too little data to tell.
     */
    boolean sniff(InputPosition input) throws IOException;

    /** Sets where the extracted tracks are written. */
    void init(TrackOutputProvider output);
}
