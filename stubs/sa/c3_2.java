// Stand-in for the Firebase measurement service's install-referrer request (obfuscated sa.c3_2) (Firebase measurement is not served here).
package sa;

public final class c3_2 {
    public String b;
    public d3_2 c;
}
