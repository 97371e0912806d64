// Stand-in for ExoPlayer's Format (a bundled media player's; not served here): only the subsample
// offset is read.
package mediaformat;

public class MediaItem {
    /** subsampleOffsetUs. */
    public final long lastOffset;

    public MediaItem(MediaItemBuilder builder) {
        this.lastOffset = builder.offset;
    }
}
