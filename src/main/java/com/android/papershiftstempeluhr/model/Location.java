/*
 * Seven-field value holder that also crosses process and component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with the
 * same types. CREATOR is the hook Android uses to rebuild single instances and arrays from a
 * Parcel.
 */
package com.android.papershiftstempeluhr.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A company location: a row of the "location" table (see LocationMapper), an element of GET
 * enterprise/locations (see LocationDeserializer) and a Parcelable for the location picker.
 */
public class Location implements Parcelable {

    private long id;
    private long psid;
    private String name;
    private long enterpriseId;
    private long createdAt;
    private long updatedAt;
    private long lastSyncedAt;

    public Location() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Location(Parcel in) {
        // Parcel reads are positional. Swapping two of these long reads would not fail; it would
        // silently put each value into the other field.
        id = in.readLong();
        psid = in.readLong();
        // writeString(null) reads back as null here, so a missing name survives the round trip.
        name = in.readString();
        enterpriseId = in.readLong();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        lastSyncedAt = in.readLong();
    }

    /**
     * Android finds this by reflection under the exact name CREATOR, so it must stay public,
     * static and final.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            // Returns an array of nulls that the Parcel fills when a list or array of locations is
            // unparceled.
            return new Location[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(psid);
        dest.writeString(name);
        dest.writeLong(enterpriseId);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeLong(lastSyncedAt);
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getLastSyncedAt() {
        return lastSyncedAt;
    }

    public void setLastSyncedAt(long lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }
}
