// Stand-in for a Firebase Messaging internal (its RPC retry's last step; obfuscated k0_2; Firebase
// is not served here).
package androidx.lifecycle;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Last step of a messaging request that was sent again: an answer that still carries
 * "google.messenger" becomes a null result, any other answer is passed on as it is.
 */
public final class k0_2 implements SuccessContinuation {
    public static final k0_2 n = new k0_2();

    @Override
    public final Task then(Object result) {
        Bundle bundle = (Bundle) result;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }
}
