// Stand-in for androidx.core's ViewCompat static view map (obfuscated n0.x0_2.a, private in the
// served library). The shrunk build reads it where a ViewCompat call was inlined (ud.ViewBridge,
// androidx.activity.i_2 case 5); it holds nothing.
package n0;

import java.util.WeakHashMap;

public final class x0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private x0_2() {
    }
}
