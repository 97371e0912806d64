// Stand-in for Firebase measurement's stored parameter record (obfuscated i2_2) (Firebase measurement is not served here); it serializes to no bytes.
package com.google.android.gms.internal.measurement;

public final class i2_2 {
    public static h2_2 u() {
        return new h2_2();
    }

    public static void G(long value, i2_2 record) {
    }

    public byte[] c() {
        return new byte[0];
    }
}
