// Stand-in for a Material Components time-picker view (obfuscated com.google.android.material.timepicker.e_2;
// most likely RadialViewGroup, whose posted Runnable calls its layout update). The timepicker package
// only exists from Material 1.3; the Material 1.2.1 on the class path has none of it, so nothing
// creates this type and app.activity.handlers.DispatchRunnable case 21 only names it.
package com.google.android.material.timepicker;

public class e_2 {
    /** The layout update the posted Runnable calls. */
    public void m() {
    }
}
