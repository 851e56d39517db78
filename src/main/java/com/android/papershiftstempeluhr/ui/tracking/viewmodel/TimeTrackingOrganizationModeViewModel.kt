/*
 * Holds the state of the organization-mode screen: the employee list, the current employee, the
 * screen's view state and a four-digit PIN entry. Loading runs on Dispatchers.IO, and results are
 * written to LiveData on Dispatchers.Main. The first load, or a load after a settings change, also
 * runs the pending auto-end and auto-pause handling for every employee. Selecting an employee
 * switches the view state and starts a 10-second timer that returns to the list. Entering a fourth
 * PIN digit starts a lookup whose result either locks the keypad, selects one employee or reports
 * duplicates. After any state change the current employee is cleared and the list or PIN pad is
 * shown again.
 */
package com.android.papershiftstempeluhr.ui.tracking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.DbSubscriber
import com.android.papershiftstempeluhr.common.SingleLiveEvent
import com.android.papershiftstempeluhr.db.AdminDao
import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.WorkingSession
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.EmployeeListState
import com.android.papershiftstempeluhr.ui.model.EmployeeSelectedState
import com.android.papershiftstempeluhr.ui.model.EmployeeState
import com.android.papershiftstempeluhr.ui.model.NotActive
import com.android.papershiftstempeluhr.ui.model.PinEnabledState
import com.android.papershiftstempeluhr.ui.model.PinSelectedState
import com.android.papershiftstempeluhr.ui.model.TimeTrackingViewState
import com.android.papershiftstempeluhr.util.EmployeeHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.android.schedulers.AndroidSchedulers

class TimeTrackingOrganizationModeViewModel(application: Application) : TimeTrackingViewModel(application) {

    val viewStateMutableLiveData = MutableLiveData<TimeTrackingViewState>()
    val employeesMutableLiveData = MutableLiveData<List<Employee>>()
    val selectedPositionMutableLiveData = MutableLiveData<Int>()

    val showPinExistsDialogSingleLiveEvent = SingleLiveEvent<Nothing>()
    val adminPinCheckSingleLiveEvent = SingleLiveEvent<Boolean>()
    val removePinCircleMutableLiveEvent = SingleLiveEvent<Int>()
    val addPinCircleMutableLiveEvent = SingleLiveEvent<Int>()
    val showWrongPinSingleLiveEvent = SingleLiveEvent<Nothing>()
    val resetPinSingleLiveEvent = SingleLiveEvent<Nothing>()

    init {
        (application as ClockApp).appComponent.inject(this)

        // The selected position starts at -1 before any position is stored.
        selectedPositionMutableLiveData.value = -1

        // The first load starts a sync with the employees from the database, not a fetch through
        // EmployeeHelper.
        loadData(firstTime = true)
    }

    var pinEntered: String = ""
    var isKeyPadLocked = false

    private val pinLength: Int
        get() = pinEntered.length

    @Inject
    lateinit var adminDao: AdminDao
    private var unselectEmployeeTimerJob: Job? = null

    /**
     * Every call first reloads the auto-pause list locally. firstTime raises
     * isFirstTimeLoadingData so that the next employee load also runs the auto-end and auto-pause
     * handling.
     */
    fun loadData(firstTime: Boolean = false, isSettingsChanged: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            loadAutoPauseListLocally()

            if (firstTime) {
                isFirstTimeLoadingData = true
                startSyncService(employeeDao.findEmployees())
            } else {
                loadEmployees(isSettingsChanged)
            }
        }
    }

    private suspend fun loadEmployees(isSettingsChanged: Boolean) {
        // The first-time flag is passed to the fetch as well, and is cleared only in
        // updateEmployeeStates.
        val employees = EmployeeHelper.fetchEmployees(isFirstTimeLoadingData)
        updateEmployeeStates(employees, isSettingsChanged)
    }

    /**
     * Each employee's state is computed on the IO thread before anything is published.
     * LiveData.setValue must run on the main thread, hence the switch to Dispatchers.Main.
     */
    private suspend fun updateEmployeeStates(employees: List<Employee>, isSettingsChanged: Boolean) {
        employees.forEach { employee ->
            EmployeeHelper.updateEmployeeState(employee)
        }
        withContext(Dispatchers.Main) {
            employeesMutableLiveData.value = employees

            // replace the current employee with the freshly loaded object
            currentEmployeeMutableLiveData.value?.let { currentEmployee ->
                employees.firstOrNull { it.id == currentEmployee.id }?.let { newEmployee ->
                    currentEmployeeMutableLiveData.value = newEmployee
                }
            }

            // Clearing the flag here makes the first-load auto handling run once. A settings
            // change can trigger it again.
            if (isSettingsChanged || isFirstTimeLoadingData) {
                isFirstTimeLoadingData = false

                // auto end
                handleCurrentlyRunningAutoEnd()

                // auto pause
                handleCurrentlyRunningAutoPause()
            }
        }
    }

    /**
     * Does nothing unless automatic session end is enabled. Otherwise autoEndActiveWorkingSession
     * runs on the IO thread for each employee in the published list.
     */
    private suspend fun handleCurrentlyRunningAutoEnd() {
        if (!sharedPreferencesManager.isAutoWsEndActivated) return

        withContext(Dispatchers.IO) {
            employeesMutableLiveData.value?.forEach { employee ->
                autoEndActiveWorkingSession(employee, false)
            }
        }
    }

    /**
     * Same pattern for automatic break end, calling autoEndActiveBreak for each employee.
     */
    private suspend fun handleCurrentlyRunningAutoPause() {
        if (!sharedPreferencesManager.isAutoBreakEndActivated) return

        withContext(Dispatchers.IO) {
            employeesMutableLiveData.value?.forEach { employee ->
                autoEndActiveBreak(employee)
            }
        }
    }

    /**
     * The default argument is the currently published list; when that is null, nothing is
     * scheduled and null is returned.
     */
    fun startSyncService(employees: List<Employee>? = employeesMutableLiveData.value) =
        employees?.let { employeeList -> scheduleSyncWorkingSessions(employeeList) }

    fun checkIfAdminPinExists() {
        viewModelScope.launch(Dispatchers.IO) {
            val adminPsid = sharedPreferencesManager.loadCurrentAdminPsid()
            getAdminPinAndUpdateUI(adminPsid)
        }
    }


    /**
     * Must run off the main thread because it reads from adminDao. An admin with a PIN posts true
     * and marks the admin screen as already started. No PIN posts false and resets the first-start
     * flags of the admin activity and the settings fragment.
     */
    private fun getAdminPinAndUpdateUI(adminPsid: Long) {
        val admin = adminDao.findAdminByPsid(adminPsid)
        sharedPreferencesManager.setFirstStart()
        if (admin.pin != null) {
            sharedPreferencesManager.setAdminActivityNotFirstStart()
            adminPinCheckSingleLiveEvent.postValue(true)
        } else {
            sharedPreferencesManager.setAdminActivityFirstStart()
            sharedPreferencesManager.setSettingsFragmentFirstStart()
            adminPinCheckSingleLiveEvent.postValue(false)
        }
    }

    /**
     * The view state is updated even for a null employee, for example to leave the selected state.
     * Only a non-null employee gets the break recalculation, the unselect timer and the timer
     * refresh.
     */
    fun handleEmployeeSelection(selectedEmployee: Employee?) {
        updateViewState(selectedEmployee)
        selectedEmployee ?: return

        // recalculate the ended break times of the selected employee's working session
        viewModelScope.launch(Dispatchers.IO) {
            // Both the working-session state and the pause state carry a working session whose
            // ended breaks are recalculated; a NotActive employee has none.
            when (val employeeState = selectedEmployee.state) {
                is ActiveWorkingSession -> {
                    calculateEndedBreakTimes(employeeState.workingSession)
                }
                is ActivePause -> {
                    calculateEndedBreakTimes(employeeState.workingSession)
                }
                is NotActive -> {
                    // nothing to do
                }
            }
        }

        startUnselectEmployeeTimer()
        updateWorkingSessionTimers()
    }

    /**
     * Moves between view states. From the list, a selection opens the selected state, and null
     * keeps the list. From the selected state, null goes back to EmployeeListState(false), unless
     * PIN mode is on. In either PIN state, a selection gives PinSelectedState and null gives
     * PinEnabledState. A null current state is left alone.
     */
    private fun updateViewState(selectedEmployee: Employee?) {
        when (val currViewState = viewStateMutableLiveData.value) {
            is EmployeeListState -> {
                viewStateMutableLiveData.value =
                    selectedEmployee?.let { EmployeeSelectedState(selectedEmployee) } ?: currViewState
            }
            is EmployeeSelectedState -> {
                if (sharedPreferencesManager.isPinModeActivated) return // do not update view state if pin mode activated
                viewStateMutableLiveData.value =
                    selectedEmployee?.let { EmployeeSelectedState(it) } ?: EmployeeListState(false)
            }
            is PinEnabledState -> {
                viewStateMutableLiveData.value =
                    selectedEmployee?.let { PinSelectedState(it)} ?: PinEnabledState
            }
            is PinSelectedState -> {
                viewStateMutableLiveData.value =
                    selectedEmployee?.let { PinSelectedState(it)} ?: PinEnabledState
            }
            null -> {}
        }
    }

    /**
     * Clears the current employee only in PIN mode; otherwise back does nothing here.
     */
    fun handleBackButtonPressed() {
        if (sharedPreferencesManager.isPinModeActivated)
            currentEmployeeMutableLiveData.value = null
    }

    /**
     * The previous timer is cancelled first, so only one is ever pending. viewModelScope runs on
     * the main dispatcher, so setting the value directly is allowed. After 10000 ms only
     * EmployeeSelectedState falls back to the list; PIN states stay as they are.
     */
    fun startUnselectEmployeeTimer() {
        stopUnselectEmployeeTimer()
        unselectEmployeeTimerJob = viewModelScope.launch {
            delay(10000) // wait 10 seconds

            if (viewStateMutableLiveData.value is EmployeeSelectedState) {
                viewStateMutableLiveData.value = EmployeeListState(false)
            }
        }
    }

    fun stopUnselectEmployeeTimer() {
        unselectEmployeeTimerJob?.let {
            if (it.isActive)
                it.cancel()
        }
    }

    /**
     * A null state gets its initial value from the PIN-mode preference. Turning PIN mode on from a
     * list state gives PinEnabledState. Turning it off from either PIN state gives
     * EmployeeListState(true). Any other combination is left unchanged.
     */
    fun toggleViewStateIfPinModeChanged() {
        if (viewStateMutableLiveData.value == null) {
            viewStateMutableLiveData.value =
                if (sharedPreferencesManager.isPinModeActivated) PinEnabledState
                else EmployeeListState(false)
            return
        }
        if (sharedPreferencesManager.isPinModeActivated && viewStateMutableLiveData.value !is PinEnabledState &&
            viewStateMutableLiveData.value !is PinSelectedState)
            viewStateMutableLiveData.value = PinEnabledState
        else if (!sharedPreferencesManager.isPinModeActivated &&
            (viewStateMutableLiveData.value is PinEnabledState || viewStateMutableLiveData.value is PinSelectedState)
        )
            viewStateMutableLiveData.value = EmployeeListState(true)
    }

    /**
     * The list's copy of the employee supplies the working session from its current state. Only
     * NotActive keeps the session passed in. The base call always gets false for
     * sendNotificationWhenEnded, whatever value arrives.
     */
    override fun handleAutoEndFinished(employee: Employee, workingSession: WorkingSession, sendNotificationWhenEnded: Boolean) {
        // A null list or no employee with this id in the list falls back to the passed employee.
        val employeeUpdated = employeesMutableLiveData.value?.firstOrNull { it.id == employee.id }

        employeeUpdated?.let {
            val workingSession = when (val state = employeeUpdated.state) {
                is ActiveWorkingSession -> state.workingSession
                is ActivePause -> state.workingSession
                is NotActive -> workingSession
            }
            super.handleAutoEndFinished(employeeUpdated, workingSession, false)
        } ?: super.handleAutoEndFinished(employee, workingSession, false)
    }

    /**
     * The list's copy of the employee supplies the working session and, when it is in a pause,
     * that pause. Other states keep the pause passed in.
     */
    override fun handleAutoPauseFinished(employee: Employee, workingSession: WorkingSession, pause: Break) {
        val employeeUpdated = employeesMutableLiveData.value?.firstOrNull { it.id == employee.id }

        employeeUpdated?.let {
            val workingSession = when (val state = employeeUpdated.state) {
                is ActiveWorkingSession -> state.workingSession
                is ActivePause -> state.workingSession
                is NotActive -> workingSession
            }
            val pause = when (val state = employeeUpdated.state) {
                is ActiveWorkingSession -> pause
                is ActivePause -> state.pause
                is NotActive -> pause
            }
            super.handleAutoPauseFinished(employeeUpdated, workingSession, pause)
        } ?: super.handleAutoPauseFinished(employee, workingSession, pause)
    }

    /**
     * After the base class stores the new state, the screen always leaves the employee. It shows
     * the PIN pad in PIN mode, or the list with isAutoUpdate passed on.
     */
    override suspend fun updateEmployeeAndViewStates(employee: Employee, newState: EmployeeState, isAutoUpdate: Boolean) {
        super.updateEmployeeAndViewStates(employee, newState, isAutoUpdate)

        withContext(Dispatchers.Main) {
            // go back to the employee list
            currentEmployeeMutableLiveData.value = null

            // pin pad in pin mode, employee list otherwise
            viewStateMutableLiveData.value = if (sharedPreferencesManager.isPinModeActivated) PinEnabledState else EmployeeListState(isAutoUpdate)
        }
    }

    /**
     * A locked keypad or an empty PIN ignores the call. The event carries the length before the
     * digit is removed: "12" sends 2 and leaves "1".
     */
    fun deleteLastDigit() {
        if (isKeyPadLocked || pinLength == 0) {
            return
        }
        removePinCircleMutableLiveEvent.value = pinLength
        pinEntered = pinEntered.dropLast(1)
    }

    fun addDigitToPin(digit: String) {
        if (isKeyPadLocked)
            return
        // Digits are ignored at length 4 until the lookup clears the PIN. A fourth digit,
        // such as "123" plus "4", triggers the lookup.
        if (pinLength >= 4)
            return
        pinEntered += digit
        // The event carries the new length, so "12" plus "3" sends 3.
        addPinCircleMutableLiveEvent.value = pinLength
        if (pinLength == 4) {
            checkIfPinExists()
        }
    }

    private fun checkIfPinExists() {
        // The PIN is copied before the coroutine starts, so the lookup uses the four digits
        // entered, even though pinEntered is cleared only when the result arrives.
        val pin = pinEntered
        viewModelScope.launch(Dispatchers.IO) {
            // The employees are reloaded first, so the single-match case below looks up the id in
            // a fresh list.
            loadEmployees(false)
            val observable = employeeDao.pinExists(pin)

            // The results drive LiveData events, so they are delivered on the main thread.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(object:DbSubscriber<List<Employee>>(){
                override fun onNext(employees: List<Employee>) {
                    super.onNext(employees)

                    pinEntered = ""

                    // An empty result locks the keypad until delayAndResetPin runs. A single match
                    // resets the PIN pad and posts the employee with that id from the loaded list;
                    // that value is null if the id is not in the list, and nothing happens if the
                    // list is null. Several matches show the duplicate-PIN dialog.
                    when {
                        employees.isEmpty() -> {  // empty -> not existing
                            showWrongPinSingleLiveEvent.call()
                            isKeyPadLocked = true
                        }
                        employees.size == 1 -> {  // if 1 pin existing
                            employeesMutableLiveData.value?.let { employeeList ->
                                val employee = employeeList.firstOrNull { it.id == employees[0].id }
                                resetPinSingleLiveEvent.call()
                                currentEmployeeMutableLiveData.postValue(employee)
                            }
                        }
                        else -> {                 // if > 1 pins existing
                            showPinExistsDialogSingleLiveEvent.call()
                        }
                    }
                }
            })
        }
    }

    /**
     * After 600 ms the keypad is unlocked and the PIN pad is reset, so the wrong-PIN message stays
     * visible for that long.
     */
    fun delayAndResetPin() {
        viewModelScope.launch {
            delay(600) // wait 600 milliseconds
            isKeyPadLocked = false
            resetPinSingleLiveEvent.call()
        }
    }
}

private const val PIN_CODE_ALERT_MESSAGE_DURATION = 600L
