// Stand-in for AppLovin MAX's MaxInterstitialAd (the SDK is not served here): a load answers through the listener that no ad is available, it is never ready and a show plays none.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError() { });
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
        listener = null;
    }
}
