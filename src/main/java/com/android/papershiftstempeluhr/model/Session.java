/*
 * Wraps one session key string that is fixed in the constructor and exposed only through a getter.
 */
package com.android.papershiftstempeluhr.model;

public class Session {

    /**
     * the session key
     */
    private String sessionKey;

    public Session(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
