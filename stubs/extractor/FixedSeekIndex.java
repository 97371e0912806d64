// Stand-in for ExoPlayer's unseekable seek map as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package extractor;

public class FixedSeekIndex implements SeekIndex {
    private final long durationUs;

    public FixedSeekIndex(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
