package app.util;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Buffer helpers. */
public final class BufferPool {
    private BufferPool() {
    }

    /**
     * Writes the buffer from index 0 up to its limit into file, moving the buffer's position to the
     * limit.
     */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
