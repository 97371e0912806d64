// Stand-in for ExoPlayer's spherical surface view as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package rendering;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResultListener {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
