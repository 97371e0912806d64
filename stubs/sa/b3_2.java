// Stand-in for the Firebase measurement service's stored state (obfuscated sa.b3_2) (Firebase measurement is not served here).
package sa;

public final class b3_2 {
    public final a3_2 u = new a3_2();
}
