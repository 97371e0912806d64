/*
 * Handles clicks on the server screen. Action 0 leaves the screen, unless an ad is shown first. If
 * primaryPolicy contains its marker and a Unity interstitial is ready, that ad is shown and finish
 * is not called here. Otherwise, if secondaryPolicy matches and bannerHelper is ready,
 * bannerHelper.showIfReady is called. Only when neither ad path applies does the activity finish.
 * Any other action reloads the servers when connected, and otherwise shows the offline message in
 * checkLayout.
 */
package obretec.listeners;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO;

import app.ads.UnityInterstitialManager;

import strings.StringDecoder;

public final class ServerClickListener implements View.OnClickListener {
	public final int action;

	public final Server_Activity_YO activity;

	public ServerClickListener(Server_Activity_YO activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		Server_Activity_YO activity = this.activity;
		switch (action) {
			case 0: {
				// Show a pending ad before leaving, if one applies.
				String primaryPolicy = activity.primaryPolicy;
				// A null policy skips that ad path.
				if (primaryPolicy != null && primaryPolicy.contains(StringDecoder.decode(-6848891961043688252L))) {
					if (UnityInterstitialManager.isAdReady) {
						activity.adManager.showAd();
						return;
					}
				}
				String secondaryPolicy = activity.secondaryPolicy;
				// The readiness check runs before showIfReady, so finish runs only when neither ad
				// path applies.
				if (secondaryPolicy != null && secondaryPolicy.contains(StringDecoder.decode(-6848891986813492028L)) && activity.bannerHelper.isReady()) {
					activity.bannerHelper.showIfReady();
				} else {
					activity.finish();
				}
				return;
			}
			default: {
				NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6848894134297140028L)))
						.getActiveNetworkInfo();
				if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
					// The loading view is shown before loadServers runs, and checkLayout is hidden
					// after it.
					activity.loadingView.setVisibility(View.VISIBLE);
					Server_Activity_YO.loadServers(activity);
					activity.checkLayout.setVisibility(View.GONE);
				} else {
					activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
					activity.retryText.setText(StringDecoder.decode(-6848893571656424252L));
					activity.checkLayout.setVisibility(View.VISIBLE);
				}
				return;
			}
		}
	}

}
