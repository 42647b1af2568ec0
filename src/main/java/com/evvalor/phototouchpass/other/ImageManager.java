package com.evvalor.phototouchpass.other;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns the Uri of a picked or cropped photo into the file path that Glide loads.
 */
public class ImageManager {
    private static ImageManager instance;
    private final Context context;

    private ImageManager(Context context) {
        // The application context is kept because this instance lives as long as the process.
        // Holding an activity here would keep that activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is the one used. Later calls ignore their argument.
     */
    public static synchronized ImageManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImageManager(context);
        }
        return instance;
    }

    /**
     * A content Uri gives its MediaStore data column; a file Uri, or a bare path, gives its path.
     */
    public String getRealPathFromURI(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                // A null cursor or an empty result falls through to uri.getPath().
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            }
        }
        // For a file Uri, and for a Uri parsed from a bare path, this is the path itself.
        return uri.getPath();
    }
}
