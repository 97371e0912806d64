// Stand-in for AppLovin MAX's rewarded interstitial adapter listener (the SDK is not served here); the app only names the type.
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedInterstitialAdapterListener {
}
