// Stand-in for IronSource's native ad smash listener (the SDK is not served here); the app only names the type.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
