/*
 * Stand-in for Firebase Remote Config (no version of the library is served, and there is no config
 * server here); see README.md. Values come from the defaults XML resource given to
 * setDefaultsAsync; fetch completes unsuccessfully and activate completes with false.
 */
package com.google.firebase.remoteconfig;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Hands the application context to FirebaseRemoteConfig when the app starts, as the real library's provider does. */
public class RemoteConfigInitProvider extends ContentProvider {
    static Context applicationContext;

    @Override
    public boolean onCreate() {
        applicationContext = getContext().getApplicationContext();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
