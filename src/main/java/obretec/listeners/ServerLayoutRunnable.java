/*
 * Runs server-screen work posted for later. Action 0 reloads the server list. Any other action
 * binds the recycler view to a new vertical, non-reversed LinearLayoutManager and a new
 * ServerAdapter over videoItems, then hides the loading view.
 */
package obretec.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerAdapter;

import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO;

public final class ServerLayoutRunnable implements Runnable {
	public final int action;

	public final Server_Activity_YO activity;

	public ServerLayoutRunnable(Server_Activity_YO activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void run() {
		int action = this.action;
		Server_Activity_YO activity = this.activity;
		switch (action) {
			case 0:
				Server_Activity_YO.loadServers(activity);
				return;
			default: {
				activity.recyclerView.setHasFixedSize(true);
				// Orientation 1 is vertical, and false keeps items in normal order.
				LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
				activity.recyclerView.setLayoutManager(manager);
				// A new adapter is built on every run, replacing any adapter that was set before.
				ServerAdapter adapter = new ServerAdapter(activity, 12, activity.videoItems);
				activity.recyclerView.setAdapter(adapter);
				activity.loadingView.setVisibility(View.GONE);
				return;
			}
		}
	}

}
