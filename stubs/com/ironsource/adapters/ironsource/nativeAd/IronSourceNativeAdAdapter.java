// Stand-in for IronSource's native ad adapter (the SDK is not served here); its deferred step does nothing.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import org.json.JSONObject;

public final class IronSourceNativeAdAdapter {
    public static void a(IronSourceNativeAdAdapter adapter, JSONObject config, NativeAdSmashListener listener, String adUnit) {
    }
}
