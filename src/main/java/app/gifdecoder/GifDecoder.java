package app.gifdecoder;

import java.nio.ByteBuffer;

/** Decodes GIF frames from the encoded bytes it holds. */
public final class GifDecoder {
    // The whole encoded GIF.
    public ByteBuffer rawData;
}
