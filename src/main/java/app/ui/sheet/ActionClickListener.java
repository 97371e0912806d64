package app.ui.sheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Splach_Screen;
import strings.StringDecoder;

/**
 * The splash screen's prompt button. Code 1 (check again) runs the splash screen's checks and
 * loads once more; code 2 (download) opens the update link, the same one that the main screen's
 * update dialog opens.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionCode;

    public final Splach_Screen activity;

    public ActionClickListener(Splach_Screen activity, int actionCode) {
        this.actionCode = actionCode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionCode) {
            case 2: {
                activity.startActivity(new Intent(StringDecoder.decode(-6849689686794410812L),
                        Uri.parse(StringDecoder.decode(-6849689802758527804L))));
                break;
            }
            default: {
                activity.recreate();
                break;
            }
        }
    }
}
