// Stand-in for Play services' support-library lifecycle fragment (obfuscated i0_2), whose state
// fields are private in the served library: called members only.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/**
 * Same as h0_2 for the support-library host: W counts the lifecycle steps and X keeps the saved
 * state.
 */
public class i0_2 {
    public int W;
    public Bundle X;
}
