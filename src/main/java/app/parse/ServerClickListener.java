/*
 * Click handler for Server_Activity_MP. In mode 0 it re-checks connectivity and either requests
 * the stream again or shows the offline panel. In any other mode it leaves the screen, first
 * trying a Unity interstitial, then an AppLovin one, and otherwise finishing the activity. Which
 * ad network applies depends on the activity's adsNetwork_start and startad strings holding
 * decoded markers.
 */
package app.parse;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;

import app.ads.UnityInterstitialManager;
import strings.StringDecoder;

public final class ServerClickListener implements View.OnClickListener {
    public final Server_Activity_MP activity;
    public final int mode;

    public ServerClickListener(Server_Activity_MP activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Server_Activity_MP activity = this.activity;
        switch (mode) {
            case 0:
                activity.getClass();
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849748944458193724L));
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                // A null active network and a disconnected one both lead to the offline branch.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // The progress bar is shown and the check panel hidden around requestStream,
                    // so the panel stays up only while offline.
                    Server_Activity_MP.requestStream(activity);
                    activity.linear_check.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.dnsText.setText(StringDecoder.decode(-6849745912211282748L));
                    activity.linear_check.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Shows an ad before leaving when one is ready
                if (activity.adsNetwork_start != null && activity.adsNetwork_start.contains(StringDecoder.decode(-6849742806949927740L))) {
                    // Throws NullPointerException if unityInterstitialManager is null before the static isAdReady
                    // flag is read.
                    activity.unityInterstitialManager.getClass();
                    if (UnityInterstitialManager.isAdReady) {
                        activity.unityInterstitialManager.showAd();
                        // After showing the Unity ad, the listener returns without calling finish.
                        break;
                    }
                }
                // Reached when the Unity path isn't configured or has no ad ready.
                // applovinInterstitialManager is only dereferenced when startad holds the marker,
                // and the activity finishes when no AppLovin ad is ready.
                if (activity.startad != null && activity.startad.contains(StringDecoder.decode(-6849742832719731516L)) && activity.applovinInterstitialManager.isReady()) {
                    activity.applovinInterstitialManager.showIfReady();
                } else {
                    activity.finish();
                }
        }
    }
}
