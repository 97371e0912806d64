// Stand-in for the Firebase measurement service's event parameters (obfuscated sa.n_2) (Firebase measurement is not served here).
package sa;

import android.os.Bundle;

public final class n_2 {
    public final Bundle b;

    public n_2(Bundle params) {
        this.b = params;
    }

    /** A copy of the parameters. */
    public Bundle f() {
        return new Bundle(b);
    }
}
