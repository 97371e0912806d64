// Stand-in for the Google services settings observer of Firebase measurement (obfuscated g3_2) (Firebase measurement is not served here); it ignores changes.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public final class g3_2 extends ContentObserver {
    public g3_2(int kind) {
        super(null);
    }
}
