// Stand-in for an internal class of IronSource (obfuscated mr) (the SDK is not served here); the app only names the type.
package com.ironsource;

public final class mr {
}
