// Stand-in for a class of AppLovin's bundled player UI (obfuscated b_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.exoplayer2.ui;

public final class b_2 {
    public static void b(b_2 target) {
    }
}
