// Stand-in for appcompat's ToolbarActionBar menu clicker (ToolbarActionBar$2, obfuscated h0_2), which is
// package-private like ToolbarActionBar itself. ud.ViewBridge reads its owner (a) and that action bar's
// window callback; no public API gives them.
package androidx.appcompat.app;

import compat.ToolbarActionController;

public abstract class h0_2 {
    /** The ToolbarActionBar this clicker belongs to. */
    public ToolbarActionController a;
}
