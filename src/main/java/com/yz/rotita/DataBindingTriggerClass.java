/*
 * Declares an empty public class with no fields or methods.
 */
package com.yz.rotita;

public class DataBindingTriggerClass {
}
