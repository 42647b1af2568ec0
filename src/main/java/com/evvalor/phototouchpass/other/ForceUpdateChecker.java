package com.evvalor.phototouchpass.other;

import android.content.Context;

/**
 * Compares the installed version code with the latest version that remote config gives under
 * "photo_latest_version", as Utils.checkForUpdate does, and hands the store link to the listener
 * when the installed one is older.
 */
public class ForceUpdateChecker {
    public static final String KEY_LATEST_VERSION = "photo_latest_version";

    private final Context context;
    private OnUpdateNeededListener onUpdateNeededListener;

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }

    private ForceUpdateChecker(Context context) {
        this.context = context;
    }

    public static ForceUpdateChecker with(Context context) {
        return new ForceUpdateChecker(context);
    }

    /**
     * Returns this so calls chain: with(context).onUpdateNeeded(listener).check().
     */
    public ForceUpdateChecker onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
        this.onUpdateNeededListener = onUpdateNeededListener;
        return this;
    }

    public void check() {
        // If the key has no value and no default, getLong gives 0 and no update is reported.
        long latestVersion = Utils.getFirebaseRemoteConfig().getLong(KEY_LATEST_VERSION);
        // Only a strictly older install triggers the listener, so equal versions pass. With no
        // listener set, check does nothing.
        if (Utils.getVersionCode(context) < latestVersion && onUpdateNeededListener != null) {
            onUpdateNeededListener.onUpdateNeeded("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        }
    }
}
