// Stand-in for Lottie's MiscUtils static scratch point (obfuscated v2.e_2.a; private in the served
// library). paint.AlphaPaint reads it where MiscUtils.clamp was inlined; it holds nothing.
package v2;

import android.graphics.PointF;

public final class e_2 {
    public static final PointF a = new PointF();

    private e_2() {
    }
}
