package com.app.cimacloud.Server_MO.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;

import c0.a0_2;
import c0.b0;
import c0.t_2;
import c0.x_2;

import com.app.cimacloud.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import sd.n_2;
import sd.o_2;

import u9.e_2;

/**
 * Shows each message as a heads-up notification. Every message is posted with ID 1 and a null tag,
 * so a newer one replaces the previous one.
 */
public class PushNotificationService2 extends FirebaseMessagingService {

    @Override
    public final void c(o_2 remoteMessage) {
        // Retrieve the notification title and body
        if (remoteMessage.c == null && e_2.x(remoteMessage.b)) {
            remoteMessage.c = new n_2(new e_2(remoteMessage.b));
        }
        String notificationTitle = remoteMessage.c.a;
        if (remoteMessage.c == null && e_2.x(remoteMessage.b)) {
            remoteMessage.c = new n_2(new e_2(remoteMessage.b));
        }
        String notificationBody = remoteMessage.c.b;

        // Create and configure the notification
        String channelID = "HEADS_UP_NOTIFICATION";
        // Channels exist only on API 26 and later. Re-creating an existing channel ID does not
        // change its importance, so IMPORTANCE_HIGH holds only from the first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context
                        .NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    NotificationChannel notificationChannel = new NotificationChannel(channelID, "Heads Up " +
                            "Notification", NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }

        t_2 builder = new t_2(this, channelID);
        builder.e = t_2.b(notificationTitle);
        builder.f = t_2.b(notificationBody);
        builder.s.icon = R.mipmap.ic_launcher_obretec;
        builder.c(true);

        b0 notificationManager = new b0(this);
        Notification notification = builder.a();

        // When the extras carry android.support.useSideChannel, the notification is handed off
        // through b0.f, and any copy already posted locally under ID 1 is cancelled.
        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            x_2 notificationOp = new x_2(getPackageName(), notification);
            // b0.f is created at most once, under the b0.e lock, and is reused for later messages.
            synchronized (b0.e) {
                if (b0.f == null) {
                    b0.f = new a0_2(getApplicationContext());
                }
                b0.f.c.obtainMessage(0, notificationOp).sendToTarget();
            }

            // Cancel the locally posted notification with the same ID
            notificationManager.a.cancel(null, 1);
        } else {
            notificationManager.a.notify(null, 1, notification);
        }
    }
}
