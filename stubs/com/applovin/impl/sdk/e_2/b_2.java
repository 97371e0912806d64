// Stand-in for an internal class of AppLovin (obfuscated sdk.e_2.b_2) (the SDK is not served here); the app only names the type.
package com.applovin.impl.sdk.e_2;

public final class b_2 {
}
