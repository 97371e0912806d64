// Stand-in for an internal class of AppLovin (obfuscated ma_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl;

import java.util.List;

public final class ma_2 {
    public static void a(ma_2 target, la_2 item, Object value, List list) {
    }
}
