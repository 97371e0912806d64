// Stand-in for the builder of one Firebase measurement parameter (obfuscated l2_2) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

public final class l2_2 {
    public void g(String name) {
    }
}
