// Stand-in for ExoPlayer's progressive media period as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package media;

import extractor.SeekIndex;

public class ProgressivePeriod {
    public SeekIndex seekMap;
    public Object metadataHeaders;
    public long durationUs;
    public boolean hasKnownLength;
    public boolean isLive;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public void maybeFinishPrepare() {
    }

    /** Told when the source's duration, seekability or liveness is known. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);
    }
}
