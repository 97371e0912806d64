// Stand-in for ActivityResultRegistry's bookkeeping (its fields are private in the served library):
// called members only.
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of activity result callbacks by key. a maps request codes to keys, d holds the keys
 * launched and not yet answered, e the callback and contract of each key, f parsed results kept
 * for keys with no callback and g raw results kept likewise.
 */
public class d_2 {
    public final Map a = new HashMap();
    public final ArrayList d = new ArrayList();
    public final Map e = new HashMap();
    public final Map f = new HashMap();
    public final Bundle g = new Bundle();

    /**
     * Delivers a raw result for requestCode. Returns false when no key is registered for it.
     * With a callback the contract parses the result and the callback gets it; otherwise the raw
     * result is kept in g under the key, replacing any parsed one in f.
     */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = (String) a.get(requestCode);
        if (key == null) {
            return false;
        }
        d.remove(key);
        c_2 callbackAndContract = (c_2) e.get(key);
        if (callbackAndContract != null && callbackAndContract.a != null) {
            callbackAndContract.a.onActivityResult(callbackAndContract.b.parseResult(resultCode, data));
        } else {
            f.remove(key);
            g.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
