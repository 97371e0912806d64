// Stand-in for Unity Ads' internal bidding manager (the SDK is not served here); its deferred step does nothing.
package com.unity3d.services.ads.gmascar.managers;

public final class BiddingBaseManager {
    public static void a(BiddingBaseManager manager, String token) {
    }
}
