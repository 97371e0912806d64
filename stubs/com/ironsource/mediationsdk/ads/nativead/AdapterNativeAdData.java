// Stand-in for IronSource's adapter native ad data (the SDK is not served here); the app only names the type.
package com.ironsource.mediationsdk.ads.nativead;

public final class AdapterNativeAdData {
}
