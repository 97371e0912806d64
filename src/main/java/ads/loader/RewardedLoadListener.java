/*
 * A RewardedAdLoadCallback with no overrides, passed along with each rewarded load request.
 */
package ads.loader;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadListener extends RewardedAdLoadCallback {
  public RewardedLoadListener() { }
}
