// Stand-in for ExoPlayer's platform facts as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package util;

import android.os.Build;

public final class Platform {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
