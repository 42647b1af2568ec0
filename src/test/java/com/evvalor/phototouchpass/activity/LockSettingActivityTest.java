/*
 * Robolectric tests that drive the pattern-setting activity through its lock view and submit
 * button. A pattern is entered once, confirmed by a second entry within tolerance, and then saved
 * together with the lock flag and reset fail counters. Each test seeds the shared `data` store
 * before calling start(), so the values are in place when the activity is built. The inherited
 * `tap` helper puts points on the view, and the submit button changes role as the flow moves on.
 */
package com.evvalor.phototouchpass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.custom.LockSettingView;
import com.evvalor.phototouchpass.data.CharacterData;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LockSettingActivityTest extends AppTestBase {

    private LockSettingActivity activity;
    private LockSettingView lockView;
    private Button submit;

    /**
     * Builds the activity through its whole lifecycle and caches the lock view and submit button.
     * The other helpers use these fields, so every test calls this first.
     */
    private void start() {
        activity = Robolectric.buildActivity(LockSettingActivity.class).setup().get();
        lockView = activity.findViewById(R.id.lockView);
        submit = activity.findViewById(R.id.btnSubmit);
    }

    /** Taps two points and submits, as the first or the confirming entry. */
    private void enterTwoPoints(float x1, float y1, float x2, float y2) {
        tap(lockView, x1, y1);
        tap(lockView, x2, y2);
        submit.performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aConfirmedPatternIsSavedAndFinishReturnsOk() {
        // A nonzero fail count is seeded so the later check for 0 shows that saving a pattern
        // resets it.
        data.putFailCount(3);
        start();
        enterTwoPoints(100, 100, 300, 300);
        assertEquals(activity.getString(R.string.setting_pattern_try), text(R.id.tvText));
        // After the first submit the view is emptied, ready for the confirming entry.
        assertEquals(0, lockView.getCoordArraySize());

        // Each point is within 10 px of the first entry and still matches. The stored JSON below
        // holds this second entry's coordinates, not the first.
        enterTwoPoints(110, 95, 305, 290);

        assertEquals("[\"110.0:95.0\",\"305.0:290.0\"]", data.getPattern());
        assertTrue(data.getLockEnable());
        assertEquals(0, data.getFailCount());
        assertEquals(-1, data.getFailTime());
        assertEquals(activity.getString(R.string.setting_button_finish), submit.getText().toString());

        // The third click, on the button now labelled as finish, ends the activity with RESULT_OK.
        submit.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tooFewTooManyAndSlidingTapsGiveTheirMessages() {
        start();
        tap(lockView, 100, 100);
        submit.performClick();
        // One point is below the minimum, so the sub-text shows the minimum message with the
        // argument 2.
        assertEquals(activity.getString(R.string.setting_pattern_fail_min, 2), text(R.id.tvTextSub));

        lockView.clear();
        // Down at x 0 and up at x 300 form a slide rather than a tap, so no point is recorded.
        long now = android.os.SystemClock.uptimeMillis();
        lockView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        lockView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 300, 0, 0));
        assertEquals(0, lockView.getCoordArraySize());

        // Five taps 60 px apart, at x 50, 110, 170, 230 and 290; only four are kept, and the
        // maximum message names 4.
        for (int i = 0; i < 5; i++) {
            tap(lockView, 50 + 60 * i, 100);
        }
        assertEquals(4, lockView.getCoordArraySize());
        assertEquals(activity.getString(R.string.setting_pattern_fail_max, 4), text(R.id.tvTextSub));
    }

    @Test
    public void aMismatchOffersRetryWhichStartsOver() {
        start();
        enterTwoPoints(100, 100, 300, 300);
        // The same two points in reverse order count as a mismatch, because order matters.
        enterTwoPoints(300, 300, 100, 100);

        assertEquals(activity.getString(R.string.setting_pattern_fail_diff_sub), text(R.id.tvText));
        assertEquals(activity.getString(R.string.setting_button_text_retry), submit.getText().toString());
        // A mismatch saves nothing.
        assertEquals(null, data.getPattern());

        // Retry restores the first-entry label, empties the view, and the view takes new taps
        // again.
        submit.performClick();
        assertEquals(activity.getString(R.string.setting_pattern), submit.getText().toString());
        assertEquals(0, lockView.getCoordArraySize());
        tap(lockView, 100, 100);
        assertEquals(1, lockView.getCoordArraySize());
    }

    @Test
    public void aPhotoCharacterMarksItsSlot() {
        // Slot 3 gets a photo path, and confirming a pattern then sets the slot-3 photo flag.
        data.putCharacterData(new CharacterData(3, "/photos/cat.jpg"));
        start();
        assertFalse(data.getMyPhoto3());
        enterTwoPoints(100, 100, 300, 300);
        enterTwoPoints(100, 100, 300, 300);
        assertTrue(data.getMyPhoto3());
    }
}
