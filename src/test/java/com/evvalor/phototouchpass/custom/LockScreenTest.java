/*
 * Tests of the overlay lock screen that Utils.startLockScreen adds and Utils.stopLockScreen
 * removes. Utils.view holds the layout, and a null Utils.mWindowManager shows that it is gone. The
 * screen unlocks when the saved pattern appears as a run among the taps, or by the passcode or a
 * mailed reset code. Failures are counted in `data`: the fifth and sixth lock touch for a timed
 * wait, and the seventh offers a reset code sent to a local GreenMail SMTP server. Before each
 * test, overlay permission, passcode and pattern are set; after it, the layout's threads are
 * stopped and the overlay removed so the static state does not leak.
 */
package com.evvalor.phototouchpass.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.activity.TransparentActivity;
import com.evvalor.phototouchpass.other.GMailSender;
import com.evvalor.phototouchpass.other.Utils;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import jakarta.mail.internet.MimeMessage;

public class LockScreenTest extends AppTestBase {

    private static final String PATTERN = "[\"100.0:100.0\",\"300.0:300.0\"]";

    @Before
    public void lockScreenReady() {
        ShadowSettings.setCanDrawOverlays(true);
        // Every media source is reported as 5000 ms long with no preparation delay, so the failure
        // sound can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        data.putPassCode("1234");
        data.putPattern(PATTERN);
    }

    @After
    public void stopThreads() {
        // The layout's background threads are stopped before removal so they cannot post into
        // later tests.
        if (Utils.view != null) {
            Utils.view.stopUpdateDate();
            Utils.view.stopSleepTime();
            Utils.view.stopUpdateDate();
        }
        Utils.stopLockScreen();
    }

    private LockScreenLayout start() {
        Utils.startLockScreen(app);
        return Utils.view;
    }

    /**
     * Taps each x,y pair, then advances the main-looper clock 1300 ms so delayed work posted up to
     * then runs before the assertions.
     */
    private void enter(float... xy) {
        LockView lockView = Utils.view.findViewById(R.id.lockView);
        for (int i = 0; i < xy.length; i += 2) {
            tap(lockView, xy[i], xy[i + 1]);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
    }

    private String text(int id) {
        return ((TextView) Utils.view.findViewById(id)).getText().toString();
    }

    /** Lets the lock screen's one-second threads post once, then runs what they posted. */
    private static void letThreadsPost() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After the failure's two-second restore, the clock stays off and its area keeps the message. */
    private void assertTheMessageStaysWithoutTheClock() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        letThreadsPost();
        java.lang.reflect.Field clock = LockScreenLayout.class.getDeclaredField("updateTimeThread");
        clock.setAccessible(true);
        assertNull(clock.get(Utils.view));
        assertEquals(View.VISIBLE, Utils.view.findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.VISIBLE, Utils.view.findViewById(R.id.tvBalloonText_delay).getVisibility());
    }

    @Test
    public void theSavedPatternUnlocksAndOpensTheAdScreen() {
        LockScreenLayout view = start();
        assertNotNull(view.getParent());
        // A second start while the screen is showing keeps the same layout instance.
        Utils.startLockScreen(app);
        assertSame(view, Utils.view);

        data.putFailCount(2);
        // The stray tap at 500,500 comes first; 105,95 and 290,310 are within the radius of the
        // saved points, so the run matches. The seeded fail count of 2 is reset and the ad screen
        // opens.
        enter(500, 500, 105, 95, 290, 310);

        assertNull(Utils.mWindowManager);
        assertEquals(0, data.getFailCount());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void adBlockingUnlocksWithoutTheAdScreen() {
        data.putAdBlocking(true);
        start();
        enter(100, 100, 300, 300);
        assertNull(Utils.mWindowManager);
        // With ad blocking on, unlocking starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nothingIsShownWithoutOverlayPermissionOrPasscode() {
        // Either missing overlay permission or a missing passcode stops the layout from being
        // created.
        ShadowSettings.setCanDrawOverlays(false);
        assertNull(start());
        ShadowSettings.setCanDrawOverlays(true);
        data.putPassCode(null);
        assertNull(start());
    }

    @Test
    public void aWrongPatternCountsAFailurePlaysTheSoundAndShakes() throws Exception {
        LockScreenLayout view = start();
        enter(500, 500);

        assertEquals(1, data.getFailCount());
        assertEquals(app.getString(R.string.Lockscreen_wrong_password), text(R.id.tvBalloonText));
        // The private player field is read to check that the failure sound has started.
        java.lang.reflect.Field field = LockScreenLayout.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(view);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // During the shake the character image is swapped for the temporary one, and it is
        // restored after two seconds.
        assertEquals(View.GONE, view.findViewById(R.id.ivCharacter).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ivCharacterTemp).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ivCharacter).getVisibility());
        enter(100, 100, 300, 300);
        assertNull(Utils.mWindowManager);
    }

    @Test
    public void theFifthAndSixthFailuresLockTouchForElevenAndThirtyOneSeconds() throws Exception {
        // A count of 4 makes this wrong tap the fifth failure, which FAIL_SECOND maps to 11 s. The
        // countdown reads 10 or 11 depending on how much of the first second has passed.
        data.putFailCount(4);
        start();
        enter(500, 500);
        letThreadsPost();
        assertEquals(5, data.getFailCount());
        assertEquals(app.getString(R.string.lock_pattern_fail_sleep_1, 5), text(R.id.tvBalloonText_delay));
        String countdown = text(R.id.tvBalloonText_delay_sub);
        assertTrue(countdown, countdown.equals(app.getString(R.string.lock_pattern_fail_sleep_2, 10))
                || countdown.equals(app.getString(R.string.lock_pattern_fail_sleep_2, 11)));
        assertTheMessageStaysWithoutTheClock();

        // A correct pattern during the wait does not unlock, because touch is blocked.
        enter(100, 100, 300, 300);
        assertNotNull("touch is locked while waiting", Utils.mWindowManager);

        // Clearing the stored fail time and stopping the countdown ends the wait, so the next
        // wrong entry counts as the sixth.
        data.putFailTime(-1L);
        Utils.view.stopSleepTime();
        enter(500, 500);
        letThreadsPost();
        assertEquals(6, data.getFailCount());
        // The fail time is stored as an absolute time, so 31 s ahead leaves between 29 and 31 s
        // after the elapsed test time.
        long wait = data.getFailTime() - System.currentTimeMillis();
        assertTrue(String.valueOf(wait), wait > 29_000 && wait <= 31_000);
    }

    @Test
    public void theSeventhFailureOffersAMailedResetCodeThatUnlocks() throws Exception {
        // The port the server reports is handed to GMailSender through the system properties
        // below.
        GreenMail greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        System.setProperty(GMailSender.PROPERTY_SMTP_HOST, "127.0.0.1");
        System.setProperty(GMailSender.PROPERTY_SMTP_PORT, String.valueOf(greenMail.getSmtp().getPort()));
        // Registers a mailbox user with the credentials the app reads from its resources, so the
        // server accepts the sender's login.
        greenMail.setUser(app.getString(R.string.gmail_id), app.getString(R.string.gmail_pwd));
        // The device's Google account supplies the recipient address checked below.
        shadowOf(AccountManager.get(app)).addAccount(new Account("owner@example.com", "com.google"));
        try {
            data.putFailCount(6);
            // With no pending wait, this wrong tap becomes the seventh failure and shows the reset
            // button.
            data.putFailTime(-1L);
            start();
            enter(500, 500);
            View reset = Utils.view.findViewById(R.id.btnReset);
            assertEquals(View.VISIBLE, reset.getVisibility());
            assertEquals(app.getString(R.string.lock_pattern_fail_reset_1, 7), text(R.id.tvBalloonText_delay));
            assertTheMessageStaysWithoutTheClock();

            reset.performClick();
            assertTrue(greenMail.waitForIncomingEmail(10_000, 1));
            MimeMessage mail = greenMail.getReceivedMessages()[0];
            assertEquals("owner@example.com", mail.getAllRecipients()[0].toString());
            assertEquals(app.getString(R.string.mail_title), mail.getSubject());
            String code = data.getPinCode();
            assertTrue(GreenMailUtil.getBody(mail).contains(code));

            // The code panel appears only after sending finishes on another thread, so the test
            // polls up to 50 rounds.
            for (int i = 0; i < 50 && Utils.view.findViewById(R.id.pincode).getVisibility() != View.VISIBLE; i++) {
                letThreadsPost();
            }
            assertEquals(View.VISIBLE, Utils.view.findViewById(R.id.pincode).getVisibility());
            EditText input = Utils.view.findViewById(R.id.etPinCode);
            // Picks a code that surely differs from the mailed one: "0000", or "1111" when the
            // mailed code is itself "0000".
            input.setText("0000".equals(code) ? "1111" : "0000");
            Utils.view.findViewById(R.id.btnSubmit).performClick();
            assertEquals(app.getString(R.string.pincode_diff), ShadowToast.getTextOfLatestToast());

            input.setText(code);
            Utils.view.findViewById(R.id.btnSubmit).performClick();
            assertNull(Utils.mWindowManager);
            assertEquals(0, data.getFailCount());
            assertEquals(-1L, data.getFailTime());
        } finally {
            // The properties are cleared so later tests use the sender's default host and port.
            greenMail.stop();
            System.clearProperty(GMailSender.PROPERTY_SMTP_HOST);
            System.clearProperty(GMailSender.PROPERTY_SMTP_PORT);
        }
    }

    @Test
    public void thePasscodeUnlocksFromTheCodePanelAndExitCloses() {
        start();
        // The code panel is shown directly, skipping the failure flow, to test a passcode unlock
        // on its own.
        Utils.view.findViewById(R.id.pincode).setVisibility(View.VISIBLE);
        ((EditText) Utils.view.findViewById(R.id.etPinCode)).setText("1234");
        Utils.view.findViewById(R.id.btnSubmit).performClick();
        assertNull(Utils.mWindowManager);

        start();
        // The exit button also removes the overlay.
        Utils.view.findViewById(R.id.btnExit).performClick();
        assertNull(Utils.mWindowManager);
    }
}
