/*
 * Keeps a ScreenReceiver registered for screen-on and screen-off broadcasts while the service
 * lives. onCreate sets up the notification channel and then registers the receiver, and onDestroy
 * unregisters that same instance.
 */
package com.evvalor.phototouchpass.system;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.evvalor.phototouchpass.NotificationUtil;

/**
 * Foreground service that keeps ScreenReceiver registered: screen on and off are sent only to
 * receivers registered at run time.
 */
public class ScreenService extends Service {
    private ScreenReceiver screenReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationUtil.getInstance().setNotificationChannel(this);

        screenReceiver = new ScreenReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service if it is killed, and onCreate then
        // registers the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // This releases the instance registered in onCreate, before the superclass tears the
        // service down.
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
