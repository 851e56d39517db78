/*
 * View state carrying a mutable flag for whether the list data changed.
 */
package com.android.papershiftstempeluhr.ui.model

data class EmployeeListState(
    var isDataSetChanged: Boolean
): TimeTrackingViewState()
