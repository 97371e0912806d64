package androidx.activity;

// Stand-in for androidx.activity's internal next-frame action holder (not public in the served library): called members only.

/**
 * Holds the action to run when the next frame is drawn. d_2 type 1 runs c on that frame and then
 * clears it, so an action set here runs at most once.
 */
public final class l_2 {
    public Runnable c;
}
