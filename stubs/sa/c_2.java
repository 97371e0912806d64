// Stand-in for the Firebase measurement service's user property (obfuscated sa.c_2) (Firebase measurement is not served here).
package sa;

public final class c_2 {
    public l5_2 d;
}
