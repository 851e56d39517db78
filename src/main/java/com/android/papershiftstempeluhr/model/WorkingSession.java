/*
 * WorkingSession holds one work-session record, either as a row of the working_session table or as
 * a Parcel. It provides column-name constants, the integer flag values stored in the synced, auto
 * and limited columns, plain getters and setters, and Parcelable support. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. breaks and unableToSync are
 * not parcelled, so a copy built from a Parcel starts with an empty break list and unableToSync
 * false. equals and hashCode look only at psId, so sessions are matched by that id alone.
 */
package com.android.papershiftstempeluhr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorkingSession implements Parcelable {

    /**
     * Table name for these records. The COL_ constants below name its 22 columns and are what
     * WorkingSessionMapper uses both to read cursors and to build ContentValues.
     */
    public static final String TABLE_NAME = "working_session";

    public static final String COL_ID = "id";
    public static final String COL_SYNCED = "synced";
    public static final String COL_AUTO = "auto";
    public static final String COL_PSID = "psid";
    public static final String COL_STARTING_SIGNATURE_PATH = "starting_signature_path";
    public static final String COL_END_SIGNATURE_PATH = "end_signature_path";
    public static final String COL_CURRENT_BREAK_ID = "current_break_id";
    public static final String COL_UPDATED_AT = "updated_at";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_MOBILE_STAMP = "mobile_stamp";
    public static final String COL_LAST_SYNCED_AT = "last_synced_at";
    public static final String COL_LOCATION_ID = "location_id";
    public static final String COL_EMPLOYEE_ID = "employee_id";
    public static final String COL_STARTS_AT = "starts_at";
    public static final String COL_ENDS_AT = "ends_at";
    public static final String COL_TAG_IDS = "tag_ids";
    public static final String COL_SERVER_ERROR_MSG = "server_error_msg";
    public static final String COL_SECURE_ID = "secure_id";
    public static final String COL_LIMITED = "limited";
    public static final String COL_ACTUAL_STARTS_AT = "actual_starts_at";
    public static final String COL_ACTUAL_ENDS_AT = "actual_ends_at";
    public static final String COL_IS_CONFIRMED = "is_confirmed";

    /**
     * Values kept in the synced column (read through getSynced); DELETED is a third state next to
     * synced and not synced.
     */
    public static final int SYNCED = 1;
    public static final int NOT_SYNCED = 0;
    public static final int DELETED = 2;

    /**
     * Values kept in the auto column.
     */
    public static final int AUTO = 1;
    public static final int NOT_AUTO = 0;

    /**
     * Values kept in the limited column.
     */
    public static final int LIMITED = 1;
    public static final int NOT_LIMITED = 0;


    @SerializedName("start_signature_id")
    private String startSignaturePath;
    /**
     * Same split as above: the JSON key is end_signature_id, the column is end_signature_path.
     */
    @SerializedName("end_signature_id")
    private String endSignaturePath;

    private long id;
    private long psId;
    private long startsAt;
    private long endsAt;
    private long currentBreakId;
    private long updatedAt;
    private long createdAt;
    private long lastSyncedAt;
    private long locationId;
    private long employeeId;
    private int synced;
    private int auto;
    private String secureId;
    private String tag_ids;
    private String serverErrorMsg;
    private int limited;
    private long actualStartsAt;
    private long actualEndsAt;
    /**
     * Kept as a boolean here but stored as an integer column; WorkingSessionMapper turns the
     * stored value 1 into true.
     */
    private boolean mobileStamp;
    /**
     * An int rather than a boolean, stored in the is_confirmed column; its getter is isConfirmed()
     * and its setter is setConfirmed.
     */
    private int isConfirmed;

    /**
     * In-memory flag only: it is neither parcelled nor read or written by WorkingSessionMapper.
     */
    private boolean unableToSync;

    /**
     * Returns the raw int from is_confirmed despite the is- prefix, so callers compare it against
     * a number.
     */
    public int isConfirmed() {
        return isConfirmed;
    }

    public void setConfirmed(int isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public boolean isUnableToSync() {
        return unableToSync;
    }

    public void setUnableToSync(boolean unableToSync) {
        this.unableToSync = unableToSync;
    }


    public WorkingSession() {
    }

    /**
     * Starts as an empty list, also for instances built from a Parcel, since field initializers
     * run before the constructor body. Neither the Parcel code nor the mapper fills it.
     */
    private List<Break> breaks = new ArrayList<>();

    public List<Break> getBreaks() {
        return breaks;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up here.
     */
    public void setBreaks(List<Break> breaks) {
        this.breaks = breaks;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public int getAuto() {
        return auto;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public long getPsId() {
        return psId;
    }

    public void setPsId(long psId) {
        this.psId = psId;
    }

    public long getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(long startsAt) {
        this.startsAt = startsAt;
    }

    public long getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(long endsAt) {
        this.endsAt = endsAt;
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

    public String getServerErrorMsg() {
        return serverErrorMsg;
    }

    public void setServerErrorMsg(String serverErrorMsg) {
        this.serverErrorMsg = serverErrorMsg;
    }

    public long getCurrentBreakId() {
        return currentBreakId;
    }

    public void setCurrentBreakId(long currentBreakId) {
        this.currentBreakId = currentBreakId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getLastSyncedAt() {
        return lastSyncedAt;
    }

    public void setLastSyncedAt(long lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public String getSecureId() {
        return secureId;
    }

    public void setSecureId(String secureId) {
        this.secureId = secureId;
    }

    public void setTag_ids(String tag_ids) {
        this.tag_ids = tag_ids;
    }

    public String getTag_ids() {
        return tag_ids;
    }

    public int getLimited() {
        return limited;
    }

    public void setLimited(int limited) {
        this.limited = limited;
    }

    public long getActualStartsAt() {
        return actualStartsAt;
    }

    public void setActualStartsAt(long actualStartsAt) {
        this.actualStartsAt = actualStartsAt;
    }

    public long getActualEndsAt() {
        return actualEndsAt;
    }

    public void setActualEndsAt(long actualEndsAt) {
        this.actualEndsAt = actualEndsAt;
    }

    public boolean getMobileStamp() {
        return mobileStamp;
    }

    public void setMobileStamp(boolean mobileStamp) {
        this.mobileStamp = mobileStamp;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it hands off to the protected Parcel
     * constructor.
     */
    public static final Creator<WorkingSession> CREATOR = new Creator<WorkingSession>() {
        @Override
        public WorkingSession createFromParcel(Parcel source) {
            return new WorkingSession(source);
        }

        @Override
        public WorkingSession[] newArray(int size) {
            return new WorkingSession[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(psId);
        dest.writeLong(startsAt);
        dest.writeLong(endsAt);
        dest.writeString(startSignaturePath);
        dest.writeString(endSignaturePath);
        dest.writeLong(currentBreakId);
        dest.writeLong(updatedAt);
        dest.writeLong(createdAt);
        dest.writeLong(lastSyncedAt);
        dest.writeLong(locationId);
        dest.writeLong(employeeId);
        dest.writeInt(synced);
        dest.writeInt(auto);
        dest.writeString(secureId);
        dest.writeString(tag_ids);
        dest.writeString(serverErrorMsg);
        dest.writeInt(limited);
        dest.writeLong(actualStartsAt);
        dest.writeLong(actualEndsAt);
        dest.writeBoolean(mobileStamp);
        dest.writeInt(isConfirmed);
    }

    /**
     * Reads in exactly the order writeToParcel writes, from id through isConfirmed.
     */
    protected WorkingSession(Parcel in) {
        this.id = in.readLong();
        this.psId = in.readLong();
        this.startsAt = in.readLong();
        this.endsAt = in.readLong();
        this.startSignaturePath = in.readString();
        this.endSignaturePath = in.readString();
        this.currentBreakId = in.readLong();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.lastSyncedAt = in.readLong();
        this.locationId = in.readLong();
        this.employeeId = in.readLong();
        this.synced = in.readInt();
        this.auto = in.readInt();
        this.secureId = in.readString();
        this.tag_ids = in.readString();
        this.serverErrorMsg = in.readString();
        this.limited = in.readInt();
        this.actualStartsAt = in.readLong();
        this.actualEndsAt = in.readLong();
        this.mobileStamp = in.readBoolean();
        this.isConfirmed = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        WorkingSession that = (WorkingSession) o;

        return psId == that.psId ? true : false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit psId into 32 bits by XORing its high and low halves. For example, psId
        // = 4294967301 (high half 1, low half 5) hashes to 1 ^ 5 = 4. This agrees with equals,
        // because equal psIds give equal hashes.
        return (int) (psId ^ (psId >>> 32));
    }
}
