// Stand-in for ExoPlayer's DRM session manager as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package drm;

import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import playback.TrackFormat;

public class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set preacquiredReferences = new HashSet();

    /** The stand-in has no DRM and gives no session. */
    public Object acquireSession(Looper looper, Object eventDispatcher, TrackFormat format, boolean placeholder) {
        return null;
    }
}
