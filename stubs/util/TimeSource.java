// Stand-in for an ad SDK's clock (not served here); nothing in the app creates it.
package util;

import android.os.SystemClock;

public class TimeSource {
    public long elapsed() {
        return SystemClock.elapsedRealtime();
    }
}
