// Stand-in for Firebase Cloud Messaging's RemoteMessage (Firebase is not served here): a message built from the data bundle that FCM delivers, whose notification part (title and body) is read from the gcm.n.* keys.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, or null when the message carries none. */
    public Notification getNotification() {
        if (notification == null && "1".equals(bundle.getString("gcm.n.e"))) {
            notification = new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"));
        }
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
