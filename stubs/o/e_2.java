// Stand-in for androidx.browser's CustomTabsClient session callback wrapper (androidx.browser is not
// served here): b is the app-side callback it hands navigation events to. ipc.DispatchTask kind 3 is
// its posted hand-over; nothing in the app starts that kind.
package o;

import android.os.Bundle;

public abstract class e_2 {
    /** The session's CustomTabsCallback. */
    public NavigationCallback b;

    /** Stand-in for CustomTabsCallback: only onNavigationEvent is called. */
    public interface NavigationCallback {
        void onNavigationEvent(int navigationEvent, Bundle extras);
    }
}
