package g;

import android.app.Dialog;

import androidx.fragment.app.n_2;

public class d0_2 extends n_2 {

    @Override
    public Dialog R() {
        return new c0_2(m(), a0);
    }

    @Override
    public final void U(Dialog dialog, int style) {
        // Dialogs of any other type get the default handling.
        if (!(dialog instanceof c0_2)) {
            super.U(dialog, style);
        } else {
            c0_2 dialogC = (c0_2) dialog;
            switch (style) {
                case 3:
                    // Flag value 24 is added only for style 3.
                    dialog.getWindow().addFlags(24);
                    // falls through: style 3 also requests the window feature
                case 1:
                case 2:
                    ((c0_2) dialogC).b().g(1);
                    return;
                // Any other style leaves the dialog unchanged.
                default:
            }
        }
    }
}
