/*
 * Declares a byte source backed by an okio Buffer that can also serve as an NIO readable channel:
 * it reads bytes, shorts, ints, longs, strings and ByteStrings, skips input, offers an InputStream
 * view, and through J returns an int for a p list of ByteStrings.
 */
package ci;

import okio.Buffer;
import okio.ByteString;
import java.io.InputStream;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface h_2 extends x_2, ReadableByteChannel {
    String D(long byteCount) throws EOFException;

    int J(p options);

    String P(Charset charset);

    String Z() throws EOFException;

    Buffer d();

    boolean f(long byteCount);

    void h0(long byteCount);

    ByteString k(long byteCount);

    long l0() throws EOFException;

    InputStream m0();

    byte readByte();

    int readInt();

    short readShort();

    void skip(long byteCount);

    boolean v();

    long y(ByteString bytes);
}
