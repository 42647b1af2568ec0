/*
 * Stand-in for the Google Mobile Ads SDK (no ad network can be reached here); see README.md.
 * Every ad load ends in its failure callback (no fill) on the main thread after the call returns,
 * so nothing is ever shown.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Runs the failure of a load, as no ad network answers here: no fill, posted to the main thread. */
    public static void postNoFill(java.util.function.Consumer<LoadAdError> onFailure) {
        new Handler(Looper.getMainLooper()).post(
                () -> onFailure.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
