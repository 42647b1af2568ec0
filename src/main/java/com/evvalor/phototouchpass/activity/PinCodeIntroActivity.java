/*
 * Start screen that shows one of two buttons, chosen by whether a passcode is stored. With none,
 * the visible button opens PinCodeActivity; with one, the visible button starts the lock screen
 * and closes this activity's task stack. When PinCodeActivity returns, the stored passcode is read
 * again so the visible button follows what was saved.
 */
package com.evvalor.phototouchpass.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.databinding.ActivityPincodeIntroBinding;
import com.evvalor.phototouchpass.other.Utils;

public class PinCodeIntroActivity extends Activity {
    private ActivityPincodeIntroBinding binding;
    /**
     * Length of the stored passcode, set to 0 when none is stored.
     */
    int passcodeLen = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pincode_intro);
        getWindow().setStatusBarColor(Color.BLACK);

        setPassCodeStatus();

        binding.btnPasscode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), PinCodeActivity.class);
                // Request code 1 is never checked in onActivityResult.
                startActivityForResult(i, 1);
            }
        });
        binding.btnLockscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startLockScreen(getApplicationContext());
                // Closes this activity and those below it in the task with the same affinity once
                // the lock screen has been started.
                finishAffinity();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PinCodeActivity never sets a result, so both a saved passcode and a back press arrive as
        // RESULT_CANCELED and both trigger a refresh.
        if (resultCode == Activity.RESULT_CANCELED) {
            setPassCodeStatus();
        }
    }

    private void setPassCodeStatus() {
        // A null passcode and an empty one both count as none, showing the passcode button.
        if (LockDataManager.getInstance(getApplicationContext()).getPassCode()==null) {
            passcodeLen = 0;
        } else {
            passcodeLen = LockDataManager.getInstance(getApplicationContext()).getPassCode().length();
        }
        if (passcodeLen == 0) {
            binding.btnPasscode.setVisibility(View.VISIBLE);
            binding.btnLockscreen.setVisibility(View.INVISIBLE);
        } else {
            binding.btnPasscode.setVisibility(View.INVISIBLE);
            binding.btnLockscreen.setVisibility(View.VISIBLE);
        }
    }
}
