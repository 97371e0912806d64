// Stand-in for Glide's TranscoderRegistry.Entry (private in the served library): the classes a
// registered transcoder converts from and to, and the transcoder. Read by
// animation.keyframe.ArrayKeyframeValue, which nothing in the app fills with entries.
package transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
