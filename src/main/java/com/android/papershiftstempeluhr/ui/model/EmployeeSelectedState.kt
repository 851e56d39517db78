/*
 * View state holding the selected employee, which can be reassigned in place.
 */
package com.android.papershiftstempeluhr.ui.model

import com.android.papershiftstempeluhr.model.Employee

data class EmployeeSelectedState(
    var selectedEmployee: Employee
): TimeTrackingViewState()
