/*
 * Pairs a list of location tags with an action code from the constants 0 to 4, running from no
 * action through session start and end to break start and end.
 */
package com.android.papershiftstempeluhr.ui.events;

import com.android.papershiftstempeluhr.model.LocationTag;

import java.util.List;

public class TagsListSelectionWithActionTypeEvent {

    private final List<LocationTag> locationTags;
    private final int action;
    public final static int NO_ACTION = 0;
    public final static int SESSION_START = 1;
    public final static int SESSION_END = 2;
    public final static int BREAK_START = 3;
    public final static int BREAK_END = 4;

    /**
     * Neither argument is checked: any int is kept as the action, and the list reference is stored
     * as given.
     */
    public TagsListSelectionWithActionTypeEvent(List<LocationTag> locationTags, int action) {
        this.locationTags = locationTags;
        this.action = action;
    }

    public List<LocationTag> getLocationTags() {
        return locationTags;
    }

    public int getAction() {
        return action;
    }

}
