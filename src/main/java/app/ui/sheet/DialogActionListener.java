/*
 * Handles a click on a button tied to the activity's notice dialog, reached through host;
 * actionCode chooses between recording a preference and opening host.url.
 */
package app.ui.sheet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import strings.StringDecoder;

public final class DialogActionListener implements View.OnClickListener {
    public final DialogHost host;

    public final int actionCode;

    public DialogActionListener(DialogHost host, int actionCode) {
        this.actionCode = actionCode;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (actionCode) {
            // Code 0 dismisses the notice and stores true under the activity's pendingPrefKey in a
            // private preferences file whose name comes from StringDecoder. apply() writes
            // asynchronously, so the click returns without waiting for the disk.
            case 0: {
                host.activityHolder.activity.noticeDialog.dismiss();
                SharedPreferences preferences =
                        host.activityHolder.activity.getSharedPreferences(StringDecoder.decode(-6849684429754440508L), Context.MODE_PRIVATE);
                preferences.edit().putBoolean(host.activityHolder.activity.pendingPrefKey, true).apply();
                break;
            }
            // Any other code starts an activity for host.url, with the intent action also taken
            // from StringDecoder; the notice dialog is not dismissed on this path.
            default: {
                Intent browser = new Intent(StringDecoder.decode(-6849684464114178876L),
                        Uri.parse(host.url));
                host.activityHolder.activity.startActivity(browser);
                break;
            }
        }
    }
}
