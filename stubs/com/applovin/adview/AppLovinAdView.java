// Stand-in for AppLovin's AppLovinAdView (the SDK is not served here); the app only names the type.
package com.applovin.adview;

public final class AppLovinAdView {
}
