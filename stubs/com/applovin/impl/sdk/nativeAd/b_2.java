// Stand-in for an internal class of AppLovin (obfuscated sdk.nativeAd.b_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl.sdk.nativeAd;

public final class b_2 {
    public static void e(b_2 target, AppLovinNativeAdImpl ad) {
    }
}
