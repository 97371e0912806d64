// Stand-in for Firebase Cloud Messaging's bound-service intent request (not served here); nothing in the app creates it.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentRequest {
    public final Intent intent;
    public final TaskCompletionSource result = new TaskCompletionSource();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
