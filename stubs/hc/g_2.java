// Stand-in for Firebase's FirebaseApp (obfuscated hc.g_2) (Firebase is not served here): the default app, whose components hand out the in-app messaging stand-in.
package hc;

import yc.t_2;

public final class g_2 {
    private static g_2 instance;

    public final Components d = new Components();

    public static final class Components {
        private final t_2 inAppMessaging = new t_2();

        public Object a(Class<?> type) {
            return type == t_2.class ? inAppMessaging : null;
        }
    }

    private g_2() {
    }

    /** The default app. */
    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** Checks that the app is not deleted; the stand-in never is. */
    public void a() {
    }
}
