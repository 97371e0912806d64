// Stand-in for Unity Ads' SCAR adapter error (com.unity3d.scar.adapter.common, obfuscated a_2;
// the SDK is not served here): the errors for a show before a load and for a missing query.
package com.unity3d.scar.adapter.common;

import ye.c_2;

public final class a_2 {
    private a_2() {
    }

    /** The ad was shown before it loaded. */
    public static a_2 a(c_2 metadata) {
        return new a_2();
    }

    /** No query info was found for the ad. */
    public static a_2 b(c_2 metadata) {
        return new a_2();
    }
}
