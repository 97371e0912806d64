/*
 * Applies the result of an episode load to the episode screen's views, packaged as a Runnable so
 * it can be posted to the main thread, where Android requires view changes. Mode 0 swaps the
 * loading view for the retry layout and wires the retry button. Any other mode shows the not-found
 * text or the list, building the list's adapter on first use.
 */
package app.obretec.listeners;

import android.view.View;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import com.app.cimacloud.Server_DS.Activity.Episeod_Activity_DS;

public final class EpisodeUiUpdater implements Runnable {
    /**
     * 0 selects the failure path. Any other value selects the list path.
     */
    public final int mode;
    public final l_2 owner;

    public EpisodeUiUpdater(l_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        l_2 owner = this.owner;
        switch (mode) {
            case 0:
                // Loading failed: show the retry layout
                Episeod_Activity_DS errorActivity = (Episeod_Activity_DS) owner.c;
                errorActivity.loadingAnimation.setVisibility(View.GONE);
                errorActivity.homeLayout.setVisibility(View.VISIBLE);
                // Action id 1 makes EpisodeClickListener take its retry branch instead of
                // finishing the activity.
                errorActivity.retryButton.setOnClickListener(new EpisodeClickListener(errorActivity, 1));
                return;
            default:
                Episeod_Activity_DS listActivity = (Episeod_Activity_DS) owner.c;
                if (!listActivity.episodes.isEmpty()) {
                    listActivity.notFoundText.setVisibility(View.GONE);
                } else {
                    listActivity.notFoundText.setVisibility(View.VISIBLE);
                }
                RecyclerView.Adapter adapter = listActivity.adapter;
                // The adapter is created once, with ItemAdapter mode 2, and stored on the
                // activity. Later runs only call notifyDataSetChanged on it rather than building a
                // new one.
                if (adapter == null) {
                    ItemAdapter itemAdapter = new ItemAdapter(listActivity, listActivity.episodes, 2);
                    listActivity.adapter = itemAdapter;
                    listActivity.episodeList.setAdapter(itemAdapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                RecyclerView recyclerView = listActivity.episodeList;
                recyclerView.setLayoutManager(listActivity.layoutManager);
                listActivity.episodeList.setHasFixedSize(true);
                listActivity.episodeList.setVisibility(View.VISIBLE);
                listActivity.loadingAnimation.setVisibility(View.GONE);
                return;
        }
    }
}
