package com.androidnetworking.error;

/**
 * Stand-in for ANError of Fast Android Networking (com.amitshekhar.android:android-networking),
 * which no registry here serves: the failure a request hands its listener, with the cause's
 * message, or the HTTP status and the body the server sent.
 */
public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode + ": " + errorBody);
    }
}
