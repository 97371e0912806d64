/*
 * Handles a click with one of two actions chosen by actionCode: code 0 launches an activity for a
 * fixed URI, and any other code dismisses the activity's updateDialog.
 */
package app.ui.sheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.MainActivity;
import strings.StringDecoder;

public final class LinkOrDismissListener implements View.OnClickListener {
    public final int actionCode;

    public final MainActivity activity;

    public LinkOrDismissListener(MainActivity activity, int actionCode) {
        this.actionCode = actionCode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionCode) {
            case 0: {
                // Both the intent action and the URI come from StringDecoder, so the target is
                // fixed at build time. On this path the update dialog stays open.
                activity.startActivity(new Intent(StringDecoder.decode(-6849689686794410812L),
                        Uri.parse(StringDecoder.decode(-6849689802758527804L))));
                break;
            }
            default: {
                activity.updateDialog.dismiss();
                break;
            }
        }
    }
}
