// Stand-in for the Firebase measurement service's log (obfuscated sa.t2_2) (Firebase measurement is not served here); its channels record nothing.
package sa;

public final class t2_2 {
    public final r2_2 i = new r2_2();
    public final r2_2 l = new r2_2();
    public final r2_2 o = new r2_2();
    public final r2_2 p = new r2_2();
    public final r2_2 q = new r2_2();

    /** Wraps an app id for logging. */
    public static s2_2 H(String appId) {
        return new s2_2(appId);
    }
}
