// Stand-in for Glide's ResourceDecoderRegistry.Entry (private in the served library): the data class
// a registered decoder takes, and the decoder. Read by animation.keyframe.ArrayKeyframeValue, which
// nothing in the app fills with entries.
package registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class DecoderEntry {
    public final Class dataClass;
    public final ResourceDecoder decoder;

    public DecoderEntry(Class dataClass, ResourceDecoder decoder) {
        this.dataClass = dataClass;
        this.decoder = decoder;
    }
}
