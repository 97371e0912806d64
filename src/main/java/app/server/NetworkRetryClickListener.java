/*
 * Click handler for Server_Activity_CM whose mode picks one of two actions. Mode 0 is an exit
 * step: it shows downloadHelper's ad or calls cacheManager.showIfReady when the activity's fields
 * match and the helper is ready, and otherwise finishes the activity. Any other mode checks
 * connectivity and either reloads the initial page or shows the offline notice in checkLayout.
 */
package app.server;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;

import app.ads.UnityInterstitialManager;

import strings.StringDecoder;

public final class NetworkRetryClickListener implements View.OnClickListener {
    public final Server_Activity_CM activity;
    public final int mode;

    public NetworkRetryClickListener(Server_Activity_CM activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0:
                // The null check guards contains(); a null mode skips the ad branch and falls
                // through to the primaryUrl test.
                boolean Mode = activity.mode != null;

                if ( Mode ) {
                    boolean MT = activity.mode.contains(StringDecoder.decode(-6849498341706406716L));

                    if ( MT ) {
                        UnityInterstitialManager buti = activity.downloadHelper;
                        boolean ad_ready = buti.isAdReady;

                        // Returning here means a shown ad takes the place of finishing; if the ad
                        // is not ready, control still continues to the primaryUrl check.
                        if ( ad_ready ) {
                            activity.downloadHelper.showAd();
                            return;
                        }
                    }
                }

                boolean pu = activity.primaryUrl != null;

                if ( pu && activity.primaryUrl.contains(StringDecoder.decode(-6849498367476210492L))
                        && activity.cacheManager.isReady() ) {
                    activity.cacheManager.showIfReady();
                } else {
                    // Reached whenever neither earlier branch fires, including when primaryUrl is
                    // null.
                    activity.finish();
                }
                return;

            default: {
                String SERVICE = StringDecoder.decode(-6849521345551244092L);

                Object SS = activity.getSystemService(SERVICE);
                // The decoded service name must yield a ConnectivityManager, or this cast throws
                // ClassCastException.
                ConnectivityManager cm = (ConnectivityManager) SS;

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean as = activeNetwork != null;

                // AN becomes true only when an active network exists and reports connected; a null
                // NetworkInfo counts as offline.
                boolean AN = false;

                if ( as ) {
                    boolean IC = activeNetwork.isConnected();

                    if ( IC ) {
                        AN = true; // Network is connected
                    }
                }

                if ( AN ) {
                    activity.progressAnimation.setVisibility(View.VISIBLE);
                    Server_Activity_CM.loadInitialPage(activity);
                    activity.checkLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849501687485930300L));
                    activity.checkLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
