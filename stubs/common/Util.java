// Stand-in for ExoPlayer's Util (a bundled media player's; not served here): the platform's API
// level, which the shrunk build reads where the class is first used.
package common;

import android.os.Build;

public final class Util {
    /** The API level of the device. */
    public static final int FLAGS = Build.VERSION.SDK_INT;

    private Util() {
    }
}
