/*
 * Holds one employee as stored in the "employee" table and exchanged as JSON, plus in-memory UI
 * state. The COL_ constants name the table's columns, and the int constants give the codes used in
 * the active and synced fields. Gson handles the @Expose fields, and the Parcelable methods carry
 * thirteen persisted fields between Android components. equals and hashCode look at the local id
 * alone. State, signature, note, subscription and the location flags are neither parceled nor read
 * by the row mapper, so they live only in the instance that set them.
 */
package com.android.papershiftstempeluhr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.papershiftstempeluhr.ui.model.EmployeeState;
import com.android.papershiftstempeluhr.ui.model.NotActive;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Employee implements Parcelable {

    public static final String TABLE_NAME = "employee";

    /**
     * Codes for the active field and column; setActive does not reject other ints.
     */
    public static final int NOT_ACTIVE = 0;
    public static final int ACTIVE = 1;

    /**
     * Codes for the synced field. SYNCED_AS_ADMIN is a third state beside plain SYNCED, so synced
     * is a three-way code rather than a boolean.
     */
    public static final int NOT_SYNCED = 0;
    public static final int SYNCED = 1;
    public static final int SYNCED_AS_ADMIN = 2;

    /**
     * Column names for the employee table. EmployeeMapper repeats these strings as literals, so
     * renaming one here needs the same change there.
     */
    public static final String COL_ID = "id";
    public static final String COL_USERNAME = "username";
    public static final String COL_EMAIL = "email";
    public static final String COL_PIN = "pin";
    /**
     * The constant's name differs from its column: "sync_linkage_psid" backs the syncLinkagePsid
     * field.
     */
    public static final String COL_SYNC_LINKAGE_ID = "sync_linkage_psid";
    public static final String COL_ENTERPRISE_ID = "enterprise_id";
    public static final String COL_CURRENT_WORKING_SESSION_ID = "current_working_session_id";
    public static final String COL_UPDATED_AT = "updated_at";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_LAST_SYNCED_AT = "last_synced_at";
    public static final String COL_PSID = "psid";
    public static final String COL_ACTIVE = "active";
    public static final String COL_SYNCED = "synced";

    @Expose
    private long id;
    @Expose
    private long psid;
    @Expose
    private String username;
    @Expose
    private String email;
    @Expose
    private long enterpriseId;
    @Expose
    private long currentWorkingSessionId;
    @Expose
    private long updatedAt;
    @Expose
    private long createdAt;
    @Expose
    private long lastSyncedAt;
    /**
     * In JSON the PIN travels under the key "tablet_pin", while the table column is "pin".
     */
    @Expose
    @SerializedName("tablet_pin")
    private String pin;
    @Expose
    private int synced;
    @Expose
    private int active;
    @Expose
    private long syncLinkagePsid;

    @Expose(serialize = false, deserialize = false)
    private EmployeeState employeeState = NotActive.INSTANCE;

    private String currentSignature;

    private String currentNote;

    /**
     * Maps the JSON key "hour_holidays". The field is a boxed Boolean, so it stays null until set,
     * and callers unboxing getHolidayInHours() must handle null.
     */
    @SerializedName("hour_holidays")
    private Boolean isHolidayInHours;
    private Subscription subscription;


    /**
     * Plain in-memory flags that default to false and are not carried through a Parcel.
     */
    private boolean isInLocation;
    private boolean isSyncWithLocationApp;

    public Employee() {
    }

    public void setInLocation(boolean inLocation) {
        isInLocation = inLocation;
    }

    public boolean isInLocation() {
        return isInLocation;
    }

    public void setSyncWithLocationApp(boolean syncWithLocationApp) {
        isSyncWithLocationApp = syncWithLocationApp;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public long getCurrentWorkingSessionId() {
        return currentWorkingSessionId;
    }

    public void setCurrentWorkingSessionId(long currentWorkingSessionId) {
        this.currentWorkingSessionId = currentWorkingSessionId;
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

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public long getSyncLinkagePsid() {
        return syncLinkagePsid;
    }

    public void setSyncLinkagePsid(long syncLinkagePsid) {
        this.syncLinkagePsid = syncLinkagePsid;
    }

    public EmployeeState getState() {
        return employeeState;
    }

    public void setState(EmployeeState employeeState) {
        this.employeeState = employeeState;
    }

    public String getCurrentSignature() {
        return currentSignature;
    }

    public void setCurrentSignature(String currentSignature) {
        this.currentSignature = currentSignature;
    }

    public String getCurrentNote() {
        return currentNote;
    }

    public void setCurrentNote(String currentNote) {
        this.currentNote = currentNote;
    }

    public Boolean getHolidayInHours() {
        return isHolidayInHours;
    }

    public void setHolidayInHours(Boolean holidayInHours) {
        isHolidayInHours = holidayInHours;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving or adding a field on
     * only one side shifts every later read. Fields not read here keep their defaults, e.g. state
     * stays NotActive.INSTANCE and currentNote stays null.
     */
    protected Employee(Parcel in) {
        id = in.readLong();
        psid = in.readLong();
        username = in.readString();
        email = in.readString();
        enterpriseId = in.readLong();
        currentWorkingSessionId = in.readLong();
        updatedAt = in.readLong();
        createdAt = in.readLong();
        lastSyncedAt = in.readLong();
        pin = in.readString();
        synced = in.readInt();
        active = in.readInt();
        syncLinkagePsid = in.readLong();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel in) {
            return new Employee(in);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };

    /**
     * Identity is the local id only. Two objects with the same id are equal even if username or
     * state differ, and two objects that both still hold the default id 0 are equal too. Using
     * getClass() rather than instanceof means a subclass instance never equals an Employee.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Employee employee = (Employee) o;

        return id == employee.id;

    }

    /**
     * Folds the 64-bit id into 32 bits the same way Long.hashCode does. For example, id 4294967297
     * (2^32+1) gives (2^32+1) ^ 1 = 2^32, which casts to 0. It stays consistent with equals
     * because both use id alone.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with the Parcel constructor; keep the two lists aligned
     * field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(psid);
        dest.writeString(username);
        dest.writeString(email);
        dest.writeLong(enterpriseId);
        dest.writeLong(currentWorkingSessionId);
        dest.writeLong(updatedAt);
        dest.writeLong(createdAt);
        dest.writeLong(lastSyncedAt);
        dest.writeString(pin);
        dest.writeInt(synced);
        dest.writeInt(active);
        dest.writeLong(syncLinkagePsid);
    }

    /**
     * Includes six fields; timestamps, enterprise and sync fields are left out.
     */
    @Override
    public String toString() {
        return "id: " + this.id + " ps_id: " + this.psid + " username: " + this.username + " email: " + this.email + " pin: " + this.pin + " active: " + this.active;
    }
}
