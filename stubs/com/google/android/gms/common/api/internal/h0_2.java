// Stand-in for Play services' lifecycle fragment (LifecycleCallbacks host; obfuscated h0_2), whose
// state fields are private in the served library: called members only.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/**
 * Lifecycle holder whose state c counts its host's lifecycle steps (1 created, 2 started,
 * 3 resumed, 4 stopped, 5 destroyed) and whose d keeps the host's saved state.
 */
public class h0_2 {
    public int c;
    public Bundle d;
}
