/*
 * Byte output stream that takes its backing arrays from a Volley ByteArrayPool and gives them back
 * when they are replaced, closed or finalized, so growth reuses pooled arrays rather than
 * allocating new ones.
 */
package app.net2;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PooledByteStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // Asks for at least 256 bytes, so a requested size of 10 still gets a 256-byte buffer from
        // the pool.
        this.buf = this.pool.getBuf(Math.max(size, 256));
    }

    // Swaps in a pooled buffer twice the needed size when the current one is too small.
    public final void ensureCapacity(int length) {
        int count = this.count;
        if (count + length > this.buf.length) {
            ByteArrayPool pool = this.pool;
            // Example: with 200 bytes written, a 100-byte write into a 256-byte buffer needs 300,
            // so 600 are requested, the 200 bytes are copied over, and the old buffer goes back to
            // the pool.
            length = (count + length) * 2;
            byte[] newBuf = pool.getBuf(length);
            System.arraycopy(this.buf, 0, newBuf, 0, this.count);
            this.pool.returnBuf(this.buf);
            this.buf = newBuf;
        }

    }

    @Override
    public final void close() throws IOException {
        this.pool.returnBuf(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        this.pool.returnBuf(this.buf);
    }

    @Override
    public final synchronized void write(int value) {
        // Growing first means the superclass write always finds room and never replaces buf with
        // an array outside the pool.
        this.ensureCapacity(1);
        super.write(value);
    }

    @Override
    public final synchronized void write(byte[] data, int offset, int length) {
        this.ensureCapacity(length);
        super.write(data, offset, length);
    }
}
