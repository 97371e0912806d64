/*
 * Handles clicks on the server screen in one of two ways chosen by mode. Mode 0 shows an
 * interstitial from whichever of two ad sources qualifies, or closes the activity when neither
 * does. Any other mode checks connectivity and either starts reloading the server list or shows
 * the offline retry layout.
 */
package app.obretec.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

import app.ads.UnityInterstitialManager;

import strings.StringDecoder;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects the ad-or-finish path; every other value selects the connectivity check and
     * reload.
     */
    public final int mode;
    public final Server_Activity_PM activity;

    public ClickHandler(Server_Activity_PM activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final Server_Activity_PM activity = this.activity;
        switch (mode) {
            case 0:
                // The ad sources are tried in order. The first needs its unit string to contain
                // the decoded marker and its ad to be ready. Only if that fails is the second
                // checked the same way.
                if (activity.adUnitA != null && activity.adUnitA.contains(StringDecoder.decode(-6849781152417946428L)) && UnityInterstitialManager.isAdReady) {
                    activity.ads.showAd();
                } else if (activity.adUnitB != null && activity.adUnitB.contains(StringDecoder.decode(-6849781178187750204L)) && activity.interstitial.isReady()) {
                    activity.interstitial.showIfReady();
                } else {
                    activity.finish();
                }
                break;
            default:
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849792757419580220L)))
                        .getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, so the null check
                // has to come before isConnected.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.progressAnimation.setVisibility(View.VISIBLE);
                    Server_Activity_PM.loadServerList(activity);
                    activity.checkLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849786984983534396L));
                    activity.checkLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
