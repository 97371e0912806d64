// Stand-in for the Firebase measurement service's value utilities (obfuscated sa.o5_2) (Firebase measurement is not served here).
package sa;

import android.os.Bundle;

public final class o5_2 {
    /** The shared context (an n3_2). */
    public Object c;

    /** The value as a parameter may hold it; the stand-in keeps it as given. */
    public Object C(Object value, String name) {
        return value;
    }

    /** Puts a parameter value into the bundle; the stand-in stores nothing. */
    public void P(String name, Object value, Bundle bundle) {
    }
}
