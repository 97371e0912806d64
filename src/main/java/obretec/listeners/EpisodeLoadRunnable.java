/*
 * Updates the episode screen on the UI thread after a load. It gets the activity by casting the
 * host's c field. Action 0 shows the loaded episodes, and any other action shows the retry layout
 * with a button that retries.
 */
package obretec.listeners;

import android.view.View;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import com.app.cimacloud.Server_YO.Activity.Episeod_Activity_YO;

public final class EpisodeLoadRunnable implements Runnable {
	public final int action;

	public final l_2 host;

	public EpisodeLoadRunnable(l_2 host, int action) {
		this.action = action;
		this.host = host;
	}

	@Override
	public final void run() {
		int action = this.action;
		l_2 host = this.host;
		switch (action) {
			case 0: {
				Episeod_Activity_YO activity = (Episeod_Activity_YO) host.c;
				// The empty message is shown only when no episodes were loaded.
				if (!activity.episodes.isEmpty()) {
					activity.emptyText.setVisibility(View.GONE);
				} else {
					activity.emptyText.setVisibility(View.VISIBLE);
				}
				RecyclerView.Adapter adapter = activity.adapter;
				// The adapter is created on the first successful run over activity.episodes. Later
				// runs only notify it, because it already wraps that same list.
				if (adapter == null) {
					ItemAdapter itemAdapter = new ItemAdapter(activity, activity.episodes, 14);
					activity.adapter = itemAdapter;
					activity.episodeList.setAdapter(itemAdapter);
				} else {
					adapter.notifyDataSetChanged();
				}
				activity.episodeList.setLayoutManager(activity.layoutManager);
				activity.episodeList.setHasFixedSize(true);
				activity.episodeList.setVisibility(View.VISIBLE);
				activity.progressAnim.setVisibility(View.GONE);
				return;
			}
			default: {
				Episeod_Activity_YO activity = (Episeod_Activity_YO) host.c;
				activity.progressAnim.setVisibility(View.GONE);
				activity.retryLayout.setVisibility(View.VISIBLE);
				// Action 1 makes the click listener take its retry branch.
				activity.retryButton.setOnClickListener(new EpisodeClickListener(activity, 1));
				return;
			}
		}
	}

}
