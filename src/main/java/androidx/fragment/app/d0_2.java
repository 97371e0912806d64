package androidx.fragment.app;

import androidx.activity.result.b_2;

/** Result callback registered by the fragment manager; b() receives the parsed result. */
public abstract class d0_2 implements b_2 {
}
