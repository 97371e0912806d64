// Stand-in for IronSource's IronSource (the SDK is not served here): no interstitial is ever ready, a show plays none, and a load answers through the interstitial listener that no ad is available (a load asked for from inside that answer is not answered again).
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, BANNER
    }

    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean answeringLoad;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener == null || answeringLoad) {
            return;
        }
        answeringLoad = true;
        try {
            listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
        } finally {
            answeringLoad = false;
        }
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
