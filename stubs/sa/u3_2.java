// Stand-in for the Firebase measurement service's binder side (obfuscated sa.u3_2) (Firebase measurement is not served here); events handed to it are dropped.
package sa;

public final class u3_2 {
    public k5_2 a = new k5_2();

    /** Hands an event on for the app; the stand-in drops it. */
    public void c(o_2 event, q5_2 appInfo) {
    }
}
