// Stand-in for IronSource's LevelPlay native ad (the SDK is not served here); its deferred steps do nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class LevelPlayNativeAd {
    public static void b(LevelPlayNativeAd ad, IronSourceError error) {
    }

    public static void d(LevelPlayNativeAd ad) {
    }

    public static void f(LevelPlayNativeAd ad, AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo adInfo) {
    }
}
