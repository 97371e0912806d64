/*
 * Loads and shows a rewarded ad. The constructor binds a RewardedAd to the context and the unit id
 * from adConfig.b(). loadAd() sends the request together with the holder's load listener. a()
 * shows the ad in the given activity with the holder's rewarded listener, and reports an error
 * through the callback if the ad is not loaded. Unlike the interstitial loader, the listeners are
 * passed with each call rather than set on the ad.
 */
package ads.loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ye.c_2;

public final class RewardedLoader extends AdLoader {
  public final RewardedAd rewardedAd;
  public final RewardedCallbackHolder callbackHolder;

  public RewardedLoader(
    Context context,
    QueryInfo queryInfo,
    c_2 adConfig,
    com.unity3d.scar.adapter.common.c_2 callback) {
    super(context, adConfig, queryInfo, callback);
    rewardedAd = new RewardedAd(context, adConfig.b());
    callbackHolder = new RewardedCallbackHolder();
  }

  // Shows the ad when it is loaded, otherwise reports an error.
  @Override
  public final void a(Activity activity) {
    if (rewardedAd.isLoaded()) {
      rewardedAd.show(activity, this.callbackHolder.getRewardedListener());
    } else {
      com.unity3d.scar.adapter.common.a_2 error = com.unity3d.scar.adapter.common.a_2.a(this.config);
      callback.handleError(error);
    }
  }

  @Override
  public final void loadAd(AdRequest adRequest) {
    RewardedLoadListener listener = this.callbackHolder.getLoadListener();
    rewardedAd.loadAd(adRequest, listener);
  }
}
