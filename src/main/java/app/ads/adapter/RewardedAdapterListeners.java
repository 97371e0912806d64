/*
 * Two static hooks for rewarded-video start and completion; both bodies are empty, so the listener
 * argument is never used.
 */
package app.ads.adapter;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public abstract class RewardedAdapterListeners {

    public static void notifyVideoStarted(final MaxRewardedAdapterListener maxRewardedAdapterListener) {
    }

    public static void notifyVideoCompleted(final MaxRewardedAdapterListener maxRewardedAdapterListener) {
    }
}
