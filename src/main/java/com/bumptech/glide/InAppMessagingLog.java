package com.bumptech.glide;

import android.util.Log;

/**
 * info logs the in-app messaging line the main screen writes when it triggers an event by hand.
 */
public final class InAppMessagingLog {
    private InAppMessagingLog() {
    }

    /** Logs the message at info level under the in-app messaging tag, when that level is on. */
    public static void info(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", message);
        }
    }
}
