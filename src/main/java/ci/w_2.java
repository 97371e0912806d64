package ci;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Closeable, flushable sink. T takes its data from a Buffer.
 */
public interface w_2 extends Closeable, Flushable {
    void T(Buffer source, long byteCount);

    @Override
    void close();

    Timeout e();

    @Override
    void flush();
}
