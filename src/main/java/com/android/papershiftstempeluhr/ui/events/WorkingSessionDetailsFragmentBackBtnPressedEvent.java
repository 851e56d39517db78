/*
 * Holds a working-session id and the start and end signature paths, each set once.
 */
package com.android.papershiftstempeluhr.ui.events;

public class WorkingSessionDetailsFragmentBackBtnPressedEvent {
    private final long workingSessionId;
    private final String endSignaturePath;
    private final String startSignaturePath;

    /**
     * The constructor takes the start path before the end path, although the fields are declared
     * end first; callers must follow the parameter order.
     */
    public WorkingSessionDetailsFragmentBackBtnPressedEvent(long workingSessionId, String startSignaturePath, String endSignaturePath) {
        this.workingSessionId = workingSessionId;
        this.startSignaturePath = startSignaturePath;
        this.endSignaturePath = endSignaturePath;
    }

    public long getWorkingSessionId() {
        return workingSessionId;
    }

    public String getEndSignaturePath() {
        return endSignaturePath;
    }

    public String getStartSignaturePath() {
        return startSignaturePath;
    }
}
