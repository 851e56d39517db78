/*
 * Holds the psid and the name passed with an employee list click; both are set only in the
 * constructor and read through getters.
 */
package com.android.papershiftstempeluhr.ui.events;

public class EmployeeListFragmentItemClickEvent {
    private long employeePsid;
    private String employeeName;

    public EmployeeListFragmentItemClickEvent(long employeePsId, String employeeName){
        this.employeePsid=employeePsId;
        this.employeeName=employeeName;
    }

    public long getEmployeePsid() {
        return employeePsid;
    }
    public String getEmployeeName() {
        return employeeName;
    }
}
