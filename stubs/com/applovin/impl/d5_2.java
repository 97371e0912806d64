// Stand-in for an internal class of AppLovin (obfuscated d5_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl;

import android.app.Activity;

public final class d5_2 {
    public static void a(d5_2 target, com.applovin.impl.adview.a_2 controller, Activity activity, String text) {
    }
}
