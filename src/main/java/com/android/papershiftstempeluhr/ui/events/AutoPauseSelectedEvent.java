/*
 * Immutable holder for one auto-pause id, set only in the constructor.
 */
package com.android.papershiftstempeluhr.ui.events;

public class AutoPauseSelectedEvent {
    private long autoPauseId;
    public AutoPauseSelectedEvent(long id){
        this.autoPauseId = id;
    }

    public long getAutoPauseId() {
        return autoPauseId;
    }
}
