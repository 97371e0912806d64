/*
 * Turns a tapped row of the server bottom sheet into a server choice. Each action code selects one
 * server index on the activity and then dismisses activity.bottomSheetDialog. The dialog is looked
 * up at click time, so this closes whichever instance BottomSheetOpener stored last.
 */
package app.ui.sheet;

import android.view.View;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

public final class SectionSelectListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built; BottomSheetOpener passes the values 0 to 14, one per row.
     */
    public final int actionCode;

    public final MainActivity activity;

    public SectionSelectListener(MainActivity activity, int actionCode) {
        this.actionCode = actionCode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Codes 0 to 5 select servers 12 to 17 (code + 12), code 6 selects server 0, and codes 7
        // to 13 select servers 4 to 10 (code − 3). For example, code 9 selects 9 − 3 = 6.
        switch (actionCode) {
            case 0: {
                // selectServer runs before dismiss, so the new choice is applied while the sheet
                // is still on screen, and only then is the sheet closed.
                activity.selectServer(12);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 1: {
                activity.selectServer(13);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 2: {
                activity.selectServer(14);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 3: {
                activity.selectServer(15);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 4: {
                activity.selectServer(16);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 5: {
                activity.selectServer(17);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 6: {
                activity.selectServer(0);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 7: {
                activity.selectServer(4);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 8: {
                activity.selectServer(5);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 9: {
                activity.selectServer(6);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 10: {
                activity.selectServer(7);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 11: {
                activity.selectServer(8);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 12: {
                activity.selectServer(9);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            case 13: {
                activity.selectServer(10);
                activity.bottomSheetDialog.dismiss();
                break;
            }
            // Code 14, and any other value not matched above, including negatives, selects server
            // 11.
            default: {
                activity.selectServer(11);
                activity.bottomSheetDialog.dismiss();
                break;
            }
        }
    }
}
