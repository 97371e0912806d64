package app.detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;

import app.adapter.ServerAdapter;

/**
 * UI-thread task of Server_Activity_PO. Modes 1 and 2 (posted after a server was added to items)
 * attach the server list adapter over items and hide the loading animation.
 */
public final class UiTask2 implements Runnable {
    public final int mode;
    public final Server_Activity_PO activity;

    public UiTask2(Server_Activity_PO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Server_Activity_PO activity = this.activity;
        switch (mode) {
            case 1:
            case 2: {
                activity.videoList.setHasFixedSize(true);
                LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
                activity.videoList.setLayoutManager(manager);
                ServerAdapter adapter = new ServerAdapter(activity, 8, activity.items);
                activity.videoList.setAdapter(adapter);
                activity.loadingAnimation.setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
