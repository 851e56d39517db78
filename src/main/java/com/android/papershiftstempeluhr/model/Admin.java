/*
 * Mutable holder with one getter and setter per field and a public no-argument constructor, so a
 * mapper or Gson can create an empty instance and then fill it. No method checks or converts a
 * value. Times are plain longs, and the pin and session key are plain strings.
 */
package com.android.papershiftstempeluhr.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in owner: a row of the "admin" table (see AdminMapper) and the "admin" object of the
 * login response. psid is the server id; id is the local row id.
 */
public class Admin {

    /**
     * Every long field starts at 0 and every reference field at null until set. For example, psid
     * reads 0 for an admin the server has not sent.
     */
    private long id;
    private long psid;
    private String username;
    private String email;
    private String phone;
    /**
     * The JSON key tablet_pin fills pin. Because the Java name differs from the key, renaming the
     * field needs this annotation kept.
     */
    @SerializedName("tablet_pin")
    private String pin;
    private String sessionKey;
    private long enterpriseId;
    private long currentLocationId;
    private long createdAt;
    private long updatedAt;
    private long lastSyncedAt;
    /**
     * Gson matches fields, not accessors, so without a naming policy this reads the JSON key
     * isAdmin, even though the accessors are isAdmin and setAdmin.
     */
    private boolean isAdmin;
    private Subscription subscription;

    /**
     * Leaves every field at its default so that Gson or a mapper can set them one by one.
     */
    public Admin() {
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public long getCurrentLocationId() {
        return currentLocationId;
    }

    public void setCurrentLocationId(long currentLocationId) {
        this.currentLocationId = currentLocationId;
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

    /**
     * True for an owner who may run the station (organization mode); false for a single user.
     */
    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    /**
     * Null when the login response had no "subscription".
     */
    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }
}
