// Stand-in for an AndroidX lifecycle internal (obfuscated androidx.lifecycle.l0_2; not in the served
// lifecycle 2.3.1): the default factory that app.typed.ClassRef takes; nothing in the app creates a
// ClassRef.
package androidx.lifecycle;

import dialog.DialogHost;

public final class l0_2 implements DialogHost {
    /** The shared default instance. */
    public static final l0_2 g = new l0_2();

    private l0_2() {
    }
}
