// Stand-in for AppLovin's mediation adapter ad view listener (the SDK is not served here); its deferred step does nothing.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public final class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
