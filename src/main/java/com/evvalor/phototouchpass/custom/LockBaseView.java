/*
 * Holds a current coordinate and a growing list of coordinates for a custom view, and converts
 * such lists to JSON text and back. Each entry is stored as its toString() text and read back by
 * splitting on ':' into x and y floats. A round trip therefore works only if
 * LockCoordinate.toString() produces "x:y".
 */
package com.evvalor.phototouchpass.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class LockBaseView extends View {

    private LockCoordinate coordinate;
    private ArrayList<LockCoordinate> coordArray;

    public LockBaseView(Context context) {
        super(context);
        init();
    }

    public LockBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        coordinate = new LockCoordinate();
        coordArray = new ArrayList<LockCoordinate>();
    }

    public int getCoordArraySize() {
        return this.coordArray.size();
    }

    public void deleteLastPaint() {
        // On an empty list this does nothing.
        if (coordArray.size() > 0) coordArray.remove(coordArray.size() - 1);
    }

    public void clear() {
        // New objects replace the old ones, so lists taken earlier from getCoordArray keep their
        // old contents.
        init();
    }

    public String ArrayToJsonText(ArrayList<LockCoordinate> coords) {
        ArrayList<String> tmpArray = new ArrayList<>();
        for (int i = 0; i < coords.size(); i++) tmpArray.add(coords.get(i).toString());
        JSONArray tmpJson = new JSONArray(tmpArray);
        return tmpJson.toString();
    }

    public ArrayList<LockCoordinate> JsonTextToArray(String str) {
        ArrayList<LockCoordinate> tmpArray = new ArrayList<LockCoordinate>();
        // Null input gives an empty list.
        if (str == null) return tmpArray;
        try {
            JSONArray json = new JSONArray(str);
            for (int i = 0; i < json.length(); i++) {
                String value = json.getString(i);
                // For example, "12.5:40.0" gives x 12.5 and y 40.0. An entry with no ':' or with a
                // non-numeric part throws an exception that the JSON catch below does not handle.
                String[] values = value.split(":");
                float x = Float.parseFloat(values[0]);
                float y = Float.parseFloat(values[1]);
                tmpArray.add(new LockCoordinate(x, y));
            }
        } catch (JSONException e) {
            // On malformed JSON, any entries already parsed are still returned.
            e.printStackTrace();
        }
        return tmpArray;
    }

    public ArrayList<LockCoordinate> getCoordArray() {
        return coordArray;
    }

    public LockCoordinate getCoordinate() {
        return coordinate;
    }

}
