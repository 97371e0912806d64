// Stand-in for an internal class of AppLovin (obfuscated v_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl;

public final class v_2 {
    public static final class b_2 {
    }

    public static void a(v_2 target, b_2 item, String first, String second) {
    }
}
