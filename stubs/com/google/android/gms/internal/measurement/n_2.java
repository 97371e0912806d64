// Stand-in for a value of Firebase measurement's event-editing engine (obfuscated n_2) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

public interface n_2 {
}
