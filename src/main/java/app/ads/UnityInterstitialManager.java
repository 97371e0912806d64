/*
 * Starts the Unity Ads SDK with the game id from the application's AppConfig and, once the SDK is
 * ready, preloads the Interstitial_Android placement. showAd shows that placement only while the
 * static isAdReady flag is set, and it requests the next load at once. UnityShowListener clears
 * the flag and finishes the activity when playback completes.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.app.cimacloud.Server_MO.MyApplication;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class UnityInterstitialManager implements IUnityAdsInitializationListener {

    public final Context context;
    public static boolean isAdReady = false;

    public final UnityLoadListener loadListener = new UnityLoadListener();
    public final UnityShowListener showListener = new UnityShowListener(this);

    public UnityInterstitialManager(Context context) {
        this.context = context;

        // Without a loaded AppConfig the SDK is not initialized here, so this manager never
        // requests a load.
        AppConfig config = ((MyApplication)context.getApplicationContext()).dataStore;
        // Initialize the Unity Ads SDK with the configured game id
        if (config != null) {
            UnityAds.initialize(context, config.unityAd, false, this);
        }
    }

    @Override
    public final void onInitializationComplete() {
        // Once initialized, preload the interstitial
        UnityAds.load("Interstitial_Android", loadListener);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityAdsManager", "Initialization failed: " + message);
    }

    // Shows the ad when it is marked ready, then loads the next one.
    public final void showAd() {
        if (isAdReady) {
            // The context must be an Activity at this point, or the cast throws.
            UnityAds.show((Activity) context, "Interstitial_Android", new UnityAdsShowOptions(), showListener);
            UnityAds.load("Interstitial_Android", loadListener);
        }
    }
}
