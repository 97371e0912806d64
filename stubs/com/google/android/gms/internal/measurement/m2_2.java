// Stand-in for one Firebase measurement parameter (obfuscated m2_2) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

public final class m2_2 {
    public static l2_2 u() {
        return new l2_2();
    }
}
