/*
 * Stand-in for the Google Mobile Ads SDK (no ad network can be reached here); see README.md.
 * Every ad load ends in its failure callback (no fill) on the main thread after the call returns,
 * so nothing is ever shown.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
