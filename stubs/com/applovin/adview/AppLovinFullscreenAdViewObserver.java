// Stand-in for AppLovin's full-screen ad view observer (the SDK is not served here); the app only names the type.
package com.applovin.adview;

public final class AppLovinFullscreenAdViewObserver {
}
