// Stand-in for an internal class of AppLovin (obfuscated sdk.i_2) (the SDK is not served here); its deferred steps do nothing.
package com.applovin.impl.sdk;

import android.app.Activity;

public final class i_2 {
    public static void a(i_2 target, Activity activity) {
    }

    public static void d(i_2 target, String value) {
    }
}
