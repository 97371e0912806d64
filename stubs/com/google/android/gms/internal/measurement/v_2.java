// Stand-in for a scope factory of Firebase measurement's event-editing engine (obfuscated v_2) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

public interface v_2 {
    /** A child scope holding the value. */
    Object i(n_2 value);
}
