// Stand-in for Unity Ads' internal show operation state (the SDK is not served here); its deferred step does nothing.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public final class ShowOperationState {
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    }
}
