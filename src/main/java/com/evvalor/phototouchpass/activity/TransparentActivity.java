/*
 * Opens an AdDialog as soon as it is created. Pressing back finishes this activity and those below
 * it in the task with the same affinity.
 */
package com.evvalor.phototouchpass.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvalor.phototouchpass.custom.AdDialog;

public class TransparentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAdDialog();
    }

    private void showAdDialog() {
        AdDialog adDialog = new AdDialog(this);
        adDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }
}
