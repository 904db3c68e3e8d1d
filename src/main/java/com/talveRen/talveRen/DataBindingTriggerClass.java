/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.talveRen.talveRen;

public class DataBindingTriggerClass {
}
