/*
 * Holds one selected list position as an immutable event payload.
 */
package com.android.papershiftstempeluhr.ui.event

class InitializeEmployeesList(val selectedPosition: Int)
