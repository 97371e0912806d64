package app.ads;

import android.content.Context;
import android.util.Log;

import com.app.cimacloud.Server_MO.MyApplication;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Initializes Unity Ads and keeps the InterstitialVideo_Android placement loaded. It reloads after
 * each completed show and after each failed load.
 */
public final class UnityVideoAdManager implements IUnityAdsInitializationListener {
    public final Context context;
    /**
     * Static, so it is shared by every instance.
     */
    public static boolean isAdShowing = false;
    public final UnityVideoLoadListener loadListener = new UnityVideoLoadListener(this);
    public final UnityVideoShowListener showListener = new UnityVideoShowListener(this);
    public Runnable pendingAction;

    public UnityVideoAdManager(Context context) {
        this.context = context;

        // If dataStore is null here, the SDK is never initialized and no load is issued.
        AppConfig config = ((MyApplication)context.getApplicationContext()).dataStore;
        // Initialize the Unity Ads SDK with the configured game id
        if (config != null) {
            UnityAds.initialize(context, config.unityAd, false, this);
        }
    }

    /**
     * Called on initialization, after each completed show and 5 s after each failed load.
     */
    public final void loadAd() {
        UnityAds.load("InterstitialVideo_Android", loadListener);
    }

    /**
     * Called right after a show is asked for: the loaded ad is used up.
     */
    public final void onAdShown() {
        isAdShowing = false;
    }

    @Override
    public final void onInitializationComplete() {
        // Once the SDK is initialized, load the ad.
        loadAd();
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityAdsManager", "Initialization failed: " + message);
    }
}
