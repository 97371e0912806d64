// Stand-in for an internal class of AppLovin (obfuscated tb_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public final class tb_2 {
    public static void d(tb_2 target, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
