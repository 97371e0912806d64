// Stand-in for AppLovin's ad view event listener (the SDK is not served here); the app only names the type.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
