package ci;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable source that fills an f buffer passed as sink.
 */
public interface x_2 extends Closeable {
    long B(f sink, long byteCount);

    @Override
    void close() throws IOException;

    z e();
}
