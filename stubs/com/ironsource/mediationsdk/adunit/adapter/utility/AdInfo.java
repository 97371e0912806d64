// Stand-in for IronSource's AdInfo (the SDK is not served here); the app only names the type.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdInfo {
}
