package com.evvalor.phototouchpass.custom;

/**
 * One touch point of a pattern. toString gives the "x:y" form that LockBaseView stores as JSON
 * and JsonTextToArray splits back.
 */
public class LockCoordinate {
    private float coordX;
    private float coordY;

    /**
     * The no-argument form leaves both coordinates at 0, which prints as "0.0:0.0".
     */
    public LockCoordinate() {
    }

    public LockCoordinate(float coordX, float coordY) {
        this.coordX = coordX;
        this.coordY = coordY;
    }

    public float getCoordX() {
        return coordX;
    }

    public float getCoordY() {
        return coordY;
    }

    @Override
    public String toString() {
        // Floats always print with a fraction, so (12, 300) gives "12.0:300.0", never "12:300".
        return coordX + ":" + coordY;
    }
}
