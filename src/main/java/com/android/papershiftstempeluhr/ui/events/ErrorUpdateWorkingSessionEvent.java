package com.android.papershiftstempeluhr.ui.events;

/**
 * Carries the message to show when a working session could not be updated on the server.
 */
public class ErrorUpdateWorkingSessionEvent {

    private String error;

    public ErrorUpdateWorkingSessionEvent() {
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
