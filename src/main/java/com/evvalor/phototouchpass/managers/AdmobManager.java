/*
 * Process-wide holder of one interstitial ad: init sets up the ads SDK and the ad object once, and
 * the check and show methods reuse it. Loading starts lazily, because checking for a loaded ad
 * also requests one when none is loaded or loading, and the listener requests a fresh ad after
 * each close. init must run before loadInterstitialAd, which dereferences the ad object without a
 * null check.
 */
package com.evvalor.phototouchpass.managers;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.evvalor.phototouchpass.R;

/**
 * 애드몹 관리 매니저
 */
public class AdmobManager {

    private static AdmobManager mInstance = null;
    private InterstitialAd mInterstitialAd = null;    //전면광고
    private Context mContext = null;
    private boolean mIsInit = false;

    public static AdmobManager getInstance() {
        // Double-checked lazy creation, so concurrent first callers share one instance.
        if (mInstance == null) {
            synchronized (AdmobManager.class) {
                if (mInstance == null)
                    mInstance = new AdmobManager();
            }
        }
        return mInstance;
    }

    public void init(Context context) {
        // A repeat call skips setup and only nudges a load through isInterstitialAd.
        if (mIsInit && mInterstitialAd != null) {
            isInterstitialAd();
            return;
        }

        Log.d("zz", "AdmobManager() init()");
        mContext = context;

        String ADMOB_APP_ID = mContext.getString(R.string.ad_app_id);
        // App and unit ids come from string resources.
        MobileAds.initialize(mContext, ADMOB_APP_ID);

        //--------------------------------------- init --------------------------------------------------------------
        mInterstitialAd = new InterstitialAd(mContext);
        String ADMOB_AD_UNIT_ID_INTER = mContext.getString(R.string.ad_inter_id);
        mInterstitialAd.setAdUnitId(ADMOB_AD_UNIT_ID_INTER);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad as soon as one is dismissed, so a later show can succeed.
                loadInterstitialAd();
                Log.d("zz", "AdmobManager: onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                switch (errorCode) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        Log.d("zz", "AdmobManager: 내부적으로 문제가 발생했습니다. 예를 들어 광고 서버에서 잘못된 응답을 받았습니다.");
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        Log.d("zz", "AdmobManager: 광고 요청이 잘못되었습니다. 예를 들어 광고 단위 ID가 잘못되었습니다.");
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        Log.d("zz", "AdmobManager: 네트워크 연결로 인해 광고 요청이 실패했습니다.");
                        // Only a network failure retries at once; other errors leave the ad
                        // unloaded until the next check or load call.
                        loadInterstitialAd();
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        Log.d("zz", "AdmobManager: 광고 요청이 완료되었지만 광고 인벤토리 부족으로 인해 광고가 반환되지 않았습니다.");
                        break;
                    default:
                        Log.d("zz", "AdmobManager: DefaultError: " + errorCode);
                }

                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                Log.d("zz", "AdmobManager: onAdLoaded");
            }
        });

        loadInterstitialAd();
        // Set last, so a call that throws midway does not mark the manager ready.
        mIsInit = true;
    }


    public boolean isInterstitialAd() {
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                return true;
            }

            // Returns false while a load is in progress too; a new load starts only when no
            // request is under way.
            if (!mInterstitialAd.isLoading()) {
                loadInterstitialAd();   //광고 요청 전이다.
            }
        }

        return false;
    }

    public void showInterstitialAd() {
        // Shows only after the loaded check, which itself starts a load when nothing is ready.
        if (isInterstitialAd()) {
            mInterstitialAd.show();
        }
    }

    public void loadInterstitialAd() {
        // Both checks keep a second request from stacking on an ad that is loaded or already
        // loading.
        if (!mInterstitialAd.isLoaded()) {
            if (!mInterstitialAd.isLoading()) {
                Log.d("zz", "loadInterstitialAd.loadAd (isDebug?): false");
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            } else {
                Log.d("zz", "loadInterstitialAd.isLoading(): true");
            }
        } else {
            Log.d("zz", "loadInterstitialAd.isLoaded(): true");
        }
    }
}
