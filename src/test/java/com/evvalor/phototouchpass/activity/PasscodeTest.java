/*
 * Tests of PIN-code entry. The intro screen opens the entry activity; a four-digit code typed once
 * prompts a retry and, typed again identically, is saved and ends the activity. A mismatch shows a
 * message, saves nothing, and after one second clears the field while keeping the first entry.
 * Digits are entered by clicking the keypad buttons, and progress is read from four circle
 * indicators.
 */
package com.evvalor.phototouchpass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class PasscodeTest extends AppTestBase {

    /**
     * Indexed by digit value, so KEYS[d] is the button for digit d.
     */
    private static final int[] KEYS = {R.id.zero_button, R.id.one_button, R.id.two_button, R.id.three_button,
            R.id.four_button, R.id.five_button, R.id.six_button, R.id.seven_button, R.id.eight_button, R.id.nine_button};

    private PinCodeActivity activity;

    /**
     * The index is the character minus '0'; for example '7' gives 7. Only the characters 0-9 are
     * valid here.
     */
    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            activity.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    private String prompt() {
        return ((TextView) activity.findViewById(R.id.activity_login_access_code)).getText().toString();
    }

    /**
     * Counts indicators whose background was inflated from pincode_circle2. A null background
     * counts as unchecked.
     */
    private int checkedCircles() {
        int checked = 0;
        for (int id : new int[]{R.id.imageview_circle1, R.id.imageview_circle2, R.id.imageview_circle3, R.id.imageview_circle4}) {
            ImageView circle = activity.findViewById(id);
            if (circle.getBackground() != null
                    && shadowOf(circle.getBackground()).getCreatedFromResId() == R.drawable.pincode_circle2) {
                checked++;
            }
        }
        return checked;
    }

    @Test
    public void aCodeTypedTwiceIsSavedAndTheIntroThenOffersTheLockScreen() {
        PinCodeIntroActivity intro = Robolectric.buildActivity(PinCodeIntroActivity.class).setup().get();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_passcode).getVisibility());
        intro.findViewById(R.id.btn_passcode).performClick();
        Intent started = shadowOf(intro).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), started.getComponent().getClassName());

        activity = Robolectric.buildActivity(PinCodeActivity.class, started).setup().get();
        type("12");
        assertEquals(2, checkedCircles());
        // Delete removes one digit (2 to 1), and delete-all clears the rest.
        activity.findViewById(R.id.delete_button).performClick();
        assertEquals(1, checkedCircles());
        activity.findViewById(R.id.delete_all_button).performClick();
        assertEquals(0, checkedCircles());

        // A full first entry of four digits switches the prompt to the retry text.
        type("1234");
        assertEquals(activity.getString(R.string.passcode_retry_pincode), prompt());
        type("1234");
        assertEquals("1234", data.getPassCode());
        assertTrue(activity.isFinishing());

        // Even with RESULT_CANCELED, the intro now shows the lock-screen button and hides the
        // passcode button.
        shadowOf(intro).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_lockscreen).getVisibility());
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.btn_passcode).getVisibility());
    }

    @Test
    public void aMismatchShowsItsMessageAndClearsAfterASecondKeepingTheFirstEntry() {
        activity = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
        type("1234");
        type("9999");
        assertEquals(activity.getString(R.string.passcode_wrong_pincode), prompt());
        assertNull(data.getPassCode());

        // Advancing the looper one second runs the delayed reset, which restores the retry prompt
        // and empties the hidden input field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.passcode_retry_pincode), prompt());
        assertEquals(0, ((EditText) activity.findViewById(R.id.editText_pincode)).length());

        // One more matching entry is enough because the first entry was kept.
        type("1234");
        assertEquals("1234", data.getPassCode());
    }
}
