// Stand-in for Firebase measurement's network request (obfuscated k.g_2) (Firebase measurement is not served here).
package k;

public final class g_2 {
    /** The request's owner (a g9.d_2). */
    public Object g;
}
