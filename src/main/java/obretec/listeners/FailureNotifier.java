package obretec.listeners;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_YO.Activity.List_Activity_YO;

import app.obretec.scrape.UiTaskRunner;
import app.server.ui2.ResponseCallback;
import app.server.ui2.ServerListFragment;

/**
 * Runs on the UI thread of a YO screen; kind picks the screen. Kind 0: activity is the title-info
 * screen and value the settings text it read; UiTaskRunner kind 15 then requests the title's info.
 * Kinds 1 and 2: activity is the category list's ListResponseCallback, whose requests gave up; the
 * progress view is hidden and the retry panel shown. Kinds 6 to 9: the same for the section list
 * fragment of a ResponseCallback.
 */
public final class FailureNotifier implements Runnable {
    public final Object activity;
    public final int kind;
    public final Object value;

    public FailureNotifier(Object activity, int kind, Object value) {
        this.activity = activity;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                new UiTaskRunner(this, 15).run();
                return;
            case 1:
            case 2: {
                Log.e("FailureNotifier", String.valueOf(value));
                List_Activity_YO listActivity = ((ListResponseCallback) activity).listActivity;
                listActivity.progressAnim.setVisibility(View.GONE);
                listActivity.homeLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Log.e("FailureNotifier", String.valueOf(value));
                ServerListFragment fragment = ((ResponseCallback) activity).fragment;
                fragment.progressBar.setVisibility(View.GONE);
                fragment.errorLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
