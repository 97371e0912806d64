// Stand-in for AppLovin MAX's native ad view (the SDK is not served here); its deferred step does nothing.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
