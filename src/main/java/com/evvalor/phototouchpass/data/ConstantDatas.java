/*
 * Shared limits, timings and defaults for the lock views and character data, plus helpers that
 * convert the lock radii from dp into pixels through Utils.convertPX.
 */
package com.evvalor.phototouchpass.data;

import android.content.Context;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.other.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class ConstantDatas {
	public static final int LOCK_MIN_COUNT = 2;
	/**
	 * LockSettingView stops storing taps at LOCK_MAX_COUNT, while LockView runs its check as soon
	 * as LOCK_TOUCH_MAX_COUNT taps are in.
	 */
	public static final int LOCK_MAX_COUNT = 4;
	public static final int LOCK_TOUCH_MAX_COUNT = 10;
	/**
	 * Compared in both lock views with Utils.coordinateDistance between a gesture's down and up
	 * points; above it, a first gesture counts as a slide.
	 */
	public static final int LOCK_SLIDE_DISTANCE = 200;
	/**
	 * Radii in dp; getRadius and getRadiusView convert them to pixels.
	 */
	public static final int LOCK_RADIUS = 40;
	public static final int LOCK_RADIUS_VIEW = 30;
	/**
	 * Passed to Handler.postDelayed, so it is a delay of 1200 milliseconds.
	 */
	public static final long LOCK_CYCLE_SECOND = 1200;

	public static final int AD_CTRLPAD_IDX = 5;

	/**
	 * Vibrator durations in milliseconds: a short buzz per tap and a longer one after a failed
	 * check.
	 */
	public static final int VIBRATE_TIME_TOUCH = 80;
	public static final int VIBRATE_TIME_FAIL = 1000;

	public static final int IMAGE_FAIL_DEFAULT_TIME = 2000;

	public static final int P_INDEX0 = 0;
	public static final int P_INDEX1 = 1;
	public static final int P_INDEX2 = 2;
	public static final int P_INDEX3 = 3;
	public static final int P_INDEX4 = 4;
	public static final int P_INDEX5 = 5;
	public static final int P_INDEX6 = 6;

	public static final int EXPIRY_YEAR = 2017;
	public static final int EXPIRY_MONTH = 12;
	public static final int EXPIRY_DAY = 6;
	public static final int LIMIT_DAY = 1;

	public static final ArrayList<Integer> FAIL_SECOND = new ArrayList<Integer>(Arrays.asList(
			0,
			0,
			0,
			0,
			0,
			11,
			31,
			-1));

	public static final ArrayList<String> ALARM_CLOCK_LIST = new ArrayList<String>(Arrays.asList(
			"com.android.deskclock",//default
			"com.lge.clock",//LG
			"com.sec.android.app.clockpackage"));//SAMSUNG


	/**
	 * Built with the five-argument constructor, so it is TYPE_APP with no balloon, the same
	 * drawable serves as normal and fail image, and R.raw.fail is the fail sound.
	 */
	public static CharacterData DEFAULT_CHARACTER =
			new CharacterData(
			R.drawable.ls_pug3,
			CharacterData.EXT_JPG,
			new CharacterFailData(R.drawable.ls_pug3,
			CharacterFailData.EXT_JPG,
			R.raw.fail,
			"char1f"),
			"char1",
			"");

	public static float getRadius(Context context) {
		return Utils.convertPX(context, LOCK_RADIUS, "dp");
	}

	public static float getRadiusView(Context context) {
		return Utils.convertPX(context, LOCK_RADIUS_VIEW, "dp");
	}
}
