// Stand-in for AppLovin's full-screen ad activity (the SDK is not served here); its deferred step does nothing.
package com.applovin.adview;

public final class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity activity) {
    }
}
