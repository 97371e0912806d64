// Stand-in for the builder of Firebase measurement's stored parameter record (obfuscated h2_2) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

public final class h2_2 {
    public final i2_2 c = new i2_2();

    public void d() {
    }

    public void h(l2_2 param) {
    }

    public Object b() {
        return c;
    }
}
