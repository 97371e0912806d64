/*
 * Load listener for the Unity interstitial placement: a successful load does nothing, and a
 * failure is only logged, with no retry and no flag change.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Listener for Load Events
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Ad loaded, ready to show
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.e("UnityAdsManager", "Ad failed to load: " + message);
    }
}
