/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.android.papershiftstempeluhr.networking.models;

public class Absence_$$ExternalSynthetic0 {}
