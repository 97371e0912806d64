/*
 * Show listener for the video placement that logs show failures and, when an ad completes, clears
 * the manager's static isAdShowing flag and loads the next video ad.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityVideoShowListener implements IUnityAdsShowListener {
    public final UnityVideoAdManager manager;

    public UnityVideoShowListener(UnityVideoAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e("UnityAdsManager", "Ad show failed: " + message);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {}

    @Override
    public final void onUnityAdsShowClick(String placementId) {}

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Once an interstitial completes, it's time for the next one.
        UnityVideoAdManager.isAdShowing = false;
        // Reloading here requests a new ad after every completed show; a failed show starts no
        // reload.
        manager.loadAd();
    }
}
