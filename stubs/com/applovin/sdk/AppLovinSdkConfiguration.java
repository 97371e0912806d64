// Stand-in for AppLovin's SDK configuration (the SDK is not served here); it carries nothing.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
