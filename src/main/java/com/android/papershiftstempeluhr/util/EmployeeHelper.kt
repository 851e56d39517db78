/*
 * Keeps the local employee table in step with the remote service for the currently selected
 * location, and works out each employee's clock-in state from stored working sessions and breaks.
 * setData must run first, because every other function reads the lateinit service and DAOs it
 * stores. Syncing runs in stages: missing PINs are generated and sent to the server, the selected
 * employees are re-created locally, and each is then linked through a sync linkage, either matched
 * from a given list or created on the server, and marked synced and active. Local changes that
 * depend on a server reply happen inside subscriber callbacks rather than in the calling
 * function's own flow.
 */
package com.android.papershiftstempeluhr.util

import com.android.papershiftstempeluhr.api.LanvitixNetworkService
import com.android.papershiftstempeluhr.common.DbSubscriber
import com.android.papershiftstempeluhr.common.NetworkSubscriber
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.db.BreakDao
import com.android.papershiftstempeluhr.db.EmployeeDao
import com.android.papershiftstempeluhr.db.WorkingSessionDao
import com.android.papershiftstempeluhr.exception.ServerException
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.SyncLinkage
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.NotActive
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.isActive
import rx.schedulers.Schedulers

object EmployeeHelper {
    private lateinit var lanvitixNetworkService: LanvitixNetworkService
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    private lateinit var workingSessionDao: WorkingSessionDao
    private lateinit var breakDao: BreakDao
    internal lateinit var employeeDao: EmployeeDao

    /**
     * Must be called before any other member is used, or the lateinit properties throw. Calling it
     * again replaces all five dependencies.
     */
    fun setData(
            lanvitixNetworkService: LanvitixNetworkService,
            sharedPreferencesManager: SharedPreferencesManager,
            workingSessionDao: WorkingSessionDao,
            employeeDao: EmployeeDao,
            breakDao: BreakDao) {
        EmployeeHelper.lanvitixNetworkService = lanvitixNetworkService
        EmployeeHelper.sharedPreferencesManager = sharedPreferencesManager
        EmployeeHelper.workingSessionDao = workingSessionDao
        EmployeeHelper.employeeDao = employeeDao
        EmployeeHelper.breakDao = breakDao
    }

    /**
     * Read from preferences on every access, so a location change affects all later network calls.
     */
    private val locationPsid: Long
        get() = sharedPreferencesManager.loadCurrentLocationPsid()

    /**
     * The checks run in order: having no stored location wins over refreshRemotely, so remote
     * refresh only happens once a location exists.
     */
    fun fetchEmployees(refreshRemotely: Boolean): List<Employee> {
        // If no current location is selected yet, shows the employees not synced
        return when {
            !sharedPreferencesManager.currentLocationPsidExists() -> employeeDao.findNotSyncedEmployees()
            refreshRemotely -> employeesRemotely
            else -> employeeDao.findEmployees()
        }
    }

    /**
     * Returns the local list read here at once. The remote callback mutates those same objects, so
     * callers see the remote values only if onNext has already run. Remote employees without a
     * local match are ignored.
     */
    private val employeesRemotely: List<Employee>
        get() {
            val employees = employeeDao.findEmployees()
            lanvitixNetworkService.getEmployees(locationPsid)
                    .subscribe(object : NetworkSubscriber<List<Employee>>(null) {
                        override fun onNext(remoteEmployees: List<Employee>) {
                            super.onNext(remoteEmployees)

                            for (remoteEmployee in remoteEmployees) {
                                for (employee in employees) {
                                    // Only synced rows are refreshed. For example, remote psid 7
                                    // with a local psid 7 row whose synced is 0 stays unchanged.
                                    if (remoteEmployee.psid == employee.psid && employee.synced == 1) {
                                        employee.username = remoteEmployee.username
                                        employee.isInLocation = remoteEmployee.isInLocation
                                        employee.enterpriseId = remoteEmployee.enterpriseId
                                        employee.subscription = remoteEmployee.subscription
                                        employeeDao.updateEmployee(employee).subscribe(DbSubscriber())
                                    }
                                }
                            }
                        }
                    })

            return employees
        }

    /**
     * The state defaults to NotActive and is only replaced when the latest working session is
     * active.
     */
    fun updateEmployeeState(employee: Employee) {
        employee.state = NotActive
        val workingSession = workingSessionDao.findMostRecentWorkingSessionByEmployeeId(employee.id)
        if (workingSession ==  null || !workingSession.isActive()) {
            return
        }

        // A currentBreakId of 0 means no break is recorded. If the referenced break is missing or
        // inactive, the code falls through to scanning all breaks of the session.
        if (workingSession.currentBreakId != 0L) {
            val currentBreak = breakDao.findBreakById(workingSession.currentBreakId)
            if (currentBreak != null && currentBreak.isActive()) {
                employee.state = ActivePause(workingSession, currentBreak)
                return
            }
        }

        val breaks = breakDao.findBreaksByWorkingSessionId(workingSession.id)

        // If several breaks are active, the first one returned by the DAO wins.
        val currentBreak = breaks.firstOrNull { it.isActive() }

        if (currentBreak == null) {
            employee.state = ActiveWorkingSession(workingSession)
        } else {
            employee.state = ActivePause(workingSession, currentBreak)
        }
    }

    /**
     * Collects remote employees that either have no local row with the same psid or whose local
     * row has synced other than 1. For example, remote psids [1, 2] with only a synced local psid
     * 1 yields [2].
     */
    fun findNotSyncedEmployees(remoteEmployees: List<Employee>): List<Employee> {
        val missingEmployees = ArrayList<Employee>()
        val localEmployees = employeeDao.findEmployees()

        for (remoteEmployee in remoteEmployees) {
            val localEmployee = searchForEmployee(remoteEmployee, localEmployees)
            if (localEmployee == null || localEmployee.synced != 1) {
                missingEmployees.add(remoteEmployee)
            }
        }
        return missingEmployees
    }

    /**
     * Linear scan; with duplicate psids the first local row wins.
     */
    private fun searchForEmployee(remoteEmployee: Employee, localEmployees: List<Employee>): Employee? {
        for (employee in localEmployees) {
            if (remoteEmployee.psid == employee.psid)
                return employee
        }
        return null
    }


    /**
     * PINs are set first, so the local rows created next store the generated PIN. Linkages come
     * last, because syncEmployeeLocally updates the rows by the ids that createNewLocalEmployee
     * assigns.
     */
    fun syncEmployees(selectedEmployees: List<Employee>, syncLinkages: List<SyncLinkage>) {
        createPinRemotelyIfNotExisting(selectedEmployees)

        createEmployeesLocally(selectedEmployees)

        for (employee in selectedEmployees) {
            updateEmployeeSyncLinkage(syncLinkages, employee)
        }
    }

    fun createPinRemotelyIfNotExisting(selectedEmployees: List<Employee>) {
        for (employee in selectedEmployees) {
            // Both a null and an empty PIN count as missing.
            if (employee.pin == null || employee.pin?.isEmpty() == true) {
                employee.pin = UiUtils.generatePin()
                updateEmployeePinRemotely(employee)
            }
        }
    }

    /**
     * Runs on the IO scheduler. The reply only goes through NetworkSubscriber's default handling,
     * so the local object keeps the new PIN whatever the outcome.
     */
    private fun updateEmployeePinRemotely(employee: Employee) {
        lanvitixNetworkService.updateEmployee(locationPsid, employee.psid, employee)
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkSubscriber<Employee>(null) {})
    }

    /**
     * An existing row with the same psid, detected by a non-zero id, is deleted before inserting.
     * The new id is written back to the passed object so later updates hit the new row.
     */
    private fun createNewLocalEmployee(remoteEmployee: Employee) {
        val employee = employeeDao.findEmployeeByPsid(remoteEmployee.psid)
        if (employee.id != 0L) {
            employeeDao.delete(employee.id)
        }

        val id = employeeDao.create(remoteEmployee)
        remoteEmployee.id = id
    }

    /**
     * Every linkage whose employeeId equals the psid is applied, so with several matches the last
     * one's psid remains.
     */
    private fun updateEmployeeSyncLinkage(syncLinkages: List<SyncLinkage>, employee: Employee) {
        for (syncLinkage in syncLinkages) {
            if (employee.psid == syncLinkage.employeeId) {
                syncEmployeeLocally(employee, syncLinkage)
            }
        }

        // A server linkage is requested only if no list entry matched and the employee carried no
        // linkage psid already.
        if (employee.syncLinkagePsid == 0L) {
            createSyncLinkageRemotely(employee)
        }
    }

    internal fun createSyncLinkageRemotely(employee: Employee) {
        lanvitixNetworkService.createSynkLinkage(locationPsid, employee.psid)
                .subscribe(object : NetworkSubscriber<SyncLinkage>(null) {
                    override fun onNext(syncLinkage: SyncLinkage) {
                        super.onNext(syncLinkage)

                        syncEmployeeLocally(employee, syncLinkage)
                    }
                })
    }

    /**
     * The employee is marked synced and active in memory first; the DB write is then subscribed
     * with DbSubscriber.
     */
    internal fun syncEmployeeLocally(employee: Employee, syncLinkage: SyncLinkage) {
        employee.syncLinkagePsid = syncLinkage.psid
        employee.synced = 1
        employee.active = 1
        employeeDao.updateEmployee(employee).subscribe(DbSubscriber())
    }

    /**
     * Instead of a linkage list, every locally unsynced employee, which can include those just
     * created, is sent through syncEmployee.
     */
    fun syncExistingEmployees(selectedEmployees: List<Employee>) {
        createPinRemotelyIfNotExisting(selectedEmployees)
        createEmployeesLocally(selectedEmployees)

        syncNotSyncedEmployees()
    }

    private fun createEmployeesLocally(selectedEmployees: List<Employee>) {
        for (employee in selectedEmployees) {
            createNewLocalEmployee(employee)
        }
    }

    fun syncNotSyncedEmployees() {
        val employees = employeeDao.findNotSyncedEmployees()
        for (employee in employees) {
            syncEmployee(employee)
        }
    }

    /**
     * A psid of 0 means the employee was never created on the server.
     */
    fun syncEmployee(employee: Employee) {
        if (employee.psid == 0L) {
            createEmployeeRemotely(employee)
        } else {
            syncExistingEmployee(employee)
        }
    }

    private fun createEmployeeRemotely(employee: Employee) {
        lanvitixNetworkService.createEmployee(locationPsid, employee.username, employee.email, employee.pin)
                .subscribe(object : NetworkSubscriber<Employee>(null) {
                    // The local id is copied to the server's object so the later linkage update
                    // writes to the existing local row.
                    override fun onNext(remoteEmployee: Employee) {
                        remoteEmployee.id = employee.id
                        createSyncLinkageRemotely(remoteEmployee)
                    }

                    // The local row is removed when remote creation fails, so the employee does
                    // not stay locally without a server counterpart.
                    override fun onError(e: Throwable) {
                        employeeDao.deleteEmployee(employee.id).subscribe(DbSubscriber())
                        super.onError(e)
                    }
                })
    }

    private fun syncExistingEmployee(employee: Employee) {
        lanvitixNetworkService.getSyncLinkage(locationPsid, employee.psid)
                .subscribe(object : NetworkSubscriber<SyncLinkage>(null) {

                    // A ServerException while fetching the linkage leads to creating a new one.
                    // Other errors go to the base handler.
                    override fun onError(e: Throwable) {
                        if (e is ServerException) {
                            createSyncLinkageRemotely(employee)
                        } else {
                            super.onError(e)
                        }
                    }

                    // An existing linkage is not reused but deleted and recreated.
                    override fun onNext(syncLinkage: SyncLinkage) {
                        recreateSyncLinkageRemotely(employee, syncLinkage)
                    }
                })
    }

    /**
     * The create call is made only in onNext, so it waits for the delete to report success.
     */
    internal fun recreateSyncLinkageRemotely(employee: Employee, syncLinkage: SyncLinkage) {
        lanvitixNetworkService.deleteSyncLinkages(locationPsid, employee.psid, syncLinkage.psid)
                .subscribe(object : NetworkSubscriber<Void?>(null) {

                    override fun onNext(aVoid: Void?) {
                        createSyncLinkageRemotely(employee)

                    }
                })
    }

    fun unsyncEmployee(employeeId: Long) {
        val employee = employeeDao.findEmployeeById(employeeId)
        // With a psid of 0 there is nothing to unlink remotely, and the local flags stay as they
        // are.
        if(employee.psid == 0L){
            return
        }

        lanvitixNetworkService.deleteSyncLinkages(locationPsid, employee.psid, employee.syncLinkagePsid)
                .subscribe(object : NetworkSubscriber<Void?>(null) {
                    override fun onNext(aVoid: Void?) {
                        unsyncEmployeeLocally(employee)
                    }
                })
    }

    /**
     * Undoes syncEmployeeLocally by clearing the synced and active flags and the linkage psid.
     */
    internal fun unsyncEmployeeLocally(employee: Employee) {
        employee.synced = 0
        employee.active = 0
        employee.syncLinkagePsid = 0
        employeeDao.updateEmployee(employee).subscribe(DbSubscriber())
    }
}
