/*
 * Carries an employee selection whose fields can all be changed after construction. One
 * constructor sets only the id and the other only the refreshWS flag. isInitial, employee and
 * isEmployeeSelectedFromUser are set only through setters, so they stay false or null unless a
 * sender sets them.
 */
package com.android.papershiftstempeluhr.ui.events;

import com.android.papershiftstempeluhr.model.Employee;

public class EmployeeSelectedEvent {

    private long employeeId;
    private boolean refreshWS;
    private boolean isEmployeeSelectedFromUser;

    public boolean isEmployeeSelectedFromUser() {
        return isEmployeeSelectedFromUser;
    }

    public void setEmployeeSelectedFromUser(boolean employeeSelectedFromUser) {
        isEmployeeSelectedFromUser = employeeSelectedFromUser;
    }

    public boolean isInitial() {
        return isInitial;
    }

    public void setInitial(boolean initial) {
        isInitial = initial;
    }

    private boolean isInitial ;
    private Employee employee;

    /**
     * refreshWS stays false with this constructor.
     */
    public EmployeeSelectedEvent(long employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * employeeId stays 0 with this constructor unless setEmployeeId is called afterwards.
     */
    public EmployeeSelectedEvent(boolean refreshWS) {
        this.refreshWS = refreshWS;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public boolean isRefreshWS() {
        return refreshWS;
    }

    public void setRefreshWS(boolean refreshWS) {
        this.refreshWS = refreshWS;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
