/*
 * Turns each incoming Firebase message that has a notification payload into a local heads-up
 * notification showing its title and body. Messages without that payload are dropped. On Android O
 * and later it first registers a high-importance channel under a fixed ID, then builds and posts
 * the notification on that channel.
 */
package com.app.cimacloud.Server_MO.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.app.cimacloud.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class PushNotificationService2 extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Retrieve the notification title and body
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        // Data-only messages have no notification part, so nothing is shown for them.
        if (remoteNotification == null) {
            return;
        }
        String notificationTitle = remoteNotification.getTitle();
        String notificationBody = remoteNotification.getBody();

        // Create and configure the notification
        String channelID = "HEADS_UP_NOTIFICATION";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context
                        .NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // Creating a channel whose ID already exists does not add a second one, so
                    // running this on every message still leaves a single channel.
                    NotificationChannel notificationChannel = new NotificationChannel(channelID, "Heads Up " +
                            "Notification", NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelID);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationBody);
        builder.setSmallIcon(R.mipmap.ic_launcher_obretec);
        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        Notification notification = builder.build();

        // With the fixed ID 1, each new message replaces the previous notification instead of
        // stacking beside it.
        notificationManager.notify(1, notification);
    }
}
