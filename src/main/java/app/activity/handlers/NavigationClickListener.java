/*
 * Click handler for the server screen with two behaviours chosen by variant. Variant 0 first tries
 * a primary interstitial, but only when cloudUrl contains one decoded key and that ad is ready. It
 * then tries a secondary interstitial when playUrl contains another key and that ad is ready. It
 * finishes the activity only when neither ad was shown. Any other variant is a retry: it checks
 * the active network and either reloads the links or shows the offline error.
 */
package app.activity.handlers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.ads.UnityInterstitialManager;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;

import strings.StringDecoder;

public final class NavigationClickListener implements View.OnClickListener {
    public final int variant;
    public final Server_Activity_SO activity;

    public NavigationClickListener(Server_Activity_SO activity, int i) {
         this.variant=i;
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0:
                // Show the primary interstitial when its network is configured and an ad is ready
                String key = StringDecoder.decode(-6849911337171655484L);
                // A null cloudUrl skips this branch instead of throwing. The readiness flag is
                // static, so it is shared by every instance.
                if (activity.cloudUrl != null && activity.cloudUrl.contains(key)) {
                    if (UnityInterstitialManager.isAdReady) {
                        activity.unityAdsManager.showAd();
                        // Returning here skips finish(), so the activity stays open while the ad
                        // shows.
                        return;
                    }
                }
                // Otherwise show the secondary interstitial when it is loaded
                String key2 = StringDecoder.decode(-6849911362941459260L);
                if (activity.playUrl != null && activity.playUrl.contains(key2)) {
                    if (activity.AppLovinManager.isReady()) {
                        activity.AppLovinManager.showIfReady();
                        return;
                    }
                }
                // No ad was shown: close the screen
                activity.finish();
                break;
            default:
                // The service name comes from a decoded string. getActiveNetworkInfo returns null
                // when no network is active, and the next line treats that as offline.
                ConnectivityManager conn = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849932103338531644L));
                NetworkInfo net = conn.getActiveNetworkInfo();
                boolean hasInternet = net != null && net.isConnected();
                if (hasInternet) {
                    // The loading indicator is shown before the reload starts, and the error
                    // layout is hidden only after the reload has been requested.
                    activity.loadingView.setVisibility(View.VISIBLE);
                    Server_Activity_SO.loadLinks(activity);
                    activity.errorLayout.setVisibility(View.GONE);
                } else {
                    // When offline, only the error layout is filled and shown. The retry button
                    // keeps this listener, so the user can tap again.
                    activity.errorIcon.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.errorText.setText(StringDecoder.decode(-6849930217847888700L));
                    activity.errorLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
