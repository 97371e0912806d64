/*
 * Load listener for the InterstitialVideo_Android placement. A success is ignored. On each failure
 * it logs the message and asks the manager to load again after five seconds through a Handler on
 * the calling thread's Looper, with no limit on the number of retries.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityVideoLoadListener implements IUnityAdsLoadListener {
    public final UnityVideoAdManager manager;

    public UnityVideoLoadListener(UnityVideoAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {}

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.e("UnityAdsManager", "Ad failed to load: " + message);
        // Retry after a delay if load failed
        new Handler().postDelayed(() -> manager.loadAd(), 5000); // 5-second delay
    }
}
