/*
 * Declares a byte sink backed by an okio Buffer, reachable through d, that can also serve as an
 * NIO writable channel; each write method returns a g_2, so calls can be chained.
 */
package ci;

import okio.Buffer;
import okio.ByteString;

import java.nio.channels.WritableByteChannel;

public interface g_2 extends w_2, WritableByteChannel {
    g_2 C();

    g_2 M(String string);

    g_2 S(long value);

    Buffer d();

    g_2 f0(int offset, int byteCount, byte[] source);

    @Override
    void flush();

    g_2 j0(long value);

    g_2 t(ByteString byteString);

    g_2 write(byte[] source);

    g_2 writeByte(int b);

    g_2 writeInt(int i);

    g_2 writeShort(int s);
}
