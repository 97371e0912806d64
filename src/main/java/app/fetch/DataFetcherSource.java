package app.fetch;

import android.net.Uri;

import java.io.IOException;

/**
 * Loads the resource behind a Uri.
 */
public interface DataFetcherSource {
    Object loadFromUri(Uri uri, LoadOptions options) throws IOException;
}
