package app.bitmap;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Lets MediaMetadataRetriever read from an in-memory buffer. Reads move the buffer's position.
 */
public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Returns -1 once position is at or past the limit, otherwise the number of bytes copied,
     * which can be fewer than size near the end.
     */
    @Override
    public int readAt(long position, byte[] bytes, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
