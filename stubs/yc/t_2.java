// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (obfuscated yc.t_2) (Firebase is not served here); it shows nothing.
package yc;

import id.e0_2;

public final class t_2 {
    public final e0_2 c = new e0_2();
}
