package com.android.papershiftstempeluhr.model;

/**
 * Links an employee to a location on the server (see SyncLinkageDeserializer and
 * SyncLinkageMapper). psid is the linkage's server id. createdAt keeps the server's date text;
 * updatedAt holds the server's update time in millis.
 */
public class SyncLinkage {

    private long id;
    private long psid;
    private long employeeId;
    private long employeePsid;
    private long locationId;
    private long locationPsid;
    private int synced;
    private int active;
    private String createdAt;
    private long updatedAt;

    public SyncLinkage() {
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

    /**
     * The employee's server id, as the server sends it in "employee_id".
     */
    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public long getEmployePsid() {
        return employeePsid;
    }

    public void setEmployePsid(long employeePsid) {
        this.employeePsid = employeePsid;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public long getLocationPsid() {
        return locationPsid;
    }

    public void setLocationPsid(long locationPsid) {
        this.locationPsid = locationPsid;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
