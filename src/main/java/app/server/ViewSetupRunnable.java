/*
 * Runnable that either loads Server_Activity_CM's initial page (mode 0) or, for any other mode,
 * attaches the activity's itemList to its RecyclerView as a vertical list and hides the progress
 * animation.
 */
package app.server;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;

import app.adapter.ServerAdapter;

public final class ViewSetupRunnable implements Runnable {
    public final Server_Activity_CM activity;
    public final int mode;

    public ViewSetupRunnable(Server_Activity_CM activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {

            case 0:
                Server_Activity_CM.loadInitialPage(activity);
                return;

            default:
                activity.recyclerView.setHasFixedSize(true);

                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal
                // top-to-bottom order.
                LinearLayoutManager Layout = new LinearLayoutManager(activity, 1, false);

                activity.recyclerView.setLayoutManager(Layout);

                // A new adapter is built on every run, replacing any adapter set earlier.
                ServerAdapter sa = new ServerAdapter(activity, 1, activity.itemList);

                activity.recyclerView.setAdapter(sa);

                activity.progressAnimation.setVisibility(View.GONE);
                return;
        }
    }
}
