package arrays;

// Stand-in for the private SafeArray of Glide's ByteBufferUtil (a buffer's backing array with its
// offset and limit), which app.data.MediaSupport's GIF-bytes transcode builds as the shrunk build
// inlined it. Called members only.

/** A backing array with the offset and limit of the bytes in use. */
public final class ByteRange {
    public final Object data;
    public final int offset;
    public final int limit;

    public ByteRange(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
