// Stand-in for Google Mobile Ads' RewardedAdCallback (the SDK is not served here).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
}
