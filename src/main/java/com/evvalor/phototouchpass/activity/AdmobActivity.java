/*
 * Transient screen that goes fullscreen, makes sure the shared ad manager is set up, shows an
 * interstitial only if one has already finished loading, clears the lock data background flag and
 * finishes at once; an ad that is not ready is only requested here, to be shown on a later visit.
 */
package com.evvalor.phototouchpass.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.custom.LockScreenLayout;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.managers.AdmobManager;

public class AdmobActivity extends AppCompatActivity {
    public LockScreenLayout.OnfinishListener onFinishListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admob);

        //fullscreen -----------------------------------------------------
        int newUiOptions = getWindow().getDecorView().getSystemUiVisibility();

        // XOR flips each flag against the current visibility, so from a state with none set these
        // three lines turn them all on.
        newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;   //화면이 전체화면으로 바뀐다.
        newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; //하단 네비게이션 숨김
        newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        //--------------------------------------------------------------

        AdmobManager.getInstance().init(getApplicationContext());
        if (AdmobManager.getInstance().isInterstitialAd()) {
            AdmobManager.getInstance().showInterstitialAd();
        }

        // The flag is cleared on both exit paths, here and in onBackPressed.
        LockDataManager.getInstance(getApplicationContext()).setIsSetBackground(false);
        finish();
    }

    @Override
    public void onBackPressed() {
        LockDataManager.getInstance(getApplicationContext()).setIsSetBackground(false);
        super.onBackPressed();
    }
}
