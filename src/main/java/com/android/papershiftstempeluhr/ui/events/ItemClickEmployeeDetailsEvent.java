/*
 * Immutable holder for a working-session id and two signature strings, set once in the
 * constructor.
 */
package com.android.papershiftstempeluhr.ui.events;

public class ItemClickEmployeeDetailsEvent {
    private final long workingSessionId;
    private final String startSignature;
    private final String endSignature;

    /**
     * The argument order is the id, then the start signature, then the end signature; swapping the
     * strings would reverse them for receivers.
     */
    public ItemClickEmployeeDetailsEvent(long id, String startSignature, String endSignature) {
        workingSessionId = id;
        this.startSignature = startSignature;
        this.endSignature = endSignature;
    }

    public long getWorkingSessionId() {
        return workingSessionId;
    }

    public String getStartSignature() {
        return startSignature;
    }

    public String getEndSignature() {
        return endSignature;
    }
}
