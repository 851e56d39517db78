/*
 * Mutable holder with one getter and setter per field. Nothing validates or converts a value, and
 * each long field reads 0 until set.
 */
package com.android.papershiftstempeluhr.model;

/**
 * The company: a row of the "enterprise" table (see EnterpriseMapper) and the body of GET
 * enterprise. The server's "id" arrives in id; the login copies it to psid.
 */
public class Enterprise {

    private long id;
    private long psid;
    private String name;
    private String phone;
    private long createdAt;
    /**
     * The change time is named modifiedAt here, with matching accessors getModifiedAt and
     * setModifiedAt.
     */
    private long modifiedAt;
    private long lastSyncedAt;
    /**
     * The underscore name is kept in both the field and its accessors, so Gson's default field
     * matching reads the JSON key referral_token.
     */
    private String referral_token;

    public Enterprise() {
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public long getLastSyncedAt() {
        return lastSyncedAt;
    }

    public void setLastSyncedAt(long lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }

    public String getReferral_token() {
        return referral_token;
    }

    public void setReferral_token(String referral_token) {
        this.referral_token = referral_token;
    }
}
