// Stand-in for Google Mobile Ads' RewardedAd (the SDK is not served here): a load answers through
// the load callback that no ad is available, and nothing is ever loaded or shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    private final String adUnitId;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        if (callback != null) {
            callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
    }
}
