/*
 * Lets the user draw an unlock pattern twice on a LockSettingView and, when both entries match,
 * saves it through LockDataManager. The field coordinates holds the first entry and decides the
 * phase: while it is null a submit tap captures a pattern, and otherwise the tap compares the new
 * drawing with it. On a match the submit button is rebound to close the screen with RESULT_OK. On
 * a mismatch it is rebound to a retry handler that clears state and calls init() again. Prompts
 * appear in the character's balloon and text views, which settingCharacter() sets up.
 */
package com.evvalor.phototouchpass.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.custom.LockCoordinate;
import com.evvalor.phototouchpass.custom.LockSettingView;
import com.evvalor.phototouchpass.data.CharacterBalloonData;
import com.evvalor.phototouchpass.data.CharacterData;
import com.evvalor.phototouchpass.data.ConstantDatas;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.databinding.ActivitySettingLockBinding;
import com.evvalor.phototouchpass.other.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class LockSettingActivity extends Activity {

    private ActivitySettingLockBinding binding;
    /**
     * First entered pattern. It stays null until a long enough pattern is submitted, and is reset
     * to null on retry.
     */
    private ArrayList<LockCoordinate> coordinates;
    private ArrayList<TextView> balloonTextViews;
    private LockSettingView lockSettingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Initialised before setContentView so Fresco is ready before any of its views in the
        // layout are created; the check avoids initialising it a second time.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_lock);
        init();
        fullscreen();
    }

    private void fullscreen() {
        // ORs the immersive flags onto the flags already set, so earlier system UI flags are kept
        // rather than replaced.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Can run more than once because the retry handler calls it again, so each run reloads the
     * character and installs fresh listeners on the submit button and the pattern view.
     */
    private void init() {
        lockSettingView = binding.lockView;

        balloonTextViews = new ArrayList<TextView>(Arrays.asList(binding.balloon.tvBalloonTextTop,
                                                                 binding.balloon.tvBalloonTextBottom));
        settingCharacter();

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null means this tap is the first entry. A pattern shorter than LOCK_MIN_COUNT
                // only shows the hint and keeps coordinates null, so the next tap is still a first
                // entry.
                if (coordinates == null) {
                    if (lockSettingView.getCoordArraySize() < ConstantDatas.LOCK_MIN_COUNT) {
                        settingText("big", getString(R.string.setting_pattern_24pos_info));
                        settingText("small", String.format(getString(R.string.setting_pattern_fail_min), ConstantDatas.LOCK_MIN_COUNT));
                    } else {
                        // Copied into a new list before clear() so the first entry stays intact
                        // whatever the view does with its own list.
                        coordinates = new ArrayList<LockCoordinate>(binding.lockView.getCoordArray());

                        binding.lockView.clear();
                        settingText("big", getString(R.string.setting_pattern_try));
                        settingText("small", getString(R.string.setting_pattern_try_han));
                    }
                } else {
                    ArrayList<LockCoordinate> coordArray = lockSettingView.getCoordArray();
                    // Equality is left to Utils.coordinateArrayEqual, and only a true result saves
                    // the pattern.
                    if (Utils.coordinateArrayEqual(getApplicationContext(), coordinates, coordArray)) {
                        // The drawn points are stored as the JSON text produced by the view.
                        String pattern = lockSettingView.ArrayToJsonText(coordArray);
                        LockDataManager.getInstance(getApplicationContext()).putPattern(pattern);

                        // Saving a new pattern resets the stored fail count to 0 and the fail time
                        // to -1.
                        LockDataManager.getInstance(getApplicationContext()).putFailCount(0);
                        LockDataManager.getInstance(getApplicationContext()).putFailTime(-1);
                        // Puts the first entry back on the view and then blocks touch, so the
                        // confirmed pattern stays on screen and cannot be redrawn.
                        lockSettingView.setCoordArray(coordinates);

                        settingText("big", "");
                        lockSettingView.setTouchCan(false);

                        CharacterData characterData = LockDataManager.getInstance(LockSettingActivity.this).getCharacterData();
                        // For a gallery character, the flag matching its id (0 to 5) is set.
                        // Other ids leave every flag unchanged.
                        if (characterData.getType() == CharacterData.TYPE_GALLARY) {
                            if (characterData.getId() == 0) {
                                LockDataManager.getInstance(LockSettingActivity.this).putMyPhoto0(true);
                            } else if (characterData.getId() == 1) {
                                LockDataManager.getInstance(LockSettingActivity.this).putMyPhoto1(true);
                            } else if (characterData.getId() == 2) {
                                LockDataManager.getInstance(LockSettingActivity.this).putMyPhoto2(true);
                            } else if (characterData.getId() == 3) {
                                LockDataManager.getInstance(LockSettingActivity.this).putMyPhoto3(true);
                            } else if (characterData.getId() == 4) {
                                LockDataManager.getInstance(LockSettingActivity.this).putMyPhoto4(true);
                            } else if (characterData.getId() == 5) {
                                LockDataManager.getInstance(LockSettingActivity.this).putMyPhoto5(true);
                                // 5번째 마이사진일경우 아이템 중지
                                LockDataManager.getInstance(LockSettingActivity.this).putRemoveAdsPhotoItem(false);
                            }
                        }

                        settingText("big", getString(R.string.setting_pattern_success));
                        settingTextSub(getString(R.string.setting_pattern_success_sub));
                        settingTextButton(getString(R.string.setting_button_finish));
                        // Replaces the comparison handler, so the next tap no longer checks a
                        // pattern but finishes the screen.
                        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GalleryActivity.consumeItem(LockSettingActivity.this);

                                // RESULT_OK is what MainActivity and MenuCharacterActivity check
                                // before starting the lock screen.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    } else {
                        settingText("big", getString(R.string.setting_pattern_fail_diff_sub));
                        settingText("small", getString(R.string.setting_pattern_fail_diff_han));

                        binding.btnSubmit.setText(getString(R.string.setting_button_text_retry));
                        // Drawing is blocked until retry is tapped, so the wrong entry cannot be
                        // extended.
                        binding.lockView.setTouchCan(false);
                        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Resets touch, button text, prompts, the drawing and coordinates.
                                // Then init() reinstalls the first-entry submit listener in place
                                // of this one.
                                binding.lockView.setTouchCan(true);
                                binding.btnSubmit.setText(getString(R.string.setting_pattern));
                                settingText("big", "");
                                settingText("small", "");
                                binding.lockView.clear();
                                coordinates = null;
                                init();
                            }
                        });
                    }
                }
            }
        });

        // The view reports its drawing state through numeric codes, which are handled below.
        lockSettingView.setOnMessageListener(new LockSettingView.onMessageListener() {
            @Override
            public void onMessage(int what) {
                // NO_ERROR clears the prompts and relabels the button OK.
                // MESSAGE_PATTERN_OVER_ERROR shows a notice with the maximum count. Other codes
                // are ignored.
                if (what == LockSettingView.NO_ERROR) {
                    settingText("big", "");
                    settingTextSub("");
                    ((Button) findViewById(R.id.btnSubmit)).setText(getString(R.string.setting_button_text_ok));
                } else if (what == LockSettingView.MESSAGE_PATTERN_OVER_ERROR) {
                    settingText("big", getString(R.string.setting_pattern_24pos_info));
                    settingTextSub(String.format(getString(R.string.setting_pattern_fail_max), ConstantDatas.LOCK_MAX_COUNT));
                }
            }
        });
    }

    /**
     * Reads the stored character, applies its balloon text colour when a balloon exists, sets the
     * opening prompts and hands the image and balloon views to Utils.
     */
    private void settingCharacter() {
        CharacterData characterData = LockDataManager.getInstance(this).getCharacterData();
        CharacterBalloonData balloon = characterData.getBalloon();

        if (balloon != null) {
            binding.balloon.tvBalloonText.setTextColor(Color.parseColor(balloon.getTextColor()));
        }

        settingText("big", getString(R.string.setting_pattern_24pos));
        settingText("small", getString(R.string.setting_pattern_24pos_han));
        try {
            // Holds the three balloon guideline views under left, right and top for
            // Utils.settingBalloon.
            JSONObject lands = new JSONObject();
            lands.put("left", binding.balloon.glBalloonLeft);
            lands.put("right", binding.balloon.glBalloonRight);
            lands.put("top", binding.balloon.glBalloonTop);

            Utils.settingCharacterToImageView(this, characterData, binding.ivCharacter, binding.tvText, 0);
            Utils.settingBalloon(this, characterData, null, binding.balloon.ivBalloon, lands);
        } catch (JSONException e) {
            // JSONObject.put declares JSONException, so on failure the same setup runs with no
            // guideline object.
            Utils.settingCharacterToImageView(this, characterData, binding.ivCharacter, binding.tvText, 0);
            Utils.settingBalloon(this, characterData, null, binding.balloon.ivBalloon, null);
            e.printStackTrace();
        }

    }

    private void settingText(String text) {
        binding.balloon.tvBalloonText.setText(text);
    }

    /**
     * Routes text by key: big goes to tvText, small goes to tvTextSub, and any other key clears
     * both.
     */
    private void settingText(String key, String text) {
        if (key.equals("big")) {
            binding.tvText.setText(text);
        } else if (key.equals("small")) {
            binding.tvTextSub.setText(text);
        } else {
            binding.tvText.setText("");
            binding.tvTextSub.setText("");
        }
    }

    private void settingTextSub(String text) {
        binding.tvTextSub.setText(text);
    }

    private void settingTextButton(String text) {
        binding.btnSubmit.setText(text);
    }

}
