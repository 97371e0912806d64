package codec;

import java.io.IOException;

/** Creates, configures and starts a codec for a configuration. */
public interface CodecFactory {
    CodecSession configureCodec(CodecConfig config) throws IOException;
}
