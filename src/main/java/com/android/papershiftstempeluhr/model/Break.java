/*
 * Models a break inside a working session, with database column names, Gson field names and
 * Android Parcel support. The long fields starts and ends are kept apart from the String fields
 * starts_at and ends_at, and nothing in this class converts one into the other. Parceling copies
 * only the persisted fields, in a fixed order that writeToParcel and the Parcel constructor share.
 * Identity rests on id alone, through equals and hashCode.
 */
package com.android.papershiftstempeluhr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Break implements Parcelable {

    /**
     * Table and column names for the break table. Each COL_ value is a column's SQL name, and
     * COL_ID and COL_SECURE_ID also name the JSON keys of the id and secureId fields.
     */
    public static final String TABLE_NAME = "break";

    public static final String COL_ID = "id";

    public static final String COL_PAUSE_TIME = "pause_time";

    public static final String COL_PSID = "psid";

    public static final String COL_SECURE_ID = "secure_id";

    public static final String COL_WORKING_SESSION_ID = "working_session_id";

    public static final String COL_CREATED_AT = "created_at";

    public static final String COL_UPDATED_AT = "updated_at";

    public static final String COL_LAST_SYNCED_AT = "last_synced_at";

    public static final String COL_STARTS_AT = "starts_at";

    public static final String COL_ENDS_AT = "ends_at";

    public static final String COL_STARTING_SIGNATURE_PATH = "starting_signature_path";

    public static final String COL_END_SIGNATURE_PATH = "end_signature_path";

    @SerializedName(value = COL_ID)
    private long id;

    private long psid;

    @SerializedName(value = COL_SECURE_ID)
    private String secureId;

    private long workingSessionId;

    private long createdAt;

    private long updatedAt;

    private long lastSyncedAt;

    private long starts;

    private long ends;

    private String startSignaturePath;

    private String endSignaturePath;

    private long pauseTime;

    /**
     * _destroy, starts_at and ends_at are not parceled. A Break rebuilt from a Parcel has 0 and
     * null for them.
     */
    private int _destroy;
    private String starts_at;
    private String ends_at;

    /**
     * The validity flags start true and are not parceled either, so an unparceled Break reports
     * all four as valid.
     */
    private boolean validStartDate = true;
    private boolean validEndDate = true;
    private boolean validStartTime = true;
    private boolean validEndTime = true;

    public Break() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: eight longs, the two signature paths,
     * secureId, then pauseTime. A change to one side must be copied to the other, or fields shift
     * into each other.
     */
    protected Break(Parcel in) {
        id = in.readLong();
        psid = in.readLong();
        workingSessionId = in.readLong();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        lastSyncedAt = in.readLong();
        starts = in.readLong();
        ends = in.readLong();
        startSignaturePath = in.readString();
        endSignaturePath = in.readString();
        secureId = in.readString();
        pauseTime = in.readLong();
    }

    public String getStarts_at() {
        return starts_at;
    }

    public void setStarts_at(String starts_at) {
        this.starts_at = starts_at;
    }

    public String getEnds_at() {
        return ends_at;
    }

    public void setEnds_at(String ends_at) {
        this.ends_at = ends_at;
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

    public long getWorkingSessionId() {
        return workingSessionId;
    }

    public void setWorkingSessionId(long workingSessionId) {
        this.workingSessionId = workingSessionId;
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

    public long getStarts() {
        return starts;
    }

    public void setStarts(long starts) {
        this.starts = starts;
    }

    public long getEnds() {
        return ends;
    }

    public void setEnds(long ends) {
        this.ends = ends;
    }

    public String getStartSignaturePath() {
        return startSignaturePath;
    }

    public void setStartSignaturePath(String startSignaturePath) {
        this.startSignaturePath = startSignaturePath;
    }

    public String getEndSignaturePath() {
        return endSignaturePath;
    }

    public void setEndSignaturePath(String endSignaturePath) {
        this.endSignaturePath = endSignaturePath;
    }

    public String getSecureId() {
        return secureId;
    }

    public void setSecureId(String secureId) {
        this.secureId = secureId;
    }

    public boolean isValidStartDate() {
        return validStartDate;
    }

    public void setValidStartDate(boolean validStartDate) {
        this.validStartDate = validStartDate;
    }

    public boolean isValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(boolean validEndDate) {
        this.validEndDate = validEndDate;
    }

    public boolean isValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(boolean validStartTime) {
        this.validStartTime = validStartTime;
    }

    public boolean isValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(boolean validEndTime) {
        this.validEndTime = validEndTime;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    /**
     * secureId is written after the signature paths rather than next to psid. The Parcel
     * constructor depends on this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(psid);
        dest.writeLong(workingSessionId);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeLong(lastSyncedAt);
        dest.writeLong(starts);
        dest.writeLong(ends);
        dest.writeString(startSignaturePath);
        dest.writeString(endSignaturePath);
        dest.writeString(secureId);
        dest.writeLong(pauseTime);
    }

    /**
     * Android uses this to rebuild a Break from a Parcel, and newArray creates typed arrays.
     */
    public static final Creator<Break> CREATOR = new Creator<Break>() {
        @Override
        public Break createFromParcel(Parcel in) {
            return new Break(in);
        }

        @Override
        public Break[] newArray(int size) {
            return new Break[size];
        }
    };

    /**
     * Two breaks are equal when their ids match, whatever their other fields hold. Two breaks
     * whose id is still the default 0 therefore count as equal, and a HashSet keeps only one of
     * them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Break aBreak = (Break) o;

        if (id != aBreak.id) return false;

        return true;
    }

    /**
     * Folds the 64-bit id into an int by xoring its high and low halves. For example, id
     * 0x100000005 xor 1 gives 0x100000004, whose low 32 bits are 4.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Returns 0 because the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
