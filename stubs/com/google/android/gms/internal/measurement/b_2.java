// Stand-in for an event of Firebase measurement's event-editing engine (obfuscated b_2) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class b_2 {
    public final String a;
    public final long b;
    public final Map c;

    public b_2(Map params, long timestamp, String name) {
        this.a = name;
        this.b = timestamp;
        this.c = params;
    }
}
