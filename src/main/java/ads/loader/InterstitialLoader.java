/*
 * Loads and shows an interstitial ad. The constructor creates the ad for the given context with
 * the unit id from adConfig.b(). loadAd(), reached through the base load(), attaches the holder's
 * listener before sending the request. a() shows the ad only once it reports loaded, and otherwise
 * sends an error built from config to the callback.
 */
package ads.loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

import ye.c_2;

public final class InterstitialLoader extends AdLoader {

  public final InterstitialAd interstitialAd;
  public final InterstitialListenerHolder listenerHolder;

  public InterstitialLoader(
    Context context,
    QueryInfo queryInfo,
    c_2 adConfig,
    com.unity3d.scar.adapter.common.c_2 callback) {
    super(context, adConfig, queryInfo, callback);

    interstitialAd = new InterstitialAd(context);
    interstitialAd.setAdUnitId(adConfig.b());
    listenerHolder = new InterstitialListenerHolder();
  }

  // Shows the ad when it is loaded, otherwise reports an error.
  @Override
  public final void a(Activity activity) {
    // Calling a() before a load has finished, or after one that did not succeed, reports the error
    // instead of showing anything.
    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
    } else {
      com.unity3d.scar.adapter.common.a_2 error = com.unity3d.scar.adapter.common.a_2.a(config);
      callback.handleError(error);
    }
  }

  @Override
  public final void loadAd(AdRequest adRequest) {
    InterstitialListener listener = listenerHolder.getListener();
    // The listener is set before the request so load events reach it; the holder returns the same
    // listener each time, so repeat loads reuse it.
    interstitialAd.setAdListener(listener);
    interstitialAd.loadAd(adRequest);
  }
}
