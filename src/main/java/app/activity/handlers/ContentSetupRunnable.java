/*
 * Acts on a Server_Activity_SO according to its variant. Variant 0 reloads the links, variant 1
 * shows the gathered server list in the recycler view, and any other value only hides the loading
 * indicator.
 */
package app.activity.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerAdapter;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;

public final class ContentSetupRunnable implements Runnable {
    public final int variant;
    public final Server_Activity_SO activity;

    public ContentSetupRunnable(Server_Activity_SO activity, int i) {
    this.variant=i;
        this.activity=activity;
    }

    @Override
    public void run() {


        switch (variant) {
            case 0:
               Server_Activity_SO.loadLinks(activity);
                break;

            case 1:
                activity.recyclerView.setHasFixedSize(true);
                // Orientation 1 is vertical, and false keeps the list in normal, unreversed order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
                activity.recyclerView.setLayoutManager(layoutManager);
                // Each run builds a new adapter over activity.servers and replaces any earlier
                // one.
                ServerAdapter itemsAdapter = new ServerAdapter(activity, 10, activity.servers);
                activity.recyclerView.setAdapter(itemsAdapter);
                // The loading view is hidden only after the adapter is in place.
                activity.loadingView.setVisibility(View.GONE);
                break;

            default:
                activity.loadingView.setVisibility(View.GONE);
        }
    }

}
