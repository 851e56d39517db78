/*
 * Sealed base for employee states, so a when over them can be exhaustive.
 */
package com.android.papershiftstempeluhr.ui.model

sealed class EmployeeState
