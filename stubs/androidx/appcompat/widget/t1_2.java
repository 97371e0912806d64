// Stand-in for appcompat's DropDownListView (obfuscated androidx.appcompat.widget.t1_2), which is
// package-private. androidx.activity.i_2 case 3 is its ResolveHoverRunnable: it clears the pending
// runnable field (o) and calls drawableStateChanged, which View only offers as protected.
package androidx.appcompat.widget;

public abstract class t1_2 {
    /** mResolveHoverRunnable. */
    public Object o;

    /** View.drawableStateChanged, made callable. */
    public abstract void drawableStateChanged();
}
