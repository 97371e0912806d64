// Stand-in for the Firebase measurement service's config store (obfuscated sa.i3_2) (Firebase measurement is not served here); it holds no config.
package sa;

public final class i3_2 {
    public final h3_2 m = new h3_2();

    /** Whether the app has a config; the stand-in has none. */
    public boolean K(String appId) {
        return false;
    }
}
