package obretec.listeners;

import android.view.View;

import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO;

/**
 * Reload button of Server_Activity_YO's error layout, armed by ServerRunnable action 1 when the
 * network is lost: a click hides the error layout and loads the servers again.
 */
public final class RetryClickListener implements View.OnClickListener {
	public final ServerRunnable runnable;
	public final int mode;

	public RetryClickListener(ServerRunnable runnable, int mode) {
		this.runnable = runnable;
		this.mode = mode;
	}

	@Override
	public final void onClick(View view) {
		Server_Activity_YO activity = (Server_Activity_YO) runnable.holder.activity;
		activity.checkLayout.setVisibility(View.GONE);
		Server_Activity_YO.loadServers(activity);
	}
}
