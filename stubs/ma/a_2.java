// Stand-in for the binder proxy base of Google Play services (obfuscated ma.a_2) (not served here); it has no remote side.
package ma;

import android.os.Parcel;

public class a_2 {
    /** A parcel for a call's arguments. */
    public Parcel c() {
        return Parcel.obtain();
    }

    /** Makes the call; the stand-in has no remote side and throws. */
    public Parcel v(Parcel data, int code) {
        data.recycle();
        throw new IllegalStateException("No remote service");
    }
}
