// Stand-in for the Firebase measurement service's event logger (name chosen here) (Firebase measurement is not served here); it records nothing.
package sa;

import android.os.Bundle;

public final class e4_2 {
    public void F(String origin, String name, Bundle params) {
    }
}
