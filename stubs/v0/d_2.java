// Stand-in for androidx.customview's ViewDragHelper (obfuscated v0.d_2), whose setDragState is
// package-private in the served library: called members only. androidx.activity.i_2 case 6 is its
// set-idle runnable; nothing in the app starts that case.
package v0;

public abstract class d_2 {
    /** setDragState. */
    public abstract void p(int state);
}
