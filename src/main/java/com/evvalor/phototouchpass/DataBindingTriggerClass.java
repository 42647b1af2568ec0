/*
 * Declares an empty public class with no fields or methods.
 */
package com.evvalor.phototouchpass;

public class DataBindingTriggerClass {
}
