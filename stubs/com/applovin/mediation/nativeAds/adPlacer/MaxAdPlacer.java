// Stand-in for AppLovin MAX's native ad placer (the SDK is not served here); its deferred step does nothing.
package com.applovin.mediation.nativeAds.adPlacer;

public final class MaxAdPlacer {
    public static void b(MaxAdPlacer placer) {
    }
}
