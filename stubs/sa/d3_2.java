// Stand-in for the Firebase measurement service's install-referrer connection (obfuscated sa.d3_2) (Firebase measurement is not served here).
package sa;

public final class d3_2 {
    public n3_2 a;
}
