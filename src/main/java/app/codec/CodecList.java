package app.codec;

import android.media.MediaCodecInfo;

/** The device's media codecs and the feature queries made against them. */
public interface CodecList {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int i);

    boolean hasExplicitSecureDecoders();

    boolean supportsSecureAvc(String s, String s2, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean supportsCodec(String s, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
