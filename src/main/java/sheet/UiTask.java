package sheet;

import android.view.View;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

/**
 * UI step of Server_Activity_MO. Mode 1 (onCreate without the network callback) loads the videos.
 * Mode 0 and any other mode (loadVideos found no usable URL, so no request runs) end the loading:
 * the list, already attached in onCreate, is shown as it is and the progress animation hidden.
 */
public final class UiTask implements Runnable {
    public final int mode;
    public final Server_Activity_MO activity;

    public UiTask(Server_Activity_MO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                Server_Activity_MO.loadVideos(activity);
                return;
            default:
                activity.progressView.setVisibility(View.GONE);
                return;
        }
    }
}
