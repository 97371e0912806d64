package app.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Turns the data loaded from uri into a result object. */
public interface DataFetcherSource {
    Object readFirstLine(Uri uri, InputStream stream) throws IOException;
}
