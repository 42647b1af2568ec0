/*
 * Unit checks of the rules that pattern setting and the lock screen share.
 * Utils.coordinateArrayEqual compares two point lists in order within a tolerance, and
 * Utils.isInCoordinateArray looks for the saved pattern as a consecutive run inside a longer list
 * of taps. ConstantDatas.FAIL_SECOND holds the wait per fail count, and LockBaseView converts
 * point lists to and from JSON text.
 */
package com.evvalor.phototouchpass.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvalor.phototouchpass.AppTestBase;
import com.evvalor.phototouchpass.custom.LockBaseView;
import com.evvalor.phototouchpass.custom.LockCoordinate;
import com.evvalor.phototouchpass.data.ConstantDatas;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The rules that pattern setting and the lock screen rest on (radius 40 dp = 40 px at mdpi). */
public class PatternRulesTest extends AppTestBase {

    /**
     * Pairs the flat values as x,y; an odd count throws ArrayIndexOutOfBoundsException on the last
     * x.
     */
    private static ArrayList<LockCoordinate> points(float... xy) {
        ArrayList<LockCoordinate> list = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            list.add(new LockCoordinate(xy[i], xy[i + 1]));
        }
        return list;
    }

    @Test
    public void equalPatternsNeedTheSamePointsInOrderWithinTwoThirdsOfTheRadius() {
        ArrayList<LockCoordinate> saved = points(100, 100, 300, 300);
        // Two thirds of the 40 px radius is about 26.7 px. An offset of 20 passes, but 30 on one
        // axis fails, as does reversed order or an extra point.
        assertTrue(Utils.coordinateArrayEqual(app, saved, points(120, 110, 290, 310)));
        assertFalse(Utils.coordinateArrayEqual(app, saved, points(130, 100, 300, 300)));
        assertFalse(Utils.coordinateArrayEqual(app, saved, points(300, 300, 100, 100)));
        assertFalse(Utils.coordinateArrayEqual(app, saved, points(100, 100, 300, 300, 500, 500)));
        // Two empty lists are not considered equal.
        assertFalse(Utils.coordinateArrayEqual(app, points(), points()));
    }

    @Test
    public void tapsContainThePatternAsARunWithinTheRadius() {
        ArrayList<LockCoordinate> saved = points(100, 100, 300, 300);
        // Within the full 40 px radius: 135 is 35 off and matches inside the taps, while 145 is 45
        // off and fails. A gap point between the run, a too-short list, or an empty pattern also
        // fails.
        assertTrue(Utils.isInCoordinateArray(app, points(500, 500, 135, 100, 300, 335, 10, 10), saved));
        assertFalse(Utils.isInCoordinateArray(app, points(145, 100, 300, 300), saved));
        assertFalse(Utils.isInCoordinateArray(app, points(100, 100, 500, 500, 300, 300), saved));
        assertFalse(Utils.isInCoordinateArray(app, points(100, 100), saved));
        assertFalse(Utils.isInCoordinateArray(app, points(100, 100, 300, 300), points()));
    }

    @Test
    public void failuresWaitElevenThenThirtyOneSecondsThenAskForAReset() {
        // Indexed by fail count: counts up to 4 wait 0 s, count 5 waits 11 s, count 6 waits 31 s,
        // and count 7 gives -1, which the lock screen treats as asking for a reset.
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 11, 31, -1), ConstantDatas.FAIL_SECOND);
    }

    @Test
    public void patternJsonRoundTrips() {
        LockBaseView view = new LockBaseView(app);
        ArrayList<LockCoordinate> saved = points(12.5f, 30f, 400f, 7.25f);
        // Converting to JSON and back keeps the same values, and null text gives an empty list.
        ArrayList<LockCoordinate> back = view.JsonTextToArray(view.ArrayToJsonText(saved));
        assertEquals(saved.toString(), back.toString());
        assertTrue(view.JsonTextToArray(null).isEmpty());
    }
}
