// Stand-in for an internal controller of IronSource (obfuscated sdk.controller.v_2) (the SDK is not served here); its deferred steps do nothing.
package com.ironsource.sdk.controller;

public final class v_2 {
    public static final class r_2 {
        public static void a(r_2 target, String value) {
        }
    }

    public static void i(v_2 target, String value) {
    }
}
