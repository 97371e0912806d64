// Stand-in for AppLovin's internal native ad (the SDK is not served here); the app only names the type.
package com.applovin.impl.sdk.nativeAd;

public final class AppLovinNativeAdImpl {
}
