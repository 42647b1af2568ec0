/*
 * Wraps the Google Mobile Ads rewarded-video API in a lazily created singleton that is also the
 * ad's event listener. loadRewardAd must run first: it creates the ad object, registers this class
 * with it, reads the ad unit id from resources and requests an ad. showRewardAd stores the
 * caller's index and callback, then shows the ad only if one is loaded. When the ad closes, the
 * stored callback receives the index and another ad is requested with the same id, so one can be
 * ready for the next show.
 */
package com.evvalor.phototouchpass.other;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.evvalor.phototouchpass.R;

public class AdManager implements RewardedVideoAdListener {
    private static AdManager instance = null;
    /**
     * Creation is not synchronized, so this relies on being called from one thread.
     */
    public static AdManager getInstance()
    {
        if (instance == null)
            instance = new AdManager();

        return instance;
    }

    private RewardedVideoAd mRewardedVideoAd = null;
    private IRewardAdListener listener = null;
    /**
     * A value of -1 means no show has been requested, and onRewardedVideoAdClosed skips the
     * callback.
     */
    private int index = -1;
    private String rewardId = null;

    public interface IRewardAdListener
    {
        void adClose(int index);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("ADMOB", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("ADMOB", "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("ADMOB", "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d("ADMOB", "onRewardedVideoAdClosed");
        // The index and listener are never cleared, so a later close reuses the last stored
        // values.
        if (listener != null && index != -1)
            listener.adClose(index);

        if (TextUtils.isEmpty(rewardId) == false)
            mRewardedVideoAd.loadAd(rewardId, new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d("ADMOB", "onRewarded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d("ADMOB", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.d("ADMOB", "onRewardedVideoAdFailedToLoad");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d("ADMOB", "onRewardedVideoCompleted");
    }

    public void loadRewardAd(Context context)
    {
        try {
            // The ad object is created and the listener registered only once; later calls just
            // request a new ad.
            if (mRewardedVideoAd == null) {
                mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
                mRewardedVideoAd.setRewardedVideoAdListener(this);
            }

            // If the id is empty, no load is requested, so isLoaded stays false and showRewardAd
            // shows nothing.
            rewardId = context.getResources().getString(R.string.ad_reward_id);
            if (TextUtils.isEmpty(rewardId) == false)
                mRewardedVideoAd.loadAd(rewardId, new AdRequest.Builder().build());
        }
        catch (Exception e) {
            Log.e("ADMOB", "setRewardAd error", e);
        }
    }

    public void showRewardAd(int index, IRewardAdListener listener)
    {
        try {
            // Before loadRewardAd has run, this returns without storing the index or listener.
            if (mRewardedVideoAd == null)
                return;

            this.listener = listener;
            this.index = index;
            // If no ad is loaded yet, nothing is shown and no close callback follows, though the
            // index and listener are already stored.
            if (mRewardedVideoAd.isLoaded())
                mRewardedVideoAd.show();
        }
        catch (Exception e){
            Log.e("ADMOB", "showReward error", e);
        }
    }
}
