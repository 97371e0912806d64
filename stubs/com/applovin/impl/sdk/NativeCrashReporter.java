// Stand-in for AppLovin's internal crash reporter (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl.sdk;

public final class NativeCrashReporter {
    public static void a(NativeCrashReporter target, com.applovin.impl.sdk.e_2.b_2 value) {
    }
}
