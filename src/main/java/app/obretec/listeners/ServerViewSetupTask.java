/*
 * Does one of two jobs on the server screen, chosen by kind. Kind 0 reloads the server list. Every
 * other kind wires up the video list and hides the progress bar.
 */
package app.obretec.listeners;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

import app.adapter.ServerAdapter;

public final class ServerViewSetupTask implements Runnable {
    public final int kind;
    public final Server_Activity_DS activity;

    public ServerViewSetupTask(Server_Activity_DS activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Server_Activity_DS server_Activity_DS = this.activity;
        switch (i) {
            case 0:
                Server_Activity_DS.loadServerList(server_Activity_DS);
                return;
            default:
                server_Activity_DS.videoRecycler.setHasFixedSize(true);
                // Orientation 1 is vertical, and false keeps the item order unreversed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(server_Activity_DS, 1, false);
                server_Activity_DS.videoRecycler.setLayoutManager(linearLayoutManager);
                // The adapter is given the same items list that the result handlers append to.
                ServerAdapter serverAdapter = new ServerAdapter(server_Activity_DS, 2, server_Activity_DS.items);
                server_Activity_DS.videoRecycler.setAdapter(serverAdapter);
                // The progress bar is hidden only after the adapter is attached.
                server_Activity_DS.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
