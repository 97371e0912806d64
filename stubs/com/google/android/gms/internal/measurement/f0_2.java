// Stand-in for Firebase measurement's event-editing engine (obfuscated f0_2) (Firebase measurement is not served here); it never edits an event.
package com.google.android.gms.internal.measurement;

public final class f0_2 {
    public final ba.d_2 c = new ba.d_2();

    /** Runs the engine on an event; the stand-in applies nothing. */
    public boolean b(b_2 event) throws v0_2 {
        return false;
    }
}
