/*
 * Tests the ad screens and the update check under Robolectric. The ad request fails here, so the
 * ad dialog and the Admob screen are checked only for how they close. The update tests first set
 * the installed version code with installedVersion, which also loads the remote-config defaults.
 * The tests treat 1 as the current version and 0 as an older one. They then check the badge
 * notification, the gallery's update dialog and the lock screen's update button, and each of these
 * must open the store page.
 */
package com.evvalor.phototouchpass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.custom.AdDialog;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.other.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

public class AdsAndUpdatesTest extends AppTestBase {

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evvalor.phototouchpass";

    /**
     * Overwrites versionCode in Robolectric's package info for this app, then loads the
     * remote-config defaults that the update check compares against.
     */
    private void installedVersion(int versionCode) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = versionCode;
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void afterUnlockingTheAdRequestFailsAndTheScreenCloses() {
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdDialog);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAdmobScreenShowsNothingClearsTheBackgroundFlagAndFinishes() {
        // The flag is set first so that the test proves AdmobActivity cleared it. Reading it back
        // with a default of true means a missing key would also fail the test.
        data.setIsSetBackground(true);
        AdmobActivity activity = Robolectric.buildActivity(AdmobActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean(LockDataManager.PREF_IS_SET_BACKGROUND, true));
    }

    @Test
    public void aNewerVersionRaisesTheBadgeButNotTheSameVersion() {
        // With the same version, no notification with id 0 may be posted.
        installedVersion(1);
        Utils.checkForUpdate(app, true, false);
        assertNull(shadowOf(notifications()).getNotification(0));

        // With an older installed version, the badge appears as notification 0. The assertion
        // message requires that this call shows no dialog alongside it.
        installedVersion(0);
        Utils.checkForUpdate(app, true, false);
        assertNotNull(shadowOf(notifications()).getNotification(0));
        assertNull("no dialog unless asked for", ShadowDialog.getLatestDialog());
    }

    /**
     * Marks the intro seen so GalleryActivity keeps its grid instead of going to the tutorial, and
     * grants overlay drawing. It then idles the main looper so the update check has run.
     */
    private GalleryActivity startGallery() {
        data.putIntro(true);
        ShadowSettings.setCanDrawOverlays(true);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return gallery;
    }

    @Test
    public void theGalleryShowsOneUpdateDialogWhoseUpdateButtonOpensTheStore() {
        installedVersion(0);
        startGallery();
        // Exactly one dialog is shown, so the update prompt must not appear twice.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // The positive button must start an activity whose data is the store page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(STORE, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void theGalleryRaisesNoUpdateForTheSameVersion() {
        installedVersion(1);
        startGallery();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void theLockScreenShowsTheUpdateButtonWhichOpensTheStore() {
        ShadowSettings.setCanDrawOverlays(true);
        data.putPassCode("1234");
        data.putPattern("[\"100.0:100.0\"]");
        installedVersion(0);
        Utils.startLockScreen(app);
        View update = Utils.view.findViewById(R.id.tvNeedUpdate);
        assertEquals(View.VISIBLE, update.getVisibility());

        update.performClick();
        assertEquals(STORE, shadowOf(app).getNextStartedActivity().getDataString());
        // After the click the button is hidden as INVISIBLE, which keeps its space in the layout.
        assertEquals(View.INVISIBLE, update.getVisibility());
        Utils.stopLockScreen();
    }
}
