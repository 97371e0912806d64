// Stand-in for Unity Ads' com.unity3d.ads.UnityAds (the SDK is not served here): initialisation
// reports done, every load answers that no ad is available, and a show plays none.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
    }

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No ad available");
        }
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        if (listener != null) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No ad available");
        }
    }
}
