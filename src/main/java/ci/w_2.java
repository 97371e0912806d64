package ci;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Closeable, flushable sink. T takes its data from an f buffer.
 */
public interface w_2 extends Closeable, Flushable {
    void T(f source, long byteCount);

    @Override
    void close();

    z e();

    @Override
    void flush();
}
