package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

/**
 * The buttons of the main screen's "notifications are off" dialog. Kind 1 (yes) opens the app's
 * notification settings; any other kind (no) closes the dialog.
 */
public final class NoticeListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public NoticeListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                activity.startActivity(intent);
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
