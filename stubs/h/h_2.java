// Stand-in for appcompat's DrawableContainer (obfuscated h.h_2; package-private in the served
// library): called members only. androidx.activity.i_2 case 2 is its animation runnable; nothing in
// the app starts that case.
package h;

import android.graphics.drawable.Drawable;

public abstract class h_2 extends Drawable {
    /** animate: steps the enter/exit fade; schedule asks for the next frame. */
    public abstract void a(boolean schedule);
}
