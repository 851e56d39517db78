/*
 * Immutable holder for one location psid, set in the constructor.
 */
package com.android.papershiftstempeluhr.ui.events;

public class NewLocationSelectedEvent {
    private long locationPsid;

    public NewLocationSelectedEvent(long id){
        this.locationPsid=id;
    }

    public long getLocationPsid() {
        return locationPsid;
    }
}
