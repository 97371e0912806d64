/*
 * Handles clicks on the server screen in one of two ways, chosen by mode. Mode 0 shows a ready
 * interstitial and, when none qualifies, finishes the activity. Every other mode retries loading
 * the server list only when a network connection is active, and otherwise shows an offline message
 * in checkLayout.
 */
package app.activity.handlers2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import app.ads.UnityInterstitialManager;
import strings.StringDecoder;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final Server_Activity_RO activity;

    public ToolbarClickListener(Server_Activity_RO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Show a loaded ad if one is configured, otherwise close the screen.
                String adNetwork = this.activity.unityAdTag;
                // The unityAdTag path wins first; the appLovinAdTag path is reached only when that
                // tag is null, lacks the decoded marker, or UnityInterstitialManager.isAdReady is
                // false.
                if (adNetwork != null && adNetwork.contains(StringDecoder.decode(-6849838086504422204L)) && UnityInterstitialManager.isAdReady) {
                    this.activity.unityManager.showAd();
                    return;
                } else {
                    String fallbackNetwork = this.activity.appLovinAdTag;
                    // Any one of three failures ends in finish(): a null tag, a tag without the
                    // marker, or a manager that is not ready; showing an ad does not finish the
                    // activity here.
                    if (fallbackNetwork == null || !fallbackNetwork.contains(StringDecoder.decode(-6849838112274225980L)) || !this.activity.interstitialManager.isReady()) {
                        this.activity.finish();
                        return;
                    } else {
                        this.activity.interstitialManager.showIfReady();
                        return;
                    }
                }
            default:
                // getActiveNetworkInfo returns null when there is no active network, so the null
                // test must come before isConnected.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.activity.getSystemService(StringDecoder.decode(-6849873876466899772L))).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // The loader is shown before fetchServers starts, and the retry layout is
                    // hidden afterwards.
                    this.activity.loadingAnimation.setVisibility(View.VISIBLE);
                    Server_Activity_RO.fetchServers(this.activity);
                    this.activity.checkLayout.setVisibility(View.GONE);
                    return;
                }
                // Offline: the retry icon becomes the wifi-off drawable and checkLayout is shown,
                // while loadingAnimation is left as it was.
                this.activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                this.activity.retryText.setText(StringDecoder.decode(-6849872063990700860L));
                this.activity.checkLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
