/*
 * Turns incoming Firebase Cloud Messaging messages into a local notification and keeps the latest
 * registration token. onMessageReceived picks the notification body, or failing that the data
 * map's text, and passes it with the message's getTo() value to sendNotification. sendNotification
 * posts a notification that opens NotificationActivity when tapped. onNewToken hands each new
 * token to sendRegistrationToServer, which writes it onto ApplicationContext.Instance.User and
 * into the "OsysReportFile" preferences under "TokenID".
 */
package com.cynorix.osysmobilereport.utils.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.cynorix.osysmobilereport.ApplicationContext;
import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.acitivities.NotificationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService
extends FirebaseMessagingService
{

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
            Log.d(TAG, "From: " + remoteMessage.getFrom());
            // Check if message contains a notification payload (as opposed to a data payload).
            if (remoteMessage.getNotification() != null) {
                Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
                // The notification payload wins when both payloads are present; getTo() becomes
                // the title and the body becomes the text.
                sendNotification(remoteMessage.getTo(), remoteMessage.getNotification().getBody());
            }
            else if(remoteMessage.getData().size() > 0)
            {   Log.d(TAG, "Message data payload: " + remoteMessage.getData());
                // The whole data map is shown as text through its toString form, such as
                // {key=value}; a message with neither payload posts nothing.
                sendNotification(remoteMessage.getTo(), remoteMessage.getData().toString());
            }
    }

    @Override
    public void onNewToken(@NonNull String mToken) {
        super.onNewToken(mToken);
        Log.d(TAG, "Refreshed token: " + mToken);
        sendRegistrationToServer(mToken);
    }

    /**
     * Stores the new FCM token on the current user and in the preferences.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {

        SharedPreferences sharedPreferences = this.getSharedPreferences("OsysReportFile", MODE_PRIVATE);

        // ApplicationContext.Instance.User must already be set when a token arrives, otherwise
        // this dereference throws NullPointerException before the preference is written.
        ApplicationContext.Instance.User.TokenId=token;
        sharedPreferences.edit().putString("TokenID", token).apply();
        sharedPreferences.edit().commit();
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param targetFCMID notification title.
     * @param messageBody notification text.
     */
    private void sendNotification(String targetFCMID,String messageBody) {
        Intent intent = new Intent(this, NotificationActivity.class);
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one PendingIntent
        // for NotificationActivity, updated in place rather than duplicated.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = "OsysMobileChannel";
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(targetFCMID)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later a notification posted to a channel id that doesn't exist is not
            // shown, so the channel is registered under the same id the builder uses before notify
            // runs.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed ID of 0 makes each new message replace the notification still on screen instead
        // of adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
