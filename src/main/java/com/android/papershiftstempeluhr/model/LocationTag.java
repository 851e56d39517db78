/*
 * Holds one tag row: a local id, a psid, a title, a location id and an int enabled flag. It also
 * publishes the table and column names that LocationTagMapper reads and writes. The object is
 * Parcelable, so it can travel between Android components. Equality and hashing depend only on the
 * local id.
 */
package com.android.papershiftstempeluhr.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationTag implements Parcelable {

    public static final String TABLE_NAME = "tag";

    public static final String COL_ID = "id";

    public static final String COL_PSID = "psid";

    public static final String COL_TITLE = "title";

    public static final String COL_LOCATION_ID = "location_id";

    public static final String COL_ENABLED = "enabled";

    /**
     * enabled is an int column; these two constants are the values the code names for it, but
     * setEnabled accepts any int without checking.
     */
    public static final int ENABLED = 1;

    public static final int NOT_ENABLED = 0;

    /**
     * the local id of the tag
     */
    private long id;

    private long psid;

    private String title;

    private long locationId;

    private int enabled;

    public LocationTag(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both methods, or every later field is misread.
     */
    protected LocationTag(Parcel in) {
        id = in.readLong();
        psid = in.readLong();
        title = in.readString();
        locationId = in.readLong();
        enabled = in.readInt();
    }

    public static final Creator<LocationTag> CREATOR = new Creator<LocationTag>() {
        @Override
        public LocationTag createFromParcel(Parcel in) {
            return new LocationTag(in);
        }

        @Override
        public LocationTag[] newArray(int size) {
            return new LocationTag[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPsid() {
        return psid;
    }

    public void setPsid(long psid) {
        this.psid = psid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationTag locationTag = (LocationTag) o;

        // Tags with the same local id are equal even when title, psid or enabled differ, and every
        // unsaved tag still at id 0 equals every other one.
        return id == locationTag.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, e.g. id 0x100000002
        // gives 1 ^ 2 = 3. It depends only on id, so it agrees with equals.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(psid);
        parcel.writeString(title);
        parcel.writeLong(locationId);
        parcel.writeInt(enabled);
    }
}
