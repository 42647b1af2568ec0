/*
 * Tests HelpActivity and MenuCharacterActivity. Help must format the stored view count into its
 * info text and close on dismiss. The menu tests drive a chain of activities started for a result:
 * each receiveResult delivers an OK from the next screen, and the test stores the pattern that the
 * unrun screen would save. Each chain must end with the lock screen started and the menu finished,
 * after which stopLockScreen tears the overlay down.
 */
package com.evvalor.phototouchpass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.CharacterData;
import com.evvalor.phototouchpass.other.Utils;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

public class HelpAndMenuTest extends AppTestBase {

    @Test
    public void helpShowsTheStoredViewCountAndDismissCloses() {
        // The value 7 is passed as gallery_reward_info's format argument, so the text must equal
        // that string formatted with 7.
        data.putInterADViewAmount(7);
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.textViewInfo2);
        assertEquals(activity.getString(R.string.gallery_reward_info, 7), info.getText().toString());
        // dismiss takes a View, so any view will do here.
        activity.dismiss(info);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAppImageButtonChainsGalleryPatternAndLockScreen() {
        // Overlay permission and a pass code are set up front. The pattern is stored only just
        // before the last result, once the gallery step is done.
        ShadowSettings.setCanDrawOverlays(true);
        data.putPassCode("1234");
        MenuCharacterActivity activity = Robolectric.buildActivity(MenuCharacterActivity.class).setup().get();
        activity.findViewById(R.id.btnAppImage).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());

        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, null);
        Intent pattern = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LockSettingActivity.class.getName(), pattern.getComponent().getClassName());

        data.putPattern("[\"100.0:100.0\",\"300.0:300.0\"]");
        shadowOf(activity).receiveResult(pattern, Activity.RESULT_OK, null);
        assertNotNull(Utils.mWindowManager);
        assertTrue(activity.isFinishing());
        Utils.stopLockScreen();
    }

    @Test
    public void aPickedDevicePhotoBecomesTheCharacterWithTheTrenBalloon() {
        ShadowSettings.setCanDrawOverlays(true);
        data.putPassCode("1234");
        // Storage and overlay permissions are granted so that the TedPermission activity started
        // by the gallery button reports them granted once it is set up. The menu then goes on to
        // the chooser.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.SYSTEM_ALERT_WINDOW);
        MenuCharacterActivity activity = Robolectric.buildActivity(MenuCharacterActivity.class).setup().get();
        activity.findViewById(R.id.btnGallery).performClick();
        Robolectric.buildActivity(TedPermissionActivity.class, nextStarted(TedPermissionActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // A file Uri for a picked photo, whose path the character must end up with.
        Intent picked = new Intent().setData(Uri.fromFile(new java.io.File("/sdcard/DCIM/cat.jpg")));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, picked);
        CharacterData character = data.getCharacterData();
        assertEquals(CharacterData.TYPE_GALLARY, character.getType());
        assertEquals("/sdcard/DCIM/cat.jpg", character.getDefaultImagePath());
        // The fail image is the same path parsed back as a Uri, which has no scheme.
        assertEquals(Uri.parse("/sdcard/DCIM/cat.jpg"), character.getFailData().getFailImageUri());
        assertEquals(R.drawable.tren, character.getBalloon().getBalloonImageId());
        assertEquals("#ffffff", character.getBalloon().getTextColor());

        Intent pattern = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LockSettingActivity.class.getName(), pattern.getComponent().getClassName());
        data.putPattern("[\"100.0:100.0\",\"300.0:300.0\"]");
        shadowOf(activity).receiveResult(pattern, Activity.RESULT_OK, null);
        assertNotNull("the lock screen starts for a character with a balloon", Utils.mWindowManager);
        assertTrue(activity.isFinishing());
        Utils.stopLockScreen();
        // The window manager is null again after stopLockScreen, so the overlay is gone before the
        // base class resets its static fields.
        assertNull(Utils.mWindowManager);
    }
}
