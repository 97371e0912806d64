/*
 * Show listener for the Unity interstitial. It logs show failures. When playback completes, it
 * clears the shared ready flag, requests the next interstitial with the manager's load listener,
 * and finishes the manager's context when that context is an Activity.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Listener for Ad Show Events
 */
public final class UnityShowListener implements IUnityAdsShowListener {

    public final UnityInterstitialManager manager;

    public UnityShowListener(UnityInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // A failed show leaves the ready flag as it is and starts no new load.
        Log.e("UnityAdsManager", "Ad show failed: " + message);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {}

    @Override
    public final void onUnityAdsShowClick(String placementId) {}

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        UnityInterstitialManager.isAdReady = false;
        UnityAds.load("Interstitial_Android", manager.loadListener);

        if (manager.context instanceof Activity) {
            ((Activity)manager.context).finish();
        }
    }
}
