// Stand-in for AppLovin's AppLovinSdk (the SDK is not served here): initialisation reports done at once.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }
}
