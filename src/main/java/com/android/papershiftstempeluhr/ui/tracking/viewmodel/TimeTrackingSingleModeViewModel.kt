/*
 * Drives single-employee time tracking. On construction it injects dependencies, creates an
 * offline employee if needed, then loads the employee on the IO dispatcher, derives its state,
 * handles running timers and publishes it through currentEmployeeMutableLiveData on the main
 * thread. Auto-end and auto-pause callbacks are redirected to the employee instance currently
 * shown, so the base class works on the object the UI observes. Dashboard figures come from a
 * separate path: setupDashboard reads the remote employee list, sets the holiday preference, then
 * calls getDashboardValues.
 */
package com.android.papershiftstempeluhr.ui.tracking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.NetworkSubscriber
import com.android.papershiftstempeluhr.common.SingleLiveEvent
import com.android.papershiftstempeluhr.db.AdminDao
import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.WorkingSession
import com.android.papershiftstempeluhr.networking.api.RetrofitClient
import com.android.papershiftstempeluhr.networking.models.Dashboard
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.EmployeeState
import com.android.papershiftstempeluhr.ui.model.NotActive
import com.android.papershiftstempeluhr.ui.shared.InformUserAboutQuickStartTimeTracking
import com.android.papershiftstempeluhr.util.AppPreferences
import com.android.papershiftstempeluhr.util.EmployeeHelper
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import rx.schedulers.Schedulers

class TimeTrackingSingleModeViewModel(application: Application) :
        TimeTrackingViewModel(application), InformUserAboutQuickStartTimeTracking {

    @Inject
    lateinit var adminDao: AdminDao
    /**
     * A psid of 0 means no stored admin. getLocalEmployee then uses the offline employee id kept
     * in preferences, and startSyncService skips syncing.
     */
    private val employeePsid: Long = sharedPreferencesManager.loadCurrentAdminPsid()
    /**
     * Starts true only for a real psid. handleCurrentlyRunningTimers clears it during the first
     * load.
     */
    var loading = employeePsid != 0L
    var dashboardMutableLiveData = MutableLiveData<Dashboard?>()
    override val showQuickStartTimeTrackingDialog = SingleLiveEvent<Nothing?>()

    init {
        (application as ClockApp).appComponent.inject(this)
        createOfflineEmployeeIfNotExists()
        loadData(isFirstTime = true, isSettingsChanged = false)
    }

    override fun onScreenVisited() {
        super<InformUserAboutQuickStartTimeTracking>.onScreenVisited()
    }

    private fun createOfflineEmployeeIfNotExists() {
        // Both checks guard creation. The preference flag keeps later launches from adding a
        // second offline row, even when findAdminByPsid still returns null, as it can for psid 0.
        if (adminDao.findAdminByPsid(employeePsid) == null &&
                !sharedPreferencesManager.wasOfflineEmployeeCreated()) {
            val offlineEmployeeId = employeeDao.createEmployeeOffline(
                    sharedPreferencesManager.loadCurrentAdminName(),
                    "0",
                    locationPsid
            )

            // keep track of whether we created the offline employee so we don't create
            // it multiple times
            sharedPreferencesManager.setOfflineEmployeeCreated(true)
            // getLocalEmployee reads this id back whenever employeePsid is 0.
            sharedPreferencesManager.setOfflineEmployeeID(offlineEmployeeId)
        }
    }

    fun loadData(isFirstTime: Boolean = false, isSettingsChanged: Boolean = false) {
        // One IO coroutine runs the steps in order: auto-pause list, then employee, then sync on
        // first load only. The sync receives the employee returned by loadEmployee.
        viewModelScope.launch(Dispatchers.IO) {
            loadAutoPauseListLocally()
            val employee = loadEmployee(isSettingsChanged)
            if (isFirstTime) {
                isFirstTimeLoadingData = true
                startSyncService(employee)
            }
        }
    }

    /**
     * State is derived from stored data first, so getWorkingSession sees the current state. For
     * example, an ActivePause yields its session for break calculation, and only then are timers
     * handled.
     */
    internal suspend fun loadEmployee(isSettingsChanged: Boolean): Employee {
        val localEmployee = getLocalEmployee()
        EmployeeHelper.updateEmployeeState(localEmployee)
        calculateEndedBreakTimes(getWorkingSession(localEmployee))
        handleCurrentlyRunningTimers(localEmployee, isSettingsChanged)

        withContext(Dispatchers.Main) {
            // keep the note of the currently shown employee
            val value = currentEmployeeMutableLiveData.value
            localEmployee.currentNote = value?.currentNote
            currentEmployeeMutableLiveData.value = localEmployee
        }
        return localEmployee
    }

    private fun getLocalEmployee(): Employee {
        val localEmployee = if (employeePsid == 0L) {
            val offlineEmployeeId = sharedPreferencesManager.offlineEmployeeID
            employeeDao.findEmployeeById(offlineEmployeeId)
        } else {
            employeeDao.findEmployeeByPsid(employeePsid)
        }
        return localEmployee
    }

    private fun handleCurrentlyRunningTimers(employee: Employee, isSettingsChanged: Boolean) {
        // Timers are handled only on a settings change or when the first-load flag is set. A first
        // load clears the flag, so later plain reloads return here.
        if (!isSettingsChanged && !isFirstTimeLoadingData) {
            return
        } else if (isFirstTimeLoadingData) {
            loading = false
            isFirstTimeLoadingData = false
        }

        // The session is auto-ended before the break.
        autoEndActiveWorkingSession(employee, true)
        autoEndActiveBreak(employee)
    }

    /**
     * NotActive yields null, so calculateEndedBreakTimes receives null for an idle employee.
     */
    private fun getWorkingSession(employee: Employee): WorkingSession? =
            when (val state = employee.state) {
                is ActiveWorkingSession -> state.workingSession
                is ActivePause -> state.workingSession
                is NotActive -> null
            }

    /**
     * The default is read from the LiveData at call time, so it is null if no employee has been
     * published yet.
     */
    fun startSyncService(employee: Employee? = currentEmployeeMutableLiveData.value) {
        // offline users are not synced
        if (employee == null || employee.psid == 0L) return
        scheduleSyncWorkingSessions(listOf(employee))
    }

    override fun handleAutoEndFinished(
            employee: Employee,
            workingSession: WorkingSession,
            sendNotificationWhenEnded: Boolean
    ) {
        // The shown instance is reused only when ids match. Otherwise the callback's own employee
        // is passed through unchanged.
        val copyEmployee = if (currentEmployeeMutableLiveData.value?.id == employee.id) {
            currentEmployeeMutableLiveData.value
        } else {
            null
        }

        if (copyEmployee != null) {
            // The session held by the shown employee's state takes precedence. The callback's
            // session is used only when that state is NotActive.
            val currentWorkingSession = when (val state = copyEmployee.state) {
                is ActiveWorkingSession -> state.workingSession
                is ActivePause -> state.workingSession
                is NotActive -> workingSession
            }

            // Both branches pass true for sendNotificationWhenEnded, whatever value the caller
            // supplied.
            super.handleAutoEndFinished(
                    employee = copyEmployee,
                    workingSession = currentWorkingSession,
                    sendNotificationWhenEnded = true
            )
        } else {
            // we don't need to do all the stuff above
            super.handleAutoEndFinished(
                    employee,
                    workingSession,
                    sendNotificationWhenEnded = true
            )
        }
    }

    override fun handleAutoPauseFinished(
            employee: Employee,
            workingSession: WorkingSession,
            pause: Break
    ) {
        val copyEmployee = if (currentEmployeeMutableLiveData.value?.id == employee.id) {
            currentEmployeeMutableLiveData.value
        } else {
            null
        }

        if (copyEmployee != null) {
            val currentWorkingSession = when (val state = copyEmployee.state) {
                is ActiveWorkingSession -> state.workingSession
                is ActivePause -> state.workingSession
                is NotActive -> workingSession
            }

            // The pause held in the shown state wins. The callback's pause is used for
            // ActiveWorkingSession or NotActive.
            val currentPause = if (copyEmployee.state is ActivePause) {
                (copyEmployee.state as ActivePause).pause
            } else {
                pause
            }

            super.handleAutoPauseFinished(
                    employee = copyEmployee,
                    workingSession = currentWorkingSession,
                    pause = currentPause
            )
        } else {
            // we don't need to do all the stuff above
            super.handleAutoPauseFinished(employee, workingSession, pause)
        }
    }

    override suspend fun updateEmployeeAndViewStates(
            employee: Employee,
            newState: EmployeeState,
            isAutoUpdate: Boolean
    ) {
        super.updateEmployeeAndViewStates(employee, newState, isAutoUpdate)
        // LiveData.value may only be set on the main thread, hence the context switch after the
        // base update.
        withContext(Dispatchers.Main) {
            currentEmployeeMutableLiveData.value = employee
        }
    }

    /**
     * The coroutine runs on viewModelScope's main dispatcher. An unsuccessful response and an
     * IOException both publish null, so observers treat null as "no dashboard". A URL that fails
     * to parse makes the !! throw NullPointerException, which is not caught here.
     */
    fun getDashboardValues() = viewModelScope.launch {
        try {
            val client = RetrofitClient()
            client.baseUrl = sharedPreferencesManager.lanvitixUrl.toHttpUrlOrNull()!!
            client.sessionKey = sharedPreferencesManager.loadSessionKey()
            val dashboardResponse = client.locationApiService
                    .getDashboard(locationPsid, employeePsid)
            if (dashboardResponse.isSuccessful) {
                dashboardMutableLiveData.value = dashboardResponse.body()
            } else {
                dashboardMutableLiveData.value = null
            }
        } catch (ioException: IOException) {
            // save a null to the dashboard
            dashboardMutableLiveData.value = null
        }
    }

    fun setupDashboard() {
        // The request is subscribed on the IO scheduler. onNext then launches getDashboardValues
        // into viewModelScope, so the dashboard is fetched only after the employee list arrives.
        lanvitixNetworkService.getEmployees(locationPsid).subscribeOn(Schedulers.io())
                .subscribe(object : NetworkSubscriber<List<Employee>>(null) {
                    override fun onNext(remoteEmployees: List<Employee>) {
                        super.onNext(remoteEmployees)
                        val employee = remoteEmployees.find { employee -> employee.psid == employeePsid }
                        // If no remote employee matches employeePsid, for example the offline psid
                        // 0, the preference defaults to true.
                        AppPreferences.holidaysInHours = employee?.holidayInHours ?: true
                        getDashboardValues()
                    }
                })
    }

    override suspend fun resetEmployeeData(employee: Employee) {
        super.resetEmployeeData(employee)

        withContext(Dispatchers.Main) {
            // Republishes the reset employee so observers see the cleared data.
            currentEmployeeMutableLiveData.value = employee
        }
    }

    /**
     * Reads the motivational-messages preference on each call; nothing is cached.
     */
    fun hideEvaluationMessagesEnabled(): Boolean = AppPreferences.hideMotivationalMessagesEnabled
}
