/*
 * Runnable with two UI jobs for Server_Activity_MP. Mode 0 binds the activity's servers list to
 * its RecyclerView through a ServerAdapter and hides the progress bar, and any other mode calls
 * requestStream again.
 */
package app.parse;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;

import app.adapter.ServerAdapter;

public final class ServerListSetupTask implements Runnable {
    public final Server_Activity_MP activity;
    public final int mode;

    public ServerListSetupTask(Server_Activity_MP activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Server_Activity_MP activity = this.activity;
        switch (mode) {
            default:
                Server_Activity_MP.requestStream(activity);
                break;
            case 0:
                activity.recyclerView.setHasFixedSize(true);
                // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
                activity.recyclerView.setLayoutManager(layoutManager);
                ServerAdapter adapter = new ServerAdapter(activity, 6, activity.servers);
                activity.recyclerView.setAdapter(adapter);
                // The progress bar is hidden only after the adapter has been attached.
                activity.progressBar.setVisibility(View.GONE);
        }
    }
}
