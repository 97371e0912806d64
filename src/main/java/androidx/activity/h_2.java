package androidx.activity;

import androidx.activity.result.d_2;

/** The activity's own result registry. */
public final class h_2 extends d_2 {
}
