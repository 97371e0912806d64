// Stand-in for Unity Ads' SCAR ad interface (obfuscated ye.a_2; the SDK is not served here).
package ye;

import android.app.Activity;

public interface a_2 {
    void a(Activity activity);
}
