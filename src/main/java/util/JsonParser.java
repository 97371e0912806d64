package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The permission helpers the server screens call before they register their network callback:
 * one asks for a permission, the other tells whether it is granted.
 */
public final class JsonParser {
    private JsonParser() {
    }

    /**
     * Asks for the one permission. No screen reads the answer, so the request code is 0.
     */
    public static void requestPermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
