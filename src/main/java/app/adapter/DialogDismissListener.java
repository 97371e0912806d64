/*
 * Closes a dialog when the view it is attached to is clicked. The action code given to the
 * constructor selects a switch branch, but every branch, and the fall-through for codes outside 0
 * to 13, ends by dismissing the same dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

public final class DialogDismissListener implements View.OnClickListener {

    private final Dialog dialog;
    /**
     * Chooses the switch branch in onClick; no value, in range or not, changes the outcome of
     * dismissing the dialog.
     */
    private final int action;


    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;

    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6: {
                int playerState = VideoPlayerActivity.CONSTANT_ZERO;
                dialog.dismiss();
                return;
            }
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
        }
        // Reached for any action outside 0 to 13, so an unknown code still closes the dialog.
        dialog.dismiss();
    }
}
