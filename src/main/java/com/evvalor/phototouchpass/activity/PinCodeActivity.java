/*
 * Collects a four-digit passcode from an on-screen keypad, asks for it twice and saves it only
 * when both entries match. Each key click changes the text field, redraws the four indicator
 * circles from the field's length, then checks whether four digits are present. The first full
 * entry is kept in passcode1 and the field is cleared for the confirmation. A matching second
 * entry is stored through LockDataManager and the activity finishes. A mismatch shows an error,
 * and a one-second timer then clears the field for another try.
 */
package com.evvalor.phototouchpass.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.databinding.ActivityPincodeBinding;

public class PinCodeActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnTouchListener {
    /**
     * Passcode length. onClick refuses to append past it, and passcodeChecked acts only when the
     * field holds exactly this many characters; EllipseChecked has branches only for 0 to 4, one
     * per circle.
     */
    public static final int USER_PIN_MAX_CHAR = 4;
    private ActivityPincodeBinding binding;
    /**
     * Loaded once in onCreate and shared by all four circles as their filled and empty
     * backgrounds.
     */
    Drawable mDrawableEllipseUnChecked, mDrawableEllipseChecked;
    /**
     * First completed entry; empty means the first round is not done yet. It stays set after a
     * mismatch, so every later attempt is compared against this same first entry.
     */
    public String passcode1 = "";
    /**
     * Re-read from the field at the start of each method that uses it, so its stored value is
     * never relied on between calls.
     */
    int passlen = 0;
    /** The mismatch timer; a new mismatch cancels the one before, so only one clears the field. */
    private CountDownTimer wrongTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pincode);
        // Loaded before configureViews registers listeners, since every click ends in
        // EllipseChecked, which uses both drawables.
        mDrawableEllipseUnChecked = getResources().getDrawable(R.drawable.pincode_circle);
        mDrawableEllipseChecked = getResources().getDrawable(R.drawable.pincode_circle2);
        configureViews();
    }

    /**
     * The activity is both click and touch listener for the ten digit keys and the two delete
     * keys; onClick and onTouch tell them apart by view id. onTouch ignores the two delete keys.
     */
    private void configureViews() {
        getWindow().setStatusBarColor(Color.BLACK);
        binding.oneButton.setOnClickListener(this);
        binding.oneButton.setOnTouchListener(this);
        binding.twoButton.setOnClickListener(this);
        binding.twoButton.setOnTouchListener(this);
        binding.threeButton.setOnClickListener(this);
        binding.threeButton.setOnTouchListener(this);
        binding.fourButton.setOnClickListener(this);
        binding.fourButton.setOnTouchListener(this);
        binding.fiveButton.setOnClickListener(this);
        binding.fiveButton.setOnTouchListener(this);
        binding.sixButton.setOnClickListener(this);
        binding.sixButton.setOnTouchListener(this);
        binding.sevenButton.setOnClickListener(this);
        binding.sevenButton.setOnTouchListener(this);
        binding.eightButton.setOnClickListener(this);
        binding.eightButton.setOnTouchListener(this);
        binding.nineButton.setOnClickListener(this);
        binding.nineButton.setOnTouchListener(this);
        binding.zeroButton.setOnClickListener(this);
        binding.zeroButton.setOnTouchListener(this);
        binding.deleteButton.setOnClickListener(this);
        binding.deleteButton.setOnTouchListener(this);
        binding.deleteAllButton.setOnTouchListener(this);
        binding.deleteAllButton.setOnClickListener(this);
    }

    /**
     * The first passlen circles get the filled drawable and the rest the empty one, e.g. length 2
     * fills circles 1 and 2 and empties 3 and 4. A length above 4 matches no branch and leaves the
     * circles as they were.
     */
    private void EllipseChecked() {
        passlen = binding.editTextPincode.getText().length();
        if (passlen == 0) {
            binding.imageviewCircle1.setBackground(mDrawableEllipseUnChecked);
            binding.imageviewCircle2.setBackground(mDrawableEllipseUnChecked);
            binding.imageviewCircle3.setBackground(mDrawableEllipseUnChecked);
            binding.imageviewCircle4.setBackground(mDrawableEllipseUnChecked);
        } else if (passlen == 1) {
            binding.imageviewCircle1.setBackground(mDrawableEllipseChecked);
            binding.imageviewCircle2.setBackground(mDrawableEllipseUnChecked);
            binding.imageviewCircle3.setBackground(mDrawableEllipseUnChecked);
            binding.imageviewCircle4.setBackground(mDrawableEllipseUnChecked);
        } else if (passlen == 2) {
            binding.imageviewCircle1.setBackground(mDrawableEllipseChecked);
            binding.imageviewCircle2.setBackground(mDrawableEllipseChecked);
            binding.imageviewCircle3.setBackground(mDrawableEllipseUnChecked);
            binding.imageviewCircle4.setBackground(mDrawableEllipseUnChecked);
        } else if (passlen == 3) {
            binding.imageviewCircle1.setBackground(mDrawableEllipseChecked);
            binding.imageviewCircle2.setBackground(mDrawableEllipseChecked);
            binding.imageviewCircle3.setBackground(mDrawableEllipseChecked);
            binding.imageviewCircle4.setBackground(mDrawableEllipseUnChecked);
        } else if (passlen == 4) {
            binding.imageviewCircle1.setBackground(mDrawableEllipseChecked);
            binding.imageviewCircle2.setBackground(mDrawableEllipseChecked);
            binding.imageviewCircle3.setBackground(mDrawableEllipseChecked);
            binding.imageviewCircle4.setBackground(mDrawableEllipseChecked);
        }
    }

    /**
     * Runs after every click; below four characters it does nothing.
     */
    private void passcodeChecked() {
        passlen = binding.editTextPincode.getText().length();
        if (passlen == USER_PIN_MAX_CHAR) {
            if (passcode1.isEmpty()) {
                passcode1 = binding.editTextPincode.getText().toString();
                // onClick has already drawn four filled circles, so after clearing the field
                // EllipseChecked must run again to empty them.
                binding.editTextPincode.setText("");
                binding.activityLoginAccessCode.setText(getString(R.string.passcode_retry_pincode));
                EllipseChecked();
            } else {
                if (passcode1.equals(binding.editTextPincode.getText().toString())) {
                    // finish() is called without setResult, so the caller receives
                    // RESULT_CANCELED, which PinCodeIntroActivity uses as its cue to re-read the
                    // stored passcode.
                    LockDataManager.getInstance(getApplicationContext()).putPassCode(passcode1);
                    finish();
                } else {
                    binding.activityLoginAccessCode.setText(getString(R.string.passcode_wrong_pincode));
                    if (wrongTimer != null) wrongTimer.cancel();
                    // With total and interval both 1000 ms, onTick does nothing and onFinish runs
                    // once after about a second. Until then the field still holds four digits, so
                    // digit keys append nothing, yet each such click reaches this branch again and
                    // restarts the timer.
                    wrongTimer = new CountDownTimer(1000, 1000) {
                        public void onTick(long millisUntilFinished) {
                        }
                        public void onFinish() {
                            binding.activityLoginAccessCode.setText(getString(R.string.passcode_retry_pincode));
                            // Clearing the text does not redraw the circles by itself, hence the
                            // EllipseChecked call after it.
                            binding.editTextPincode.setText("");
                            EllipseChecked();
                        }
                    }.start();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each digit key appends its own label text, so the entered value comes from the layout's
        // button text, and only while the field has fewer than four characters.
        if (v.getId() == R.id.one_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.oneButton.getText());
            }
        } else if (v.getId() == R.id.two_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.twoButton.getText());
            }
        } else if (v.getId() == R.id.three_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.threeButton.getText());
            }
        } else if (v.getId() == R.id.four_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.fourButton.getText());
            }
        } else if (v.getId() == R.id.five_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.fiveButton.getText());
            }
        } else if (v.getId() == R.id.six_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.sixButton.getText());
            }
        } else if (v.getId() == R.id.seven_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.sevenButton.getText());
            }
        } else if (v.getId() == R.id.eight_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.eightButton.getText());
            }
        } else if (v.getId() == R.id.nine_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.nineButton.getText());
            }
        } else if (v.getId() == R.id.zero_button) {
            if (binding.editTextPincode.getText().length() < USER_PIN_MAX_CHAR) {
                binding.editTextPincode.append(binding.zeroButton.getText());
            }
        } else if (v.getId() == R.id.delete_button) {
            // Deletes by sending a backspace key-down to the field instead of editing its text
            // directly.
            binding.editTextPincode.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (v.getId() == R.id.delete_all_button) {
            binding.editTextPincode.setText("");
        }
        // Runs after every key, deletes included, so the circles match the field's length before
        // the completion check.
        EllipseChecked();
        passcodeChecked();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.one_button) {
            toggleNumberColor(v, event);
        } else if (v.getId() == R.id.two_button) {
            toggleNumberColor(v, event);
        } else if (v.getId() == R.id.three_button) {
            toggleNumberColor(v, event);
        } else if (v.getId() == R.id.four_button) {
            toggleNumberColor(v, event);
        } else if (v.getId() == R.id.five_button) {
            toggleNumberColor(v, event);
        } else if (v.getId() == R.id.six_button) {
            toggleNumberColor(v, event);
        } else if (v.getId() == R.id.seven_button) {
            toggleNumberColor(v, event);
        } else if (v.getId() == R.id.eight_button) {
            toggleNumberColor(v, event);
        } else if (v.getId() == R.id.nine_button) {
            toggleNumberColor(v, event);
        } else if (v.getId() == R.id.zero_button) {
            toggleNumberColor(v, event);
        }
        // Returning false leaves the event unconsumed, so the same press still produces the
        // onClick call.
        return false;
    }

    private void toggleNumberColor(View v, MotionEvent event) {
        // Text turns black on press and white on release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((TextView) v).setTextColor(getResources().getColor(R.color.black));
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            ((TextView) v).setTextColor(getResources().getColor(R.color.white));
        }
    }
}
