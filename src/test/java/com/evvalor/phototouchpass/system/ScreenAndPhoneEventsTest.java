/*
 * Tests of ScreenService and the broadcasts it reacts to. The service runs in the foreground with
 * notification id 2. Screen-off starts the lock screen unless a call is off-hook, and screen-on
 * keeps the existing overlay, or removes it during a call. When the clock package is the latest
 * used app, which needs usage access to detect, the lock screen steps aside until this app is
 * latest again. Ringing hides the lock screen and idle brings it back. A package-replaced
 * broadcast resets the lock data and restarts the service.
 */
package com.evvalor.phototouchpass.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.custom.LockScreenLayout;
import com.evvalor.phototouchpass.data.CharacterData;
import com.evvalor.phototouchpass.other.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

public class ScreenAndPhoneEventsTest extends AppTestBase {

    @Before
    public void lockScreenReady() {
        ShadowSettings.setCanDrawOverlays(true);
        data.putPassCode("1234");
        data.putPattern("[\"100.0:100.0\",\"300.0:300.0\"]");
    }

    /**
     * Sends the broadcast, then idles the main looper so the registered receivers run before the
     * assertions.
     */
    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a phone-state broadcast carrying the given EXTRA_STATE value.
     */
    private void phone(String state) {
        broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
    }

    /**
     * Adds a daily usage entry last used now, making this package the latest used one when the
     * service reads usage stats.
     */
    private void usedLast(String packageName) {
        long now = System.currentTimeMillis();
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(now - 1000).setLastTimeStamp(now).setLastTimeUsed(now).build());
    }

    private void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void theServiceRunsInTheForegroundAndScreenOffStartsTheLockScreen() {
        // startCommand passes flags 0 and start id 1.
        ServiceController<ScreenService> controller = Robolectric.buildService(ScreenService.class).create().startCommand(0, 1);
        assertEquals(2, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());

        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNotNull(Utils.mWindowManager);
        // Removes the overlay so the off-hook case can show that screen-off no longer adds it.
        Utils.stopLockScreen();

        phone(TelephonyManager.EXTRA_STATE_OFFHOOK);
        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNull("no lock screen during a call", Utils.mWindowManager);

        controller.destroy();
        // After destroy, no receiver for screen-off remains registered.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(wrapper.getIntentFilter().hasAction(Intent.ACTION_SCREEN_OFF));
        }
    }

    @Test
    public void screenOnRefreshesTheLockScreenOrRemovesItDuringACall() {
        Robolectric.buildService(ScreenService.class).create();
        Utils.startLockScreen(app);
        LockScreenLayout view = Utils.view;
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Screen-on keeps the same layout instance rather than building a new one.
        assertSame(view, Utils.view);
        assertNotNull(Utils.mWindowManager);

        phone(TelephonyManager.EXTRA_STATE_OFFHOOK);
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(Utils.mWindowManager);
    }

    @Test
    public void anAlarmInFrontStepsTheLockScreenAsideUntilItLeaves() throws Exception {
        Robolectric.buildService(ScreenService.class).create();
        Utils.startLockScreen(app);
        usedLast("com.android.deskclock");

        // The clock package is latest, but with usage access refused nothing changes.
        usageAccess(AppOpsManager.MODE_ERRORED);
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNotNull("without usage access nothing changes", Utils.mWindowManager);

        usageAccess(AppOpsManager.MODE_ALLOWED);
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(Utils.mWindowManager);

        // After a real 300 ms pause the overlay is still absent, because the clock package is
        // still latest.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the alarm is still in front", Utils.mWindowManager);

        // Once this app is the latest used, the test polls up to 50 × 100 ms for the overlay to
        // return.
        usedLast(app.getPackageName());
        for (int i = 0; i < 50 && Utils.mWindowManager == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(Utils.mWindowManager);
    }

    @Test
    public void aRingingCallHidesTheLockScreenAndIdleBringsItBack() {
        Utils.startLockScreen(app);
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertNull(Utils.mWindowManager);

        Utils.startLockScreen(app);
        // A second ringing broadcast with the same state is ignored, so the overlay stays.
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertNotNull("a repeated state is ignored", Utils.mWindowManager);
        Utils.stopLockScreen();

        // After the overlay is removed by hand, the idle state brings it back.
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertNotNull(Utils.mWindowManager);
    }

    @Test
    public void anAppUpdateResetsTheLockDataAndRestartsTheService() {
        // Nonzero fail values are seeded so the reset to 0 and -1 can be seen.
        data.putFailCount(4);
        data.putFailTime(123L);
        // Robolectric registers the manifest's filter without its data scheme, so the package
        // Uri that Android adds is left out here.
        Intent replaced = new Intent(Intent.ACTION_PACKAGE_REPLACED);
        broadcast(replaced);

        assertNull(data.getPassCode());
        assertNull(data.getPattern());
        assertFalse(data.getLockEnable());
        assertEquals(0, data.getFailCount());
        assertEquals(-1L, data.getFailTime());
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // With a character in slot 1, a second replace broadcast leaves the passcode as it is, yet
        // the service is still started.
        data.putCharacterData(new CharacterData(1, "/photos/dog.jpg"));
        data.putPassCode("1234");
        broadcast(replaced);
        assertEquals("a character without an image name keeps its lock data", "1234", data.getPassCode());
        assertTrue(shadowOf(app).getNextStartedService() != null);
    }
}
