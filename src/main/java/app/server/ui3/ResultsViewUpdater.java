/*
 * Runnable that switches the FS episode screen between its two list states. Mode 0 shows the
 * spinner and the filled results list, and any other mode shows the loading state.
 */
package app.server.ui3;

import android.view.View;

import app.adapter.ItemAdapter;

import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;

public final class ResultsViewUpdater implements Runnable {
    public final int mode;
    public final Episeod_Activity_FS activity;
    public ResultsViewUpdater(Episeod_Activity_FS activity,int mode) {
        this.mode=mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.activity.spinner.setVisibility(View.VISIBLE);
                // ItemAdapter type 4 is created once and kept on the activity; later runs only
                // refresh it.
                if (this.activity.adapter == null) {
                    ItemAdapter itemAdapter = new ItemAdapter(this.activity, this.activity.items, 4);
                    this.activity.adapter = itemAdapter;
                    this.activity.recyclerView.setAdapter(this.activity.adapter);
                } else {
                    this.activity.adapter.notifyDataSetChanged();
                }

                this.activity.recyclerView.setLayoutManager(this.activity.layoutManager);
                this.activity.recyclerView.setHasFixedSize(true);
                this.activity.progressBar.setVisibility(View.GONE);
                this.activity.recyclerView.setVisibility(View.VISIBLE);
                break;
            default:
                this.activity.progressBar.setVisibility(View.VISIBLE);
                this.activity.recyclerView.setVisibility(View.GONE);
                // Scrolling back to the start makes the next results open at their first item, not
                // at the old scroll offset.
                this.activity.recyclerView.scrollToPosition(0);
                // Hides any leftover empty message while the new load runs.
                this.activity.emptyText.setVisibility(View.GONE);
                break;
        }
    }
}
