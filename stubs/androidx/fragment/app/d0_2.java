// Stand-in for the FragmentManager's activity-result callback (an anonymous class in the served
// library).
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

/** Result callback registered by the fragment manager; onActivityResult receives the parsed result. */
public abstract class d0_2 implements ActivityResultCallback {
}
