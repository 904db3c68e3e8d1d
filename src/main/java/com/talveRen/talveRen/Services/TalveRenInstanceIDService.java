/*
 * Receives Firebase Cloud Messaging callbacks. A new token is written through the
 * SharedprefStorage singleton. Each message's data keys are copied into a HomeScreen Intent, which
 * is wrapped in a PendingIntent keyed by the current time, and the notification is posted on a
 * channel that is created on Android O and later.
 */
package com.talveRen.talveRen.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Stores each new Firebase messaging token under Constant.DEVICE_TOKEN, and shows each message
 * as a notification whose tap opens HomeScreen on what the message points to.
 */
public class TalveRenInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = TalveRenInstanceIDService.class.getCanonicalName();
    SharedprefStorage sharedprefStorage;
    GlobalApplication globalvariables;
    String refreshedToken;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        // Obtained on each call from the application instance, not from this service's context.
        sharedprefStorage = SharedprefStorage.getInstance(GlobalApplication.getInstance());
        // The new token is the one passed in as the s argument.
        refreshedToken = s;

        // Saving reg id to shared preferences
        sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN,refreshedToken );

        Log.d(TAG, "Refreshed token received");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // HomeScreen reads the message's data under the same names as its extras
        Map<String, String> data = remoteMessage.getData();
        Intent intent = new Intent(this, HomeScreen.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeScreen is brought forward and given the
        // Intent, instead of a new instance being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("FROMLOGIN", "push");
        for (String key : new String[]{"PUSHNOTIFICATIONCATEGORY", "COMPONENTACTION", "PUSHNOTIUSERNICKNAME", "ChatContent", "UserTypeId", "VIDEOID"}) {
            // Map.get returns null for a key that is missing from the message, so that extra is
            // set to null.
            intent.putExtra(key, data.get(key));
        }
        // Used both as the notification id and as the PendingIntent request code, so each
        // notification keeps its own extras under FLAG_UPDATE_CURRENT; two messages in the same
        // millisecond share an id, and the later one replaces the earlier.
        int id = (int) System.currentTimeMillis();
        PendingIntent tap = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String CHANNEL_ID = "my_channel_01";
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; creating one with an existing id does not add a
            // duplicate.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Data-only messages have no notification part, so the title falls back to the app name
        // and the text is null.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.splash_logo1)
                .setContentTitle(notification != null && notification.getTitle() != null ? notification.getTitle() : getString(R.string.app_name))
                .setContentText(notification != null ? notification.getBody() : null)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }
}
