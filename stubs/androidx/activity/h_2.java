// Stand-in for ComponentActivity's own ActivityResultRegistry (an anonymous class in the served
// library); ipc.DispatchTask kinds 1 and 2 are its posted result deliveries, which nothing in the
// app starts.
package androidx.activity;

import androidx.activity.result.d_2;

/** The activity's own result registry. */
public final class h_2 extends d_2 {
}
