// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (Firebase is not served here): nothing arrives from a server; a caller hands a message to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
