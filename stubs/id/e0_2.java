// Stand-in for Firebase In-App Messaging's programmatic triggers (obfuscated id.e0_2) (Firebase is not served here): a triggered event reaches a listener that records nothing.
package id;

public final class e0_2 {
    public final Trigger a = new Trigger();

    public static final class Trigger {
        public final Object c = new vf.e_2();
    }
}
