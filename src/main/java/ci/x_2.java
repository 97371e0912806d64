package ci;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable source that fills a Buffer passed as sink.
 */
public interface x_2 extends Closeable {
    long B(Buffer sink, long byteCount);

    @Override
    void close() throws IOException;

    Timeout e();
}
