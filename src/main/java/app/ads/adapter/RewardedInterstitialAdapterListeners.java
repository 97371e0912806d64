/*
 * Same pair of static hooks as the rewarded-ad listeners, but typed for rewarded interstitials;
 * both bodies are empty and ignore their listener.
 */
package app.ads.adapter;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public abstract class RewardedInterstitialAdapterListeners {

    public static void notifyVideoStarted(final MaxRewardedInterstitialAdapterListener maxRewardedInterstitialAdapterListener) {
    }

    public static void notifyVideoCompleted(final MaxRewardedInterstitialAdapterListener maxRewardedInterstitialAdapterListener) {
    }
}
