// Stand-in for AppLovin's ad view display error code (the SDK is not served here); the app only names the type.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
