// Stand-in for the owner of a Firebase measurement network request (obfuscated g9.d_2) (Firebase measurement is not served here).
package g9;

public final class d_2 {
    /** The shared context (an sa.n3_2). */
    public Object c;
}
