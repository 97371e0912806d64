package codec;

import android.media.MediaCodec;

/** A session over a codec that is already configured and started. */
public final class CodecWrapper implements CodecSession {
    public final MediaCodec codec;

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }
}
