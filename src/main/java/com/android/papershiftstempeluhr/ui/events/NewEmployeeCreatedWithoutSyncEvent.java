/*
 * Immutable holder for the id of one employee created without a sync.
 */
package com.android.papershiftstempeluhr.ui.events;

public class NewEmployeeCreatedWithoutSyncEvent {

    private final long id;

    public NewEmployeeCreatedWithoutSyncEvent(long employeeId) {
        this.id = employeeId;
    }

    public long getId() {
        return id;
    }
}
