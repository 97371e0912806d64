// Stand-in for the Firebase measurement service's record builder (obfuscated sa.w2_2) (Firebase measurement is not served here).
package sa;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.l2_2;

import java.util.HashMap;

public final class w2_2 {
    /** The bundle's entries as a map. */
    public static HashMap W(Bundle bundle, boolean deep) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    /** The service event for an engine event. */
    public static o_2 Q(b_2 event) {
        return new o_2(event.a, new n_2(new Bundle()), "app", event.b);
    }

    /** Sets a parameter's value; the stand-in records nothing. */
    public void X(l2_2 param, Object value) {
    }
}
