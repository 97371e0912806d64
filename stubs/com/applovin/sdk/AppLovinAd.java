// Stand-in for AppLovin's AppLovinAd (the SDK is not served here); the app only names the type.
package com.applovin.sdk;

public interface AppLovinAd {
}
