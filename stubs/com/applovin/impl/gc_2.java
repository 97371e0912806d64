// Stand-in for an internal class of AppLovin (obfuscated gc_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class gc_2 {
    public static void A(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view,
                         AppLovinAdViewDisplayErrorCode code) {
    }
}
