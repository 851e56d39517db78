/*
 * Immutable holder for the id of one updated employee.
 */
package com.android.papershiftstempeluhr.ui.events;

public class EmployeeUpdatedEvent {

    private final long id;

    public EmployeeUpdatedEvent(long employeeId) {
        this.id = employeeId;
    }

    public long getId() {
        return id;
    }
}
