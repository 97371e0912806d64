// Stand-in for an internal ad view controller of AppLovin (obfuscated adview.a_2) (the SDK is not served here); its deferred steps do nothing.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public final class a_2 {
    public static void e(a_2 target, MotionEvent event) {
    }

    public static void n(a_2 target, WebView webView) {
    }

    public static void r(a_2 target, AppLovinAd ad) {
    }
}
