/*
 * Runnable that updates the FS episode screen reached through the host's c field. Mode 0 shows
 * loaded results, and any other mode shows the retry layout.
 */
package app.server.ui3;

import android.view.View;

import androidx.fragment.app.l_2;

import app.adapter.ItemAdapter;

import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;

public final class FragmentUiUpdater implements Runnable {
    public final int mode;
    public final l_2 fragment;

    public FragmentUiUpdater(l_2 host,int mode) {
        this.mode=mode;
        this.fragment = host;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Episeod_Activity_FS activity = (Episeod_Activity_FS) this.fragment.c;
                // The empty message is shown exactly when items is empty, while the list is made
                // visible either way.
                if (!activity.items.isEmpty()) {
                    activity.emptyText.setVisibility(View.GONE);
                } else {
                    activity.emptyText.setVisibility(View.VISIBLE);
                }

                // The adapter is built once with ItemAdapter type 4 and reused; later runs only
                // notify it.
                if (activity.adapter == null) {
                    ItemAdapter itemAdapter = new ItemAdapter(activity, activity.items, 4);
                    activity.adapter = itemAdapter;
                    activity.recyclerView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.notifyDataSetChanged();
                }

                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.recyclerView.setLayoutManager(activity.layoutManager);
                activity.recyclerView.setHasFixedSize(true);
                activity.progressBar.setVisibility(View.GONE);
                break;
            default:
                activity = (Episeod_Activity_FS) this.fragment.c;
                activity.progressBar.setVisibility(View.GONE);
                activity.homeLayout.setVisibility(View.VISIBLE);
                // Mode 1 makes the retry button check connectivity and reload instead of closing
                // the screen.
                activity.retryButton.setOnClickListener(new RetryClickListener(activity, 1));
                break;
        }
    }
}
