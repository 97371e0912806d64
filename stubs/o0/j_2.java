// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider for API 26 and up
// (package-private in the served library). ud.ViewBridge kind 8 makes one for itself; nothing in the
// app creates that kind.
package o0;

public class j_2 extends i_2 {
    public j_2(Object compat) {
        super(compat);
    }
}
