// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider for API 19 to 25
// (package-private in the served library). ud.ViewBridge kind 8 makes one for itself; nothing in the
// app creates that kind.
package o0;

import android.view.accessibility.AccessibilityNodeProvider;

public class i_2 extends AccessibilityNodeProvider {
    /** The compat provider this platform provider answers for. */
    public final Object a;

    public i_2(Object compat) {
        this.a = compat;
    }
}
