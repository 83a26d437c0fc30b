/*
 * An empty public class; it defines no fields, methods or constructors.
 */
package com.dorvizo.serviceprovider;

public class DataBindingInfo {
}
