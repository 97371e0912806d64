// Stand-in for AppLovin MAX's rewarded adapter listener (the SDK is not served here); the app only names the type.
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
