// Stand-in for ExoPlayer's log as bundled in the AppLovin SDK (not served here); nothing in the app creates it.
package util;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
