// Stand-in for an internal class of Firebase Analytics (obfuscated measurement.f1_2; Firebase is
// not served here); its deferred step records nothing.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public final class f1_2 {
    public static void a(Intent intent) {
    }
}
