// Stand-in for ExoPlayer's DefaultTimeBar (not served here); nothing in the app creates it.
package com.google.android.exoplayer2.ui;

public class DefaultTimeBar {
    /** Stops scrubbing; the stand-in has nothing to stop. */
    public void d(boolean canceled) {
    }
}
