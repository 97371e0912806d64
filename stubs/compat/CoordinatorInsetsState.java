package compat;

// Stand-in for CoordinatorLayout's window-insets fields (private in the served library): called
// members only. ud.ViewBridge's onApplyWindowInsets is CoordinatorLayout's insets listener; nothing
// in the app creates that kind.

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

public abstract class CoordinatorInsetsState extends CoordinatorLayout {
    /** mLastInsets. */
    public WindowInsetsCompat p;
    /** mDrawStatusBarBackground. */
    public boolean q;

    public CoordinatorInsetsState(Context context) {
        super(context);
    }
}
