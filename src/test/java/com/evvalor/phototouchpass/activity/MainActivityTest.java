/*
 * Tests of the launcher activity. On first run, with the intro flag unset, it opens the intro,
 * finishes, and starts no service. Once the intro flag is set, it starts ScreenService and walks a
 * chain of permission prompts: an overlay dialog, then runtime permissions through the
 * TedPermission screen, then a usage-access dialog. Each prompt appears only while its permission
 * is missing. The last test checks that the buttons route to their screens, and that a RESULT_OK
 * from pattern setting starts the lock screen, seen through the static Utils.mWindowManager.
 */
package com.evvalor.phototouchpass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.other.Utils;
import com.evvalor.phototouchpass.system.ScreenService;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

public class MainActivityTest extends AppTestBase {

    /**
     * Reads the text of the platform message view inside an AlertDialog.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Sets the usage-stats app-op mode for this app's uid and package in the shadow AppOpsManager,
     * which decides whether the usage-access dialog is shown.
     */
    private void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void firstRunOpensTheIntroAndFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(nextStarted(IntroActivity.class));
        assertTrue(activity.isFinishing());
        // Null means no service was started on first run.
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void laterRunsStartTheServiceAndWalkThePermissionChain() {
        data.putIntro(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        AlertDialog overlay = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.main_permission_overlay_message), message(overlay));
        overlay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the button click run before the started
        // activity is read.
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // Cancelling the overlay settings screen still moves on to the runtime permission request.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNotNull("accounts and phone state are requested", nextStarted(TedPermissionActivity.class));

        // With accounts, phone state and overlay granted but usage access refused, a fresh
        // activity goes straight to the usage dialog.
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        usageAccess(AppOpsManager.MODE_ERRORED);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog usage = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(again.getString(R.string.main_permission_ops_message), message(usage));
        usage.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // Once usage access is allowed as well, a fresh activity shows no dialog at all.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theButtonsOpenTheirScreensAndAConfirmedPatternStartsTheLockScreen() {
        data.putIntro(true);
        ShadowSettings.setCanDrawOverlays(true);
        // A passcode and a pattern are seeded because the lock screen is not shown without a
        // passcode, as LockScreenTest checks.
        data.putPassCode("1234");
        data.putPattern("[\"100.0:100.0\",\"300.0:300.0\"]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.btnSetting).performClick();
        Intent setting = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LockSettingActivity.class.getName(), setting.getComponent().getClassName());
        // A cancelled result from the setting screen leaves the lock screen off; RESULT_OK starts
        // it and finishes this activity.
        shadowOf(activity).receiveResult(setting, Activity.RESULT_CANCELED, null);
        assertEquals(null, Utils.mWindowManager);
        shadowOf(activity).receiveResult(setting, Activity.RESULT_OK, null);
        assertNotNull(Utils.mWindowManager);
        assertTrue(activity.isFinishing());
        // Removes the overlay so the static lock-screen state does not carry into the rest of the
        // test.
        Utils.stopLockScreen();

        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.findViewById(R.id.btnIntro).performClick();
        assertNotNull(nextStarted(IntroActivity.class));
        other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.findViewById(R.id.btnCharacter).performClick();
        assertNotNull(nextStarted(GalleryActivity.class));
        assertTrue(other.isFinishing());
    }
}
