/*
 * Runnable that moves the episode screen between display states, picked by the mode given at
 * construction. Mode 0 reveals the episode spinner. Mode 1 shows the loading animation and hides
 * the list and the empty text, rewinding the list to the top. Any other mode binds the activity's
 * episodes list to the list view. It reads and writes the activity's view fields directly, so it
 * must run on the main thread.
 */
package app.detail;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;

import java.util.ArrayList;

public final class EpisodeListUpdater implements Runnable {
    public final int mode;
    public final Episeod_Activity_PO activity;

    public EpisodeListUpdater(Episeod_Activity_PO episeod_Activity_PO, int i) {
        this.mode = i;
        this.activity = episeod_Activity_PO;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Episeod_Activity_PO episeod_Activity_PO = this.activity;
        switch (mode) {
            case 0:
                episeod_Activity_PO.epsSpinner.setVisibility(View.VISIBLE);
                break;
            case 1:
                episeod_Activity_PO.progressAnimation.setVisibility(View.VISIBLE);
                episeod_Activity_PO.episodeList.setVisibility(View.GONE);
                episeod_Activity_PO.episodeList.scrollToPosition(0);
                episeod_Activity_PO.emptyText.setVisibility(View.GONE);
                break;
            default:
                // An empty list shows the empty text, but the adapter is still attached and the
                // list is still revealed below.
                ArrayList list = episeod_Activity_PO.episodes;
                if (!list.isEmpty()) {
                    episeod_Activity_PO.emptyText.setVisibility(View.GONE);
                } else {
                    episeod_Activity_PO.emptyText.setVisibility(View.VISIBLE);
                }
                RecyclerView.Adapter currentAdapter = episeod_Activity_PO.adapter;
                // The adapter is created once, with kind 9, and stored back on the activity. Later
                // runs reuse it and only notify it of changes.
                if (currentAdapter == null) {
                    ItemAdapter itemAdapter = new ItemAdapter(episeod_Activity_PO, list, 9);
                    episeod_Activity_PO.adapter = itemAdapter;
                    episeod_Activity_PO.episodeList.setAdapter(itemAdapter);
                } else {
                    currentAdapter.notifyDataSetChanged();
                }
                // The layout manager and fixed-size flag are set again on every run, after the
                // adapter is in place.
                episeod_Activity_PO.episodeList.setLayoutManager(episeod_Activity_PO.layoutManager);
                episeod_Activity_PO.episodeList.setHasFixedSize(true);
                episeod_Activity_PO.adapter.notifyDataSetChanged();
                episeod_Activity_PO.progressAnimation.setVisibility(View.GONE);
                episeod_Activity_PO.episodeList.setVisibility(View.VISIBLE);
                // Rewinding to position 0 makes a refreshed list start at its first item.
                episeod_Activity_PO.episodeList.scrollToPosition(0);
                break;
        }
    }
}
