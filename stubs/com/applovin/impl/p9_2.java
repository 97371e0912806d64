// Stand-in for an internal class of AppLovin (obfuscated p9_2) (the SDK is not served here); the app only names the type.
package com.applovin.impl;

public final class p9_2 {
}
