/*
 * Dispatches server-screen work through a ServerHolder whose activity field is cast to
 * Server_Activity_YO, so that field must hold that type. Action 1 shows checkLayout and wires the
 * retry button to a RetryClickListener built from this runnable with 0. Action 0 and every other
 * value reload the servers.
 */
package obretec.listeners;

import android.view.View;

import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO;

import network.ServerHolder;

public final class ServerRunnable implements Runnable {
	public final int action;

	public final ServerHolder holder;

	public ServerRunnable(ServerHolder holder, int action) {
		this.action = action;
		this.holder = holder;
	}

	@Override
	public final void run() {
		int action = this.action;
		ServerHolder holder = this.holder;
		switch (action) {
			case 0:
				Server_Activity_YO.loadServers((Server_Activity_YO) holder.activity);
				return;
			case 1:
				((Server_Activity_YO) holder.activity).checkLayout.setVisibility(View.VISIBLE);
				((Server_Activity_YO) holder.activity).retryButton.setOnClickListener(new RetryClickListener(this, 0));
				return;
			default:
				Server_Activity_YO.loadServers((Server_Activity_YO) holder.activity);
				return;
		}
	}

}
