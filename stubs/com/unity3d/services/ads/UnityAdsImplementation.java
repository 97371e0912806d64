// Stand-in for Unity Ads' internal UnityAdsImplementation (the SDK is not served here); the deferred token request does nothing.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
    }
}
