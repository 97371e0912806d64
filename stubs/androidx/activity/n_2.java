package androidx.activity;

// Stand-in for androidx.activity's internal dialog back-press helper (not public in the served library): called members only.

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose back press can fall back to the platform's own handling. d_2 type 2 calls a() for
 * that fallback, which runs Dialog.onBackPressed (cancel the dialog when it is cancelable).
 */
public class n_2 extends Dialog {

    public n_2(Context context) {
        super(context);
    }

    public static void a(n_2 dialog) {
        dialog.defaultBackPressed();
    }

    private void defaultBackPressed() {
        super.onBackPressed();
    }
}
