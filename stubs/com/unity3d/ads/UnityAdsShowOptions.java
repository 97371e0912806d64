// Stand-in for Unity Ads' show options (the SDK is not served here); it carries nothing.
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
