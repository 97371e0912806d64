// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (the SDK is not served here).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
