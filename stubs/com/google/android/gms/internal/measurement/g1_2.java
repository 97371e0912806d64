// Stand-in for Firebase Analytics' internal measurement client (obfuscated g1_2) (Firebase is not served here); it records nothing.
package com.google.android.gms.internal.measurement;

public final class g1_2 {
    public void b(a1_2 operation) {
    }
}
