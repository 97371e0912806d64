// Stand-in for Unity Ads' internal load operation state (the SDK is not served here); its deferred step does nothing.
package com.unity3d.services.ads.operation.load;

public final class LoadOperationState {
    public static void a(LoadOperationState state) {
    }
}
