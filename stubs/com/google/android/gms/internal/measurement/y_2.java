// Stand-in for Firebase measurement's parcel helpers (obfuscated y_2) (Firebase measurement is not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class y_2 {
    /** Writes the bundle as a present parcelable. */
    public static void c(Parcel data, Bundle bundle) {
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
    }

    /** Reads a parcelable written with a presence flag, or null. */
    public static Object a(Parcel reply, Parcelable.Creator creator) {
        return reply.readInt() == 0 ? null : creator.createFromParcel(reply);
    }
}
