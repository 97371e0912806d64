/*
 * Handles taps on the server screen according to the action code fixed at construction. Going back
 * first tries to show an interstitial. When primaryUrl contains one decoded marker and the Unity
 * ad is ready, it goes through linkHelper. Otherwise, when secondaryUrl contains another marker
 * and the proxy controller is ready, it shows that. The screen is finished only when neither
 * applies. The retry path reloads through fetchData when online, or shows the offline state in
 * checkLayout.
 */
package app.task;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO;

import app.ads.UnityInterstitialManager;
import strings.StringDecoder;

/**
 * Click handler for the server screen: action 0 handles going back, any other
 * action retries loading when a network connection is available.
 */
public final class ServerClickListener implements View.OnClickListener {

    public final int action;
    public final Server_Activity_FO activity;

    public ServerClickListener(Server_Activity_FO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // A null primaryUrl skips the contains test and falls through to the secondary
                // check.
                if ((activity.primaryUrl != null && activity.primaryUrl.contains(StringDecoder.decode(-6849591430827580220L))) && UnityInterstitialManager.isAdReady) {
                    activity.linkHelper.showAd();
                } else {
                    if ((activity.secondaryUrl != null && activity.secondaryUrl.contains(StringDecoder.decode(-6849591456597383996L))) && activity.proxyController.isReady()) {
                        activity.proxyController.showIfReady();
                    } else {
                        activity.finish();
                    }
                }
                break;
            default:
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849592577583848252L)))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // The progress bar is shown before fetchData runs, and checkLayout is hidden
                    // after it.
                    Server_Activity_FO.fetchData(activity);
                    activity.checkLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849591976288426812L));
                    activity.checkLayout.setVisibility(View.VISIBLE);
                }
        }
    }
}
