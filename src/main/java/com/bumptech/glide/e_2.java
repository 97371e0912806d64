package com.bumptech.glide;

import android.util.Log;

/**
 * B is the in-app messaging log line the main screen writes when it triggers an event by hand.
 */
public final class e_2 {
    private e_2() {
    }

    /** Logs the message at info level under the in-app messaging tag, when that level is on. */
    public static void B(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", message);
        }
    }
}
