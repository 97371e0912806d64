package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/** What a codec is created and configured with. */
public final class CodecConfig {
    // The codec to create, by name.
    public CodecInfo codecInfo;
    public MediaFormat mediaFormat;
    // Output surface; may be null.
    public Surface surface;
    // Crypto for protected content; may be null.
    public MediaCrypto crypto;

    /** Identifies a codec. */
    public static final class CodecInfo {
        // The name MediaCodec.createByCodecName expects.
        public String name;
    }
}
