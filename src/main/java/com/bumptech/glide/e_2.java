package com.bumptech.glide;

import android.util.Log;

/**
 * B is the in-app messaging log line the main screen writes when it triggers an event by hand; E
 * resolves a second host's player page for the source screens.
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

    /**
     * Resolves a player page as d_2.y does: the direct link goes to the listener's onPairReceived,
     * a page without one or a failed request to its onError.
     */
    public static void E(String url, app.data.PairResultCallback listener) {
        d_2.y(url, listener);
    }
}
