// Stand-in for an internal class of AppLovin (obfuscated sdk.k_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class k_2 {
    public static void b(k_2 target, AppLovinBidTokenCollectionListener listener) {
    }
}
