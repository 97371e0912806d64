package video;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at a data source of the type the implementation expects. */
public interface SourceInitializer {
    void setSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
