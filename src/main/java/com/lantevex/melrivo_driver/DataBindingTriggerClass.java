/*
 * Declares an empty public class that has no fields, methods or behaviour.
 */
package com.lantevex.melrivo_driver;

public class DataBindingTriggerClass {
}
