/*
 * Runnable that either reloads the server list (mode 0) or, for any other mode, binds
 * activity.items to the RecyclerView through a vertical LinearLayoutManager and a ServerAdapter,
 * then hides the progress bar.
 */
package app.obretec.scrape;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import app.adapter.ServerAdapter;

public final class RecyclerSetupRunnable implements Runnable {

    public final Server_Activity_SV activity;
    public final int mode;
    public RecyclerSetupRunnable(Server_Activity_SV activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Server_Activity_SV.loadList(activity);
                break;
            default:
                activity.recyclerView.setHasFixedSize(true);
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not
                // laid out in reverse order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
                activity.recyclerView.setLayoutManager(layoutManager);
                ServerAdapter serverAdapter = new ServerAdapter(activity, 11, activity.items);
                activity.recyclerView.setAdapter(serverAdapter);
                // The bar is hidden only after the adapter is attached, so it stays visible until
                // the list is in place.
                activity.progressBar.setVisibility(View.GONE);
                break;
        }

    }
}
