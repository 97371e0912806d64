/*
 * Receives the AppLovin SDK's initialization-complete callback and only writes a debug log entry
 * under the AppLovin tag; the configuration it is given is not read.
 */
package app.ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * AppLovin SDK initialization listener that logs completion.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    private static final String TAG = "AppLovin";

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d(TAG, "SDK Initialized");
    }
}
