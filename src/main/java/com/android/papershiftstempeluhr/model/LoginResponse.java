/*
 * Two-field holder for a login result. The session key and admin stay null until set, so the
 * deserializer can create it empty first.
 */
package com.android.papershiftstempeluhr.model;

/**
 * The answer to POST session, built by LoginResponseDeserializer.
 */
public class LoginResponse {

    private String sessionKey;
    private Admin admin;

    public LoginResponse() {
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public Admin getAdmin() {
        return admin;
    }

    public void setAdmin(Admin admin) {
        this.admin = admin;
    }
}
