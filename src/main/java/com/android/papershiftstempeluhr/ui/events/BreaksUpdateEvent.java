/*
 * Carries one Break reference as given; the holder never replaces it after construction.
 */
package com.android.papershiftstempeluhr.ui.events;

import com.android.papershiftstempeluhr.model.Break;

public class BreaksUpdateEvent {

    private final Break aBreak;

    public BreaksUpdateEvent(Break aBreak) {
        this.aBreak = aBreak;
    }

    public Break getBreak() {
        return aBreak;
    }
}
