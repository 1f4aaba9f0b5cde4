/*
 * Feeds a Firebase message and then a new token straight into the messaging service, and checks
 * the notification it posts, with its text and the screen a tap opens, and that the token is kept
 * both in memory and in the settings store.
 */
package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cynorix.osysmobilereport.acitivities.NotificationActivity;
import com.cynorix.osysmobilereport.utils.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages become a local notification that opens the notification list; a new token is kept. */
public class PushTest extends AppTest {

    @Test
    public void messageShowsANotificationThatOpensTheListAndANewTokenIsKept() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message carries only a data entry, so the expected content text is that data map's
        // toString.
        service.onMessageReceived(new RemoteMessage.Builder("user@fcm").addData("Title", "Yeni teklif").build());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 reads the first notification the manager recorded, which must be the one this
        // message posted.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("{Title=Yeni teklif}", shadowOf(notification).getContentText().toString());
        // The intent saved in the PendingIntent names the screen a tap on the notification opens.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());

        service.onNewToken("token-2");
        assertEquals("token-2", ApplicationContext.Instance.User.TokenId);
        assertEquals("token-2", settings.getString("TokenID", null));
    }
}
