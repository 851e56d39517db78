/*
 * Holds a subscription's user limit and payment-enforcement flag as nullable wrappers, so null can
 * stand for a value never set; the no-argument constructor leaves both null.
 */
package com.android.papershiftstempeluhr.model;

public class Subscription {

    private Integer maxUsers;
    private Boolean enforcePayment;



    public Subscription(Integer maxUsers, Boolean enforcePayment) {

        this.maxUsers = maxUsers;
        this.enforcePayment = enforcePayment;
    }

    public Subscription() {

    }

    public Integer getMaxUsers() {
        return maxUsers;
    }

    public void setMaxUsers(Integer maxUsers) {
        this.maxUsers = maxUsers;
    }

    public Boolean getEnforcePayment() {
        return enforcePayment;
    }

    public void setEnforcePayment(Boolean enforcePayment) {
        this.enforcePayment = enforcePayment;
    }
}
