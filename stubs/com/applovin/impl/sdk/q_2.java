// Stand-in for an internal class of AppLovin (obfuscated sdk.q_2) (the SDK is not served here); its deferred steps do nothing.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import java.util.List;

public final class q_2 {
    public static void a(q_2 target, GetTopicsRequest request) {
    }

    public static void c(q_2 target, String value) {
    }

    public static void e(q_2 target, List list) {
    }
}
