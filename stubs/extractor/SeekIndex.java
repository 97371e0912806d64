// Stand-in for ExoPlayer's seek map as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package extractor;

public interface SeekIndex {
    long getDurationUs();

    boolean isSeekable();
}
