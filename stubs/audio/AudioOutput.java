// Stand-in for ExoPlayer's audio track release state as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
