// Stand-in for ExoPlayer's ExtractorsFactory (a bundled media player's; not served here).
package extractor;

import android.net.Uri;

import java.util.Map;

/** Supplies the candidate extractors for a stream. */
public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
