// Stand-in for Unity Ads' token listener interface (the SDK is not served here); the app only
// names the type.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
