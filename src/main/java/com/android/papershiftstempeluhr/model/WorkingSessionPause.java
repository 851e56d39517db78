/*
 * WorkingSessionPause holds one pause record, with column-name constants for the
 * working_session_pauses table and Parcelable support. writeToParcel and the Parcel constructor
 * must handle the same six fields in the same order: id, psid, startsAt, endsAt, secure_id,
 * destroy. equals and hashCode are not overridden, so two instances are equal only when they are
 * the same object.
 */
package com.android.papershiftstempeluhr.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkingSessionPause implements Parcelable {

    public static final String TABLE_NAME = "working_session_pauses";

    public static final String COL_ID = "id";
    public static final String COL_PSID = "psid";
    public static final String COL_SECURE_ID = "secure_id";
    public static final String COL_STARTS_AT = "starts_at";
    public static final String COL_ENDS_AT = "ends_at";
    /**
     * Key name for the destroy value. Unlike the others it has no COL_ prefix.
     */
    public static final String DESTROY = "destroy";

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

    public String getSecure_id() {
        return secure_id;
    }

    public void setSecure_id(String secure_id) {
        this.secure_id = secure_id;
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

    public int getDestroy() {
        return destroy;
    }

    public void setDestroy(int destroy) {
        this.destroy = destroy;
    }

    private long id;
    private long psid;
    private String secure_id;
    private long startsAt;
    private long endsAt;
    /**
     * Kept as an int and parcelled along with the other fields.
     */
    private int destroy;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.psid);
        dest.writeLong(this.startsAt);
        dest.writeLong(this.endsAt);
        dest.writeString(this.secure_id);
        dest.writeInt(this.destroy);
    }

    public WorkingSessionPause() {
    }

    // Must read in the same order as writeToParcel writes
    protected WorkingSessionPause(Parcel in) {
        this.id = in.readLong();
        this.psid = in.readLong();
        this.startsAt = in.readLong();
        this.endsAt = in.readLong();
        this.secure_id = in.readString();
        this.destroy = in.readInt();
    }

    /**
     * Android uses this to rebuild pauses from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<WorkingSessionPause> CREATOR = new Parcelable.Creator<WorkingSessionPause>() {
        @Override
        public WorkingSessionPause createFromParcel(Parcel source) {
            return new WorkingSessionPause(source);
        }

        @Override
        public WorkingSessionPause[] newArray(int size) {
            return new WorkingSessionPause[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
