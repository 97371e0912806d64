/*
 * A RewardedAdCallback with no overrides, passed to show() for rewarded ads.
 */
package ads.loader;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class RewardedListener extends RewardedAdCallback {
  public RewardedListener() { }
}
