package com.app.cimacloud.Server_MO.Utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A pushed message is shown as notification 1 on the heads-up channel, and a newer one replaces it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationService2Test {

    private static RemoteMessage message(String title, String body) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        return new RemoteMessage(data);
    }

    @Test
    public void eachMessageIsPostedAsNotificationOneOnTheHeadsUpChannel() {
        PushNotificationService2 service = Robolectric.setupService(PushNotificationService2.class);
        service.onMessageReceived(message("New episode", "Episode 3 is out"));
        service.onMessageReceived(message("New film", "Now showing"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("New film", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Now showing", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("HEADS_UP_NOTIFICATION", notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("HEADS_UP_NOTIFICATION").getImportance());
    }

    @Test
    public void aMessageWithOnlyDataPostsNothing() {
        PushNotificationService2 service = Robolectric.setupService(PushNotificationService2.class);
        Bundle data = new Bundle();
        data.putString("episode", "3");
        service.onMessageReceived(new RemoteMessage(data));

        assertEquals(0, shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
