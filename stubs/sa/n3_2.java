// Stand-in for the Firebase measurement service's shared context (obfuscated sa.n3_2) (Firebase measurement is not served here); it holds the parts callers reach and does nothing.
package sa;

import android.content.Context;

public final class n3_2 {
    public Context b;
    public b3_2 j;
    public t2_2 k;
    public m3_2 l;
    public o5_2 n;
    public p2_2 o;
    public e4_2 r;

    /** Checks that a component is set up; the stand-in accepts any. */
    public static void i(Object component) {
    }

    /** Checks that a component is set up; the stand-in accepts any. */
    public static void k(Object component) {
    }
}
