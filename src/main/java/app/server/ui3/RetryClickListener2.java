/*
 * Click handler for the server activity with two roles, chosen by mode. Mode 0 retries: with a
 * connected network it shows progress, restarts the request and hides the check layout; without
 * one it puts a Wi-Fi-off icon and a message in the check layout. Any other mode shows one of two
 * ads if one is ready, and otherwise finishes the activity.
 */
package app.server.ui3;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FS.Activity.Server_Activity_FS;

import app.ads.UnityInterstitialManager;

import strings.StringDecoder;

public final class RetryClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Server_Activity_FS activity;

    public RetryClickListener2(Server_Activity_FS fs, int i) {
        this.mode = i;
        this.activity = fs;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Server_Activity_FS activity = this.activity;
        switch (mode) {
            case 0:
                // The service name is decoded at runtime, and the cast expects a
                // ConnectivityManager back. A null active network counts as offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849625992429411132l))).getActiveNetworkInfo();
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                if (isConnected) {
                    activity.progressView.setVisibility(View.VISIBLE);
                    Server_Activity_FS.startRequest(activity);
                    activity.checkLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849622848513350460l));
                    activity.checkLayout.setVisibility(View.VISIBLE);
                }
                return;
            default:
                // Checked in order. The Unity ad needs pageUrl to contain a decoded marker and a
                // loaded ad. Failing that, the helper's ad needs checkUrl to contain another
                // marker and the helper to be ready. Showing an ad returns without finishing the
                // activity.
                if (activity.pageUrl != null && activity.pageUrl.contains(StringDecoder.decode(-6849621968045054780l)) && UnityInterstitialManager.isAdReady) {
                    activity.unityManager.showAd();
                    return;
                } else if (activity.checkUrl != null && activity.checkUrl.contains(StringDecoder.decode(-6849621993814858556l)) && activity.helper.isReady()) {
                    activity.helper.showIfReady();
                    return;
                } else {
                    // Reached when neither ad condition holds, which includes either URL being
                    // null.
                    activity.finish();
                    return;
                }
        }
    }
}
