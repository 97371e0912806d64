package androidx.activity;

// Stand-in for ComponentActivity's back-press fallback (obfuscated m_2; the served library keeps it
// inside an anonymous class): called members only. androidx.activity.i_2 case 0 is that fallback;
// nothing in the app starts that case.

import android.app.Activity;

public class m_2 extends Activity {

    /** Runs Activity.onBackPressed, the platform's own back handling. */
    public static void k(m_2 activity) {
        activity.defaultBackPressed();
    }

    private void defaultBackPressed() {
        super.onBackPressed();
    }
}
