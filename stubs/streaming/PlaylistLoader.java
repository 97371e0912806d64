// Stand-in for ExoPlayer's HLS playlist loader as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package streaming;

import android.net.Uri;

public class PlaylistLoader {
    public boolean loadPending;

    public void loadPlaylist(Uri uri) {
    }
}
