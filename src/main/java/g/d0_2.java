/*
 * Dialog fragment that builds an AppCompatDialog with the fragment's theme and, on setup, applies
 * window settings chosen by the style code.
 */
package g;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatDialog;

import androidx.fragment.app.DialogFragment;

public class d0_2 extends DialogFragment {

    @Override
    public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // Dialogs that are not AppCompatDialog get the default setup. AppCompat ones skip super,
        // and only styles 1, 2 and 3 change anything.
        if (!(dialog instanceof AppCompatDialog)) {
            super.setupDialog(dialog, style);
        } else {
            AppCompatDialog dialogC = (AppCompatDialog) dialog;
            switch (style) {
                case 3:
                    dialog.getWindow().addFlags(24);
                    // falls through: style 3 also requests the window feature
                case 1:
                case 2:
                    ((AppCompatDialog) dialogC).getDelegate().requestWindowFeature(1);
                    return;
                default:
            }
        }
    }
}
