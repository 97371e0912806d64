// Stand-in for an ad SDK's thread settings (not served here); nothing in the app creates it.
package concurrent;

import android.os.StrictMode;

public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
