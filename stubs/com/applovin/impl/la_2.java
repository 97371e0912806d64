// Stand-in for an internal class of AppLovin (obfuscated la_2) (the SDK is not served here); the app only names the type.
package com.applovin.impl;

public final class la_2 {
}
