package compat;

// Stand-in for Material's BottomSheetBehavior settle step (startSettling in later Material; the
// served 1.2.1 keeps its settleToState package-private): called members only. ipc.DispatchTask's
// default kind is the posted settle; nothing in the app starts that kind.

import android.view.View;

public abstract class BottomSheetSettler {
    /** Settles child to state; isReleasingView tells whether a drag was just released. */
    public abstract void F(View child, int state, boolean isReleasingView);
}
