/*
 * Holds two process-wide flags, idle and screen on, in one lazily created shared instance; both
 * read true until a caller sets them otherwise.
 */
package com.evvalor.phototouchpass.data;

/**
 * 端末の状態（アイドル状態・画面ON状態）を保持する
 */
public class PhoneState {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance and
     * creates only one, even when threads race.
     */
    private static volatile PhoneState instance;
    private boolean isIdle = true;
    private boolean isScreenOn = true;

    /**
     * getInstance.
     *
     * @return instance
     */
    public static PhoneState getInstance() {
        if (instance == null) {
            synchronized (PhoneState.class) {
                if (instance == null) {
                    instance = new PhoneState();
                }
            }
        }
        return instance;
    }

    public boolean isIdle() {
        return isIdle;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }

    public void setIdle(boolean idle) {
        this.isIdle = idle;
    }

    public void setScreenOn(boolean screenOn) {
        this.isScreenOn = screenOn;
    }

}
