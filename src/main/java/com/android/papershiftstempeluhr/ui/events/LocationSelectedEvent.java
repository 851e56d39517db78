/*
 * Immutable holder for one Location reference, stored as given.
 */
package com.android.papershiftstempeluhr.ui.events;

import com.android.papershiftstempeluhr.model.Location;

public class LocationSelectedEvent {
    private final Location location;

    public LocationSelectedEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
