/*
 * Carries a list of selected employees. The reference is stored as given, so later changes the
 * sender makes to the list are visible to the receiver.
 */
package com.android.papershiftstempeluhr.ui.events;

import com.android.papershiftstempeluhr.model.Employee;

import java.util.List;

public class SyncEmployeesSelcted {

    private final List<Employee> selectedEmployees;

    public SyncEmployeesSelcted(List<Employee> selectedEmployees) {
        this.selectedEmployees = selectedEmployees;
    }

    public List<Employee> getSelectedEmployees() {
        return selectedEmployees;
    }
}
