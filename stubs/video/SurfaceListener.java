// Stand-in for ExoPlayer's video surface listener as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package video;

import android.view.Surface;

public class SurfaceListener {
    public SurfaceSink target;

    // The player that draws on the surface.
    public interface SurfaceSink {
        void setSurface(Surface surface);
    }
}
