/*
 * Stand-in for the Google Mobile Ads SDK (no ad network can be reached here); see README.md.
 * Every ad load ends in its failure callback (no fill) on the main thread after the call returns,
 * so nothing is ever shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** The older interstitial API, which AdmobManager calls. */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // No ad network here, so the unit is never asked for.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always false here. Real ads report true once loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        LoadAdError.postNoFill(error -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(error.getCode());
            }
        });
    }

    public void show() {
    }
}
