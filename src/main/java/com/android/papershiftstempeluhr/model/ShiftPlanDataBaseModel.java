/*
 * Plain holder for a shift-plan row, with its table and column name constants, and Parcelable so
 * it can be passed between components. Start and end times and the working areas are kept as
 * Strings, and the employee count as a long. The Parcel constructor and writeToParcel must handle
 * the seven fields in the same order. equals and hashCode are not overridden, so two instances are
 * equal only when they are the same object.
 */
package com.android.papershiftstempeluhr.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShiftPlanDataBaseModel implements Parcelable {

    public static final String TABLE_NAME = "shift_plans";

    public static final String COL_ID = "id";

    public static final String COL_PSID = "psid";

    public static final String COL_START_AT = "start_at";

    public static final String COL_END_AT = "end_at";

    public static final String COL_WORKING_AREAS = "working_areas";

    /**
     * The column is singular, "number_of_employee", while the field it pairs with is
     * numberOfEmployees.
     */
    public static final String COL_NUMBER_OF_EMPLOYEE = "number_of_employee";

    public static final String COL_PAGE = "page";

    private long id;

    private long psid;

    /**
     * Stored as text without parsing, so its format is whatever was put in.
     */
    private String startsAt;

    private String endsAt;

    /**
     * A single String holds all working areas; no splitting or parsing happens here.
     */
    private String workingAreas;

    private long numberOfEmployees;

    private int page;

    public ShiftPlanDataBaseModel() {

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

    public String getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public String getWorkingAreas() {
        return workingAreas;
    }

    public void setWorkingAreas(String workingAreas) {
        this.workingAreas = workingAreas;
    }

    public long getNumberOfEmployees() {
        return numberOfEmployees;
    }

    public void setNumberOfEmployees(long numberOfEmployees) {
        this.numberOfEmployees = numberOfEmployees;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Reads id, psid, start, end, working areas, employee count and page in exactly the order
     * writeToParcel writes them; reordering either side corrupts every later field.
     */
    protected ShiftPlanDataBaseModel(Parcel in) {
        id = in.readLong();
        psid = in.readLong();
        startsAt = in.readString();
        endsAt = in.readString();
        workingAreas = in.readString();
        numberOfEmployees = in.readLong();
        page = in.readInt();
    }

    public static final Creator<ShiftPlanDataBaseModel> CREATOR = new Creator<ShiftPlanDataBaseModel>() {
        @Override
        public ShiftPlanDataBaseModel createFromParcel(Parcel in) {
            return new ShiftPlanDataBaseModel(in);
        }

        @Override
        public ShiftPlanDataBaseModel[] newArray(int size) {
            return new ShiftPlanDataBaseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the fields in the order the Parcel constructor reads them back.
        parcel.writeLong(id);
        parcel.writeLong(psid);
        parcel.writeString(startsAt);
        parcel.writeString(endsAt);
        parcel.writeString(workingAreas);
        parcel.writeLong(numberOfEmployees);
        parcel.writeInt(page);
    }
}
