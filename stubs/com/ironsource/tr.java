// Stand-in for an internal class of IronSource (obfuscated tr) (the SDK is not served here); its deferred step does nothing.
package com.ironsource;

import android.content.Context;

public final class tr {
    public static void i(Context context, mr first, nr second, Context other) {
    }
}
