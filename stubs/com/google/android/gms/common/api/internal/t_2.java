// Stand-in for a Play services connection callback (obfuscated t_2; not in the served libraries):
// called members only.
package com.google.android.gms.common.api.internal;

/** Told with a cause code, for example when its connection is suspended. */
public abstract class t_2 {
    public abstract void h(int cause);
}
