/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.brirero.simranK;

public class DataBindingTriggerClass {
}
