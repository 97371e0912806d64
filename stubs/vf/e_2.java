// Stand-in for Firebase In-App Messaging's trigger listener (obfuscated vf.e_2) (Firebase is not served here); it records nothing.
package vf;

public final class e_2 {
    public void c(String eventName) {
    }
}
