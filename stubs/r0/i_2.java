// Stand-in for androidx.core's ListViewAutoScrollHelper state (obfuscated r0.i_2; AutoScrollHelper
// keeps it private or package-private in the served library): called members only.
// androidx.activity.i_2 case 5 is its scroll-animation runnable; nothing in the app starts that case.
package r0;

import android.view.View;
import android.widget.ListView;

public abstract class i_2 {
    /** mScroller. */
    public a_2 b;
    /** mTarget. */
    public View d;
    /** mNeedsReset. */
    public boolean o;
    /** mNeedsCancel. */
    public boolean p;
    /** mAnimating. */
    public boolean q;
    /** The list view scrolled (ListViewAutoScrollHelper.mTarget). */
    public ListView s;

    /** shouldAnimate. */
    public abstract boolean f();
}
