/*
 * Treats null, empty and whitespace-only strings as absent, and any other string as present.
 */
package com.android.papershiftstempeluhr.util

fun String?.isPresent(): Boolean = this != null && !this.isBlank()
