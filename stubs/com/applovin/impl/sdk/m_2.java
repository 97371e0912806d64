// Stand-in for an internal class of AppLovin (obfuscated sdk.m_2) (the SDK is not served here); its deferred step does nothing.
package com.applovin.impl.sdk;

public final class m_2 {
    public static void b(m_2 target, Long value) {
    }
}
