/*
 * Carries a list of location tags. The list reference is stored unchanged, so the sender and the
 * receiver share the same list.
 */
package com.android.papershiftstempeluhr.ui.events;

import com.android.papershiftstempeluhr.model.LocationTag;

import java.util.List;

public class TagsListSelectionEvent {

    private final List<LocationTag> locationTags;
    public TagsListSelectionEvent(List<LocationTag> locationTags) {
        this.locationTags = locationTags;
    }

    public List<LocationTag> getLocationTags() {
        return locationTags;
    }
}
