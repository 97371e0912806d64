// Stand-in for one channel of the Firebase measurement service's log (obfuscated sa.r2_2) (Firebase measurement is not served here); it records nothing.
package sa;

public final class r2_2 {
    public void b(String message) {
    }

    public void c(Object value, String message) {
    }

    public void d(Object first, String message, Object second) {
    }
}
