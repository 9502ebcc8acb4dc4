/*
 * Declares an empty public class with no fields or methods.
 */
package com.zendaren.qapp;

public class DataBindingTriggerClass {
}
