package com.android.papershiftstempeluhr.db;

import com.android.papershiftstempeluhr.model.Employee;

import java.util.List;

import rx.Observable;

/**
 * Employee persistence. Methods returning Observable emit query or write results to subscribers;
 * the find* and plain-returning methods hand back their result directly.
 */
public interface EmployeeDao {

    /**
     * @param id             to be used to query the respective employee
     * @param withSubscribed if true, this observable will refresh when employees table is modified
     * @return Observable<Employee> that can be then used to define behavior to the subscribers
     */
    Observable<Employee> getEmployeeById(long id, boolean withSubscribed);

    /**
     * Direct counterpart of getEmployeeById; the result is returned to the caller instead of being
     * emitted through an Observable.
     */
    Employee findEmployeeById(long id);

    /**
     * @param id to be used to query the respective employee
     * @return Observable<Employee> that can be then used to define behavior to the subscribers
     */
    Observable<Employee> getEmployeeByIdSubscription(long id);

    /**
     * Looks the employee up by psid rather than by local id and returns it directly;
     * getEmployeeByPsid emits the same lookup through an Observable.
     */
    Employee findEmployeeByPsid(long psid);

    /**
     * @param psid of the employee to be queried with
     * @return Observable that will emit an employee for subscribers
     */
    Observable<Employee> getEmployeeByPsid(long psid);

    /**
     * @param withSubscribed if true, this observable will refresh when employees table is modified
     * @return Observable that will emit an employeelist to subscribers
     */
    Observable<List<Employee>> getEmployeeList(boolean withSubscribed);

    /**
     * Direct counterpart of getEmployeeList, with no re-query when the table changes.
     */
    List<Employee> findEmployees();

    /**
     * @param id             of the entity to be deleted
     */
    Observable<Integer> deleteEmployee(long id);

    /**
     * @param id             of the entity to be deleted
     */
    Integer delete(long id);

    /**
     * @param employee to be persisted
     */
    Observable<Long> createEmployee(String employee, String pin, long psid);

    /**
     * @param employee to be persisted when offline
     */
    Long createEmployeeOffline(String employee, String pin, long psid);

    /**
     * @param employee to be persisted
     */
    Long create(Employee employee);

    /**
     * @param pin      to be updated
     * @param psId     to be used to find the employee with and update
     */
    Observable<Integer> updatePinWithPSID(String pin, long psId);

    /**
     * @param newEmployee to be updated
     */
    Observable<Integer> updateNewEmployeeFromCloud(Employee newEmployee);

    /**
     * @param employee to be updated
     * @param psId     to be used to find the employee with and update
     */
    Observable<Integer> updateOfflineEmployee(String employee, long psId);

    /**
     * @param employeeId       to be used to find the employee with and update
     * @param workingSessionId to be set as the current working session of that employee
     */
    Observable<Integer> updateCurrentWorkingSessionId(long employeeId, long workingSessionId);

    /**
     * Direct counterpart of updateCurrentWorkingSessionId that returns its Integer result straight
     * to the caller.
     */
    Integer updateCurrentWorkingSession(long employeeId, long workingSessionId);

    /**
     * @param employeeId to be updated as synced
     */
    Observable<Integer> setEmployeeSynced(long employeeId);

    Observable<List<Employee>> getSyncedEmployees();

    /**
     * @return Observable of the list of non synced employees
     */
    Observable<List<Employee>> getNotSnycedEmployees();

    /**
     * Direct counterpart of getNotSnycedEmployees, returning the list itself instead of emitting
     * it.
     */
    List<Employee> findNotSyncedEmployees();

    /**
     * Emits the employees holding this pin as a list, not a boolean.
     */
    Observable<List<Employee>> pinExists(String pin);

    void deleteAll();

    /**
     * Updates the employee
     */
    Observable<Integer> updateEmployee(Employee employee);
}
