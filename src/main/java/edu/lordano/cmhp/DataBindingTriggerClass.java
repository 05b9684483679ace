/*
 * Declares an empty public class that holds no fields or methods.
 */
package edu.lordano.cmhp;

public class DataBindingTriggerClass {
}
