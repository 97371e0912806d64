/*
 * Runnable for a Server_Activity_FS with two modes. Mode 0 shows the activity's items in its
 * quality RecyclerView as a vertical list and hides the progress view. Any other mode starts the
 * request again.
 */
package app.server.ui3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_FS.Activity.Server_Activity_FS;

import app.adapter.ServerAdapter;

public final class RecyclerSetup implements Runnable {
    public final int mode;
    public final Server_Activity_FS activity;

    public RecyclerSetup(Server_Activity_FS fs, int i) {
        this.mode = i;
        this.activity = fs;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Server_Activity_FS activity = this.activity;
        switch (mode) {
            case 0:
                activity.qualityList.setHasFixedSize(true);
                // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout is false, so
                // items run top to bottom in list order.
                LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
                activity.qualityList.setLayoutManager(manager);
                // The adapter receives activity.items as it is when this runs, along with the code
                // 4.
                ServerAdapter adapter = new ServerAdapter(activity, 4, activity.items);
                activity.qualityList.setAdapter(adapter);
                activity.progressView.setVisibility(View.GONE);
                return;
            default:
                Server_Activity_FS.startRequest(activity);
                return;
        }
    }
}
