/*
 * Immutable holder for the id of one newly created employee.
 */
package com.android.papershiftstempeluhr.ui.events;

public class NewEmployeeCreatedEvent {

    private final long id;

    public NewEmployeeCreatedEvent(long employeeId) {
        this.id = employeeId;
    }

    public long getId() {
        return id;
    }
}
