// Stand-in for AppLovin MAX's MaxError (the SDK is not served here); the app only names the type.
package com.applovin.mediation;

public interface MaxError {
}
