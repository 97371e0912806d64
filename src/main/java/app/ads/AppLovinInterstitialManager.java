package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.concurrent.TimeUnit;

/**
 * Loads a MAX interstitial, retries failed loads with exponential back-off
 * and finishes the activity once the ad is closed.
 */
public final class AppLovinInterstitialManager implements MaxAdListener {

    public final MaxInterstitialAd interstitialAd;
    public final Activity activity;
    /**
     * Counts load failures and sets the back-off delay in onAdLoadFailed.
     */
    public int retryCount = 0;

    public AppLovinInterstitialManager(Activity activity, String adUnitId) {
        this.activity = activity;
        // Set on the shared SDK instance before initializeSdk runs on the next line.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new AppLovinInitListener());

        interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd(); // Begin loading immediately so it's ready when needed
    }

    /** Returns true if the ad is loaded and ready to show. */
    public final boolean isReady() { return interstitialAd.isReady(); }

    /** Shows the ad only if it's loaded. */
    public final void showIfReady() {
        if (interstitialAd.isReady()) {
            interstitialAd.showAd(activity);
        }
    }

    /**
     * Closing the ad also closes the host activity. The reload is requested first, and the
     * isFinishing check keeps finish from being called twice.
     */
    @Override
    public final void onAdHidden(MaxAd ad) {
        interstitialAd.loadAd(); // Reload for next time
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            interstitialAd.destroy();
            return;
        }
        retryCount++;
        // Back-off: 2s, 4s, 8s, ... up to 64s
        long delayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, retryCount)));
        // new Handler() binds to the calling thread's looper, so this callback must arrive on a
        // looper thread. For example, the 3rd failure waits 2^3 = 8 s, and the 7th and later wait
        // 2^6 = 64 s.
        new Handler().postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                interstitialAd.destroy();
            } else {
                interstitialAd.loadAd();
            }
        }, delayMs);
    }

    @Override public final void onAdLoaded(MaxAd ad)       { retryCount = 0; }
    @Override public final void onAdClicked(MaxAd ad)      {}
    @Override public final void onAdDisplayed(MaxAd ad)    {}
    /**
     * A display failure only reloads and leaves the activity open.
     */
    @Override public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        interstitialAd.loadAd(); // try again
    }
}
