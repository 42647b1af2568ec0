/*
 * Tests GalleryActivity under Robolectric: the first-run redirect to the tutorial, the six-slot
 * grid and the counts it stores, the chain from a slot through pattern and pass code to the lock
 * screen, the cropper, purchases, and the title's test-mode switch. start marks the intro seen,
 * grants overlay drawing and runtime permissions, and idles the looper so the activity stays on
 * the grid. Purchases go through BillingClient's test hooks, which are cleared after each test.
 */
package com.evvalor.phototouchpass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.other.Utils;
import com.evvalor.phototouchpass.system.ScreenService;
import com.evvalor.phototouchpass.tutorial.TutorialActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

public class GalleryActivityTest extends AppTestBase {

    private GalleryActivity activity;

    /**
     * The base class's reset does not touch granted purchases, so they are cleared here to keep
     * each test independent.
     */
    @After
    public void forgetPurchases() {
        BillingClient.clearPurchasesForTest();
    }

    /**
     * intent may be null for a plain launch. start may be called twice in one test, and each call
     * replaces activity.
     */
    private void start(Intent intent) {
        data.putIntro(true);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * findViewHolderForAdapterPosition gives nothing until the RecyclerView is laid out. The
     * helper therefore measures and lays it out at a fixed 1080x1920 before asking for the holder.
     */
    private View slot(int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the slot's image view rather than the whole item. It then idles the main looper so
     * that work the click posts runs before the test asserts.
     */
    private void tapSlot(int position) {
        slot(position).findViewById(R.id.image).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Takes the next activity started for a result and checks its target class. A negative
     * requestCode skips the code check, which the cropper tests use because they don't pin the
     * code.
     */
    private Intent nextForResult(Class<?> type, int requestCode) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        if (requestCode >= 0) {
            assertEquals(requestCode, next.requestCode);
        }
        return next.intent;
    }

    @Test
    public void theFirstRunGoesToTheTutorial() {
        activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertNotNull(nextStarted(TutorialActivity.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunsShowSixSlotsStartTheServiceAndTakeTheRemoteConfigDefaults() {
        start(null);
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("Sample 1", ((TextView) slot(0).findViewById(R.id.gallText)).getText().toString());
        assertEquals(activity.getString(R.string.gallery_free_myitem),
                ((TextView) slot(5).findViewById(R.id.gallText)).getText().toString());
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                shadowOf(app).getNextStartedActivity().getAction());

        assertEquals(3, data.getLimitedCount());
        assertEquals(5, data.getNoADFirstCount());
        assertEquals(1, data.getRewardAmount());
        assertEquals(3, data.getInterClickAmount());
        assertEquals(2, data.getInterADViewAmount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSampleChainsPatternPasscodeAndTheLockScreen() {
        start(null);
        tapSlot(0);
        assertEquals("char1", data.getCharacterData().getFileName());
        Intent setting = nextForResult(LockSettingActivity.class, 777);

        shadowOf(activity).receiveResult(setting, Activity.RESULT_OK, null);
        Intent passcode = nextForResult(PinCodeIntroActivity.class, 222);

        data.putPassCode("1234");
        data.putPattern("[\"100.0:100.0\",\"300.0:300.0\"]");
        shadowOf(activity).receiveResult(passcode, Activity.RESULT_OK, null);
        assertNotNull(Utils.mWindowManager);
        assertTrue(activity.isFinishing());
        Utils.stopLockScreen();
    }

    @Test
    public void slotTwoOpensTheCropperWithTheScreensAspectRatio() {
        start(null);
        tapSlot(2);
        Intent crop = nextForResult(CropImageActivity.class, -1);
        CropImageOptions options = crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)
                .getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals((long) metrics.widthPixels * options.aspectRatioY, (long) metrics.heightPixels * options.aspectRatioX);
        assertTrue(options.aspectRatioX < metrics.widthPixels);
    }

    @Test
    public void aPurchaseEndsUnpaidUnlessGrantedThenItIsAcknowledged() {
        start(null);
        tapSlot(3);
        assertEquals("Purchase canceled", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(CropImageActivity.class));

        BillingClient.grantPurchaseForTest("com.evvalor.phototouchpass.item5");
        tapSlot(4);
        nextForResult(CropImageActivity.class, -1);

        assertFalse(data.getAdBlocking());
        activity.findViewById(R.id.btnRoyal).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Purchase canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(data.getAdBlocking());

        BillingClient.grantPurchaseForTest("com.evvalor.phototouchpass.item0");
        activity.findViewById(R.id.btnRoyal).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(data.getAdBlocking());
    }

    @Test
    public void changePhotoDimsTheGridAndTheTitleFlipsTestMode() {
        start(null);
        activity.findViewById(R.id.btnChangePhoto).performClick();
        assertEquals(View.VISIBLE, slot(0).findViewById(R.id.imageWH).getVisibility());
        tapSlot(0);
        assertNull(nextStarted(LockSettingActivity.class));
        activity.findViewById(R.id.btnChangePhoto).performClick();
        assertEquals(View.INVISIBLE, slot(0).findViewById(R.id.imageWH).getVisibility());

        View title = activity.findViewById(R.id.gallTextTitle);
        title.performClick();
        title.performClick();
        assertFalse(data.getTestMode());
        title.performClick();
        assertTrue(data.getTestMode());
        for (int i = 0; i < 3; i++) {
            title.performClick();
        }
        assertFalse(data.getTestMode());
    }

    @Test
    public void theRechargeExtraOpensHelpWhenNoCountIsLeft() {
        data.putMidInfo(true);
        data.putFirstRun(true);
        start(new Intent(app, GalleryActivity.class).putExtra("isrecharge", "1"));
        assertNotNull(nextStarted(HelpActivity.class));

        data.putLimitedCount(2);
        start(new Intent(app, GalleryActivity.class).putExtra("isrecharge", "1"));
        assertNull(nextStarted(HelpActivity.class));
    }
}
