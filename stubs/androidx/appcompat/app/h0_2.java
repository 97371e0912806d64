// Stand-in for appcompat's ToolbarActionBar menu clicker (ToolbarActionBar$2, obfuscated h0_2), which is
// package-private like ToolbarActionBar itself. ud.ViewBridge reads its owner (a) and that action bar's
// window callback (h, ToolbarActionBar.mWindowCallback); no public API gives them.
package androidx.appcompat.app;

import android.view.Window;

public abstract class h0_2 {
    /** The ToolbarActionBar this clicker belongs to. */
    public Owner a;

    /** Stand-in for the owning ToolbarActionBar: only its window callback is read. */
    public abstract static class Owner {
        /** mWindowCallback. */
        public Window.Callback h;
    }
}
