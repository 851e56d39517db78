/*
 * Immutable holder for the id of one break.
 */
package com.android.papershiftstempeluhr.ui.events;

public class UpdateBreakInDBEvent {

    private final long id;

    public UpdateBreakInDBEvent(long breakId) {
        this.id = breakId;
    }

    public long getId() {
        return id;
    }
}
