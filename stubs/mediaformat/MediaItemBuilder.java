// Stand-in for ExoPlayer's Format.Builder (a bundled media player's; not served here): the sample
// MIME type and the subsample offset.
package mediaformat;

public class MediaItemBuilder {
    /** sampleMimeType. */
    public String uri;
    /** subsampleOffsetUs; Long.MAX_VALUE when unset. */
    public long offset = Long.MAX_VALUE;

    public MediaItemBuilder() {
    }

    public MediaItemBuilder(MediaItem format) {
        this.offset = format.lastOffset;
    }
}
