// Stand-in for Firebase Analytics' internal set-user-property operation (obfuscated a1_2) (Firebase is not served here); it records nothing.
package com.google.android.gms.internal.measurement;

public final class a1_2 {
    public a1_2(g1_2 client, String origin, String name, Object value, boolean setTimestamp) {
    }
}
