/*
 * Puts a Service into the foreground with a notification, and on Android O and later creates a
 * notification channel first. getInstance hands out one shared NotificationUtil, created lazily.
 * The class keeps no other state, so setNotificationChannel works for whichever service is passed
 * in.
 */
package com.evvalor.phototouchpass;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public class NotificationUtil {
    private static NotificationUtil instance;
    private final String TAG = "NotificationUtil";

    public NotificationUtil() {
    }

    /**
     * The first call creates the instance, and later calls return that same object; nothing resets
     * it.
     */
    public static NotificationUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUtil();
        }
        return instance;
    }

    public void setNotificationChannel(Service service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The channel id "2" must match the id given to Notification.Builder below, or the
                // built notification refers to a channel that was never created.
                NotificationChannel notificationChannel = new NotificationChannel("2", "service", NotificationManager.IMPORTANCE_NONE);
                notificationChannel.setShowBadge(false);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
                service.startForeground(2, new Notification.Builder(service, "2").setContentTitle(service.getString(R.string.app_name)).setContentText("background service").setAutoCancel(true).build());
            } catch (Exception e) {
                // The fallback startForeground is not inside any try, so an exception from it
                // reaches the caller, whereas the pre-O branch only logs its failure.
                Log.e(this.TAG, "notification create error !!", e);
                // fall back to a bare notification so the service still runs in the foreground
                service.startForeground(2, new Notification());
            }
        } else {
            try {
                service.startForeground(1, new Notification());
            } catch (Exception e2) {
                Log.e(this.TAG, "under oreo notification create error !!", e2);
            }
        }
    }
}
