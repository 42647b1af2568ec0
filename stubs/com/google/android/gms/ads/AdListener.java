/*
 * Stand-in for the Google Mobile Ads SDK (no ad network can be reached here); see README.md.
 * Every ad load ends in its failure callback (no fill) on the main thread after the call returns,
 * so nothing is ever shown.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
