// Stand-in for Play services' cloud-messaging Rpc (obfuscated z9.b_2) (Firebase Messaging is not
// served here): the send that app/extractors/ScraperHelper's continuation repeats; it sends nothing.
package z9;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class b_2 {
    /** Sends data to the messaging service; nothing is sent and the answer is an empty (null) reply. */
    public Task a(Bundle data) {
        return Tasks.forResult(null);
    }
}
