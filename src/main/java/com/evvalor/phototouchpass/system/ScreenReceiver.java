/*
 * Reacts to screen and package broadcasts. On screen-on it refreshes the lock screen if it is up
 * and the phone is idle, removes it during a call, and starts it when it is missing and the phone
 * is idle. On screen-off it starts the lock screen whenever the phone is idle. Both screen paths
 * record the screen state in PhoneState, where PhoneReceiver keeps the idle flag. A package
 * replacement can reset the saved lock data and restarts ScreenService.
 */
package com.evvalor.phototouchpass.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.data.PhoneState;
import com.evvalor.phototouchpass.other.AlarmCheckManager;
import com.evvalor.phototouchpass.other.Utils;

public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            PhoneState.getInstance().setScreenOn(true);
            Utils.checkForUpdate(context, true, false);
            // A non-null Utils.mWindowManager is taken to mean the lock screen is already up.
            if (Utils.mWindowManager != null) {
                if (PhoneState.getInstance().isIdle()) {
                    Utils.view.settingInitUI();
                    AlarmCheckManager.getInstance(context).process();
                } else {
                    Utils.stopLockScreen();
                }
            } else {
                if (PhoneState.getInstance().isIdle()) {
                    Utils.startLockScreen(context);
                }
            }
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            PhoneState.getInstance().setScreenOn(false);
            if (PhoneState.getInstance().isIdle()) {
                Utils.startLockScreen(context);
            }
        } else {
            // Only a package-replaced broadcast passes this test, since an action equal to
            // REPLACED can never equal ADDED or REMOVED.
            if (!intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED) && !intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)
                    && intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)) {
                // When a character image name is stored, the passcode and pattern are cleared,
                // locking is turned off, and the failure time and count go back to -1 and 0.
                if (LockDataManager.getInstance(context).getCharacterData().getImageName() != null) {
                    LockDataManager.getInstance(context).putPassCode(null);
                    LockDataManager.getInstance(context).putPattern(null);
                    LockDataManager.getInstance(context).putLockEnable(false);
                    LockDataManager.getInstance(context).putFailTime(-1L);
                    LockDataManager.getInstance(context).putFailCount(0);
                }
                Intent intent_start = new Intent(context, ScreenService.class);
                // Only versions newer than O use startForegroundService; O itself and older
                // versions use startService.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    context.startForegroundService(intent_start);
                } else {
                    context.startService(intent_start);
                }
            }
        }
    }
}
