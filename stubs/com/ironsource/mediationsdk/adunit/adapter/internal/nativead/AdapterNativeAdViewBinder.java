// Stand-in for IronSource's adapter native ad view binder (the SDK is not served here); the app only names the type.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public final class AdapterNativeAdViewBinder {
}
