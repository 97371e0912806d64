// Stand-in for the Firebase measurement service's engine (obfuscated sa.k5_2) (Firebase measurement is not served here); it stores and sends nothing.
package sa;

public final class k5_2 {
    public i3_2 b = new i3_2();
    public j_2 d;
    public w2_2 i = new w2_2();
    private final t2_2 log = new t2_2();

    /** Checks that a component is set up; the stand-in accepts any. */
    public static void H(Object component) {
    }

    /** The service log. */
    public t2_2 b() {
        return log;
    }

    /** Checks the calling thread; the stand-in accepts any. */
    public void f() {
    }

    public void j(o_2 event, String appId) {
    }

    public void n(c_2 property, q5_2 appInfo) {
    }

    public void q(c_2 property, q5_2 appInfo) {
    }
}
