// Stand-in for an internal class of IronSource (obfuscated ih_2) (the SDK is not served here); the app only names the type.
package com.ironsource;

public final class ih_2 {
}
