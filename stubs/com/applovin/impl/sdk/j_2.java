// Stand-in for AppLovin's internal SDK core (obfuscated sdk.j_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public final class j_2 {
    public static void i(j_2 target, AppLovinSdkInitializationConfiguration configuration) {
    }
}
