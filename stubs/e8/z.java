// Stand-in for ExoPlayer's TrackOutput (obfuscated e8.z) (ExoPlayer is not served here); nothing in the app creates one.
package e8;

import y7.l0_2;

public interface z {
    /** Declares the format of the samples this output takes. */
    void c(l0_2 format);
}
