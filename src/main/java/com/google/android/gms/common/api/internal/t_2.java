package com.google.android.gms.common.api.internal;

/** Told with a cause code, for example when its connection is suspended. */
public abstract class t_2 {
    public abstract void h(int cause);
}
