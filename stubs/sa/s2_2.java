// Stand-in for the Firebase measurement service's app id as logged (obfuscated sa.s2_2) (Firebase measurement is not served here).
package sa;

public final class s2_2 {
    public final String a;

    public s2_2(String appId) {
        this.a = appId;
    }
}
