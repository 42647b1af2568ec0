/*
 * Tracks call state from phone-state broadcasts and records in the shared PhoneState whether the
 * phone is idle. It takes the lock screen down while a call rings, and brings it back once the
 * phone returns to idle if ringing had removed it.
 */
package com.evvalor.phototouchpass.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.evvalor.phototouchpass.data.PhoneState;
import com.evvalor.phototouchpass.other.Utils;

public class PhoneReceiver extends BroadcastReceiver {

    /**
     * These are static so the last state and the lock flag persist across receiver instances; a
     * repeat of the same state returns early.
     */
    private static String mLastState         = "";
    private static boolean isLocked          = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (action.equals(mLastState))
            return;

        mLastState = action;

        if (TelephonyManager.EXTRA_STATE_IDLE.equals(action)) {
            // isLocked is set only when ringing removed a lock screen that was up, so going idle
            // after an off-hook call that never rang does not start it.
            if (isLocked) {
                Utils.startLockScreen(context);
                isLocked = false;
            }
            PhoneState.getInstance().setIdle(true);
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(action)) {
            if (Utils.mWindowManager != null) {
                Utils.stopLockScreen();
                isLocked = true;
            }
            PhoneState.getInstance().setIdle(false);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(action)) {
            PhoneState.getInstance().setIdle(false);
        }
    }

}
