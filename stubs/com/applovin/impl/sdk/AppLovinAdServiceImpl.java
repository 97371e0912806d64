// Stand-in for AppLovin's internal ad service (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.p9_2;

public final class AppLovinAdServiceImpl {
    public static void c(AppLovinAdServiceImpl target, p9_2 value) {
    }
}
