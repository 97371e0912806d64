package buffers;

// Stand-in for the private buffer cache of Glide's ByteBufferUtil (BUFFER_REF), which
// app.data.MediaSupport's GIF-bytes transcode reads as the shrunk build inlined it. Called members
// only.

import java.util.concurrent.atomic.AtomicReference;

/** The shared scratch buffer, empty until something stores one. */
public final class BufferPool {
    public static final AtomicReference bufferRef = new AtomicReference();

    private BufferPool() {
    }
}
