// Stand-in for the Firebase measurement service's worker thread (obfuscated sa.m3_2) (Firebase measurement is not served here).
package sa;

public final class m3_2 {
    /** Checks the calling thread; the stand-in accepts any. */
    public void y() {
    }
}
