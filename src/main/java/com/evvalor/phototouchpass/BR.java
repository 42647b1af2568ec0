/*
 * Declares one BR constant, _all, with the value 0.
 */
package com.evvalor.phototouchpass;

public class BR {
    public static final int _all = 0;
}
