package app.bitmap;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at a data source of the type the implementation expects. */
public interface RetrieverInitializer {
    void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
