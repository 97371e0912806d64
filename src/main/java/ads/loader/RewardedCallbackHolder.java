/*
 * Keeps one load listener and one show listener for a rewarded ad, both created with the holder;
 * each getter returns its same instance every time.
 */
package ads.loader;

public final class RewardedCallbackHolder {
  public final RewardedLoadListener loadListener = new RewardedLoadListener();
  public final RewardedListener rewardedListener = new RewardedListener();

  public final RewardedListener getRewardedListener() {
    return rewardedListener;
  }

  public final RewardedLoadListener getLoadListener() {
    return this.loadListener;
  }
}
