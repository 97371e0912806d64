/*
 * Works directly on the activity's fields. The list branch uses activity.items as the adapter's
 * data and hides the progress bar once the adapter is attached.
 */
package app.task;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO;

import app.adapter.ServerAdapter;

/**
 * Action 0 fetches the server list; any other action shows the loaded list.
 */
public final class ServerLayoutRunnable implements Runnable {

    public final int action;
    public final Server_Activity_FO activity;

    public ServerLayoutRunnable(Server_Activity_FO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Server_Activity_FO.fetchData(activity);
                break;
            default:
                activity.recyclerView.setHasFixedSize(true);
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps normal,
                // non-reversed item order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
                activity.recyclerView.setLayoutManager(layoutManager);
                ServerAdapter adapter = new ServerAdapter(activity, 3, activity.items);
                activity.recyclerView.setAdapter(adapter);
                // The progress bar is hidden only after the adapter is attached, so it stays up
                // until rows can appear.
                activity.progressBar.setVisibility(View.GONE);
        }
    }
}
