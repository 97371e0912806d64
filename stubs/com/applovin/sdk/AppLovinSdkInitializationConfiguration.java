// Stand-in for AppLovin's initialisation configuration (the SDK is not served here); the app only names the type.
package com.applovin.sdk;

public final class AppLovinSdkInitializationConfiguration {
}
