/*
 * Handles clicks on the episode screen, with action choosing the behaviour. Action 0 closes the
 * activity. Any other action retries only when a network connection is up: it hides the list,
 * shows the progress view, reloads episodes and hides the retry layout. With no connection it
 * shows the offline image and message and keeps the retry layout visible.
 */
package obretec.listeners;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_YO.Activity.Episeod_Activity_YO;

import strings.StringDecoder;

public final class EpisodeClickListener implements View.OnClickListener {
	public final int action;

	public final Episeod_Activity_YO activity;

	public EpisodeClickListener(Episeod_Activity_YO activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		Episeod_Activity_YO activity = this.activity;
		// Only 0 closes the screen; every other value, such as the 1 set by EpisodeLoadRunnable,
		// goes to the retry branch.
		switch (action) {
			case 0:
				activity.finish();
				return;
			default: {
				// Retry only when a network connection is available.
				NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6848886141363002172L)))
						.getActiveNetworkInfo();
				if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
					activity.episodeList.setVisibility(View.GONE);
					activity.progressAnim.setVisibility(View.VISIBLE);
					activity.loadEpisodes();
					activity.retryLayout.setVisibility(View.GONE);
				} else {
					activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
					activity.retryText.setText(StringDecoder.decode(-6848884788448303932L));
					activity.retryLayout.setVisibility(View.VISIBLE);
				}
				return;
			}
		}
	}
}
