/*
 * Shows a help screen whose second info line is filled with a count read from LockDataManager, and
 * closes when dismiss is invoked.
 */
package com.evvalor.phototouchpass.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.LockDataManager;

public class HelpActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		
		TextView mTextViewInfo2 = findViewById(R.id.textViewInfo2);
		// The format string's placeholder receives getInterADViewAmount(), which is read once when
		// the screen is created.
		mTextViewInfo2.setText(String.format(getString(R.string.gallery_reward_info), LockDataManager.getInstance(this).getInterADViewAmount()));
	}

    public void dismiss(View view) {
    	finish();
    }
	
}
