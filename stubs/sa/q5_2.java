// Stand-in for the Firebase measurement service's app info (obfuscated sa.q5_2) (Firebase measurement is not served here).
package sa;

public final class q5_2 {
    public String b;
    public String c;
}
