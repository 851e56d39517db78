/*
 * Extension functions on TimeTrackingViewModel that carry out the clock actions: start or end a
 * working session, start or end a break, quick-switch to a new session, and update the note and
 * tags. The action functions record the action name and whether it was automatic in
 * AppPreferences. They then do their work in a coroutine on Dispatchers.IO in a fixed order: local
 * repository write, employee and view state update, remote call, then resetEmployeeData. Open
 * sessions are tracked in shared preferences as a set of "employeeId_startsAt" keys, added on
 * start and removed on end. AutoTimer tasks keyed by secureId are created and removed alongside
 * them.
 */
package com.android.papershiftstempeluhr.ui.tracking.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.NetworkSubscriber
import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.LocationTag
import com.android.papershiftstempeluhr.model.WorkingSession
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.NotActive
import com.android.papershiftstempeluhr.util.AppPreferences
import com.android.papershiftstempeluhr.util.AutoTimer
import com.android.papershiftstempeluhr.util.WorkingSessionHelper
import com.android.papershiftstempeluhr.util.getWorkingSessionKeysList
import com.android.papershiftstempeluhr.util.setWorkingSessionKeysList
import com.lanvitix.shared.utility.bugreporting.InstabugHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Values stored in AppPreferences.lastAction by the matching action functions below; "pause" marks
 * a break start and "continue" a break end.
 */
const val START_WORKING_SESSION_ACTION_STRING: String = "start"
const val QUICK_START_WORKING_SESSION_ACTION_STRING: String = "quick_start"
const val END_WORKING_SESSION_ACTION_STRING: String = "end"
const val START_BREAK_ACTION_STRING: String = "pause"
const val END_BREAK_ACTION_STRING: String = "continue"

/**
 * Records the action before checking for a current employee, so with no employee lastAction still
 * changes but nothing else happens. The dialog LiveData is set directly, which needs the caller to
 * be on the main thread.
 */
fun TimeTrackingViewModel.startWorkingSession() {
    AppPreferences.lastAction = START_WORKING_SESSION_ACTION_STRING
    AppPreferences.lastActionTrigerredAutomatically = false
    currentEmployeeMutableLiveData.value?.let { employee ->
        val message = (getApplication<ClockApp>()).getString(R.string.start_ws_message)
        actionDialogMessage = message
        showActionDialogSingleLiveEvent.value = true

        // Stays empty when online; with no internet the default server message is passed to the
        // local creation instead.
        var startCheck = ""
        if (!androidService.hasInternet()) {
            startCheck =
                (getApplication<ClockApp>()).getString(R.string.default_ws_server_msg)
        }

        viewModelScope.launch(Dispatchers.IO) {
            val createdWorkingSession = TimeTrackingRepository.createWorkingSessionLocally(
                employee,
                startCheck
            )
            // The stored list is copied into a HashSet before editing, and a null list means no
            // key is written at all. For example, employee id 7 with startsAt 5000 adds the key
            // "7_5000".
            val workingSessionKeys = sharedPreferencesManager.getWorkingSessionKeysList()?.toHashSet()
            workingSessionKeys?.add("${employee.id}_${createdWorkingSession.startsAt}")
            workingSessionKeys?.let { sharedPreferencesManager.setWorkingSessionKeysList(it) }

            updateEmployeeAndViewStates(
                employee,
                ActiveWorkingSession(createdWorkingSession),
                false
            )
            // The auto-end timer is only armed when the option is on. The same setting gates timer
            // removal in endWorkingSession.
            if (sharedPreferencesManager.isAutoWsEndActivated) {
                AutoTimer.getInstance(sharedPreferencesManager).initTimer(employee, createdWorkingSession, null)
            }
            // Runs after the local session and view state exist, so the UI shows the running
            // session before the server answers.
            TimeTrackingRepository.createWorkingSessionRemotely(employee, createdWorkingSession)
            resetEmployeeData(employee)
        }
    }
}

/**
 * autoEnd is copied into both the auto and limited flags as 1 or 0 and into
 * lastActionTrigerredAutomatically.
 */
fun TimeTrackingViewModel.endWorkingSession(
    employee: Employee,
    workingSession: WorkingSession,
    autoEnd: Boolean
) {
    AppPreferences.lastAction = END_WORKING_SESSION_ACTION_STRING
    AppPreferences.lastActionTrigerredAutomatically = autoEnd
    viewModelScope.launch(Dispatchers.IO) {
        if (sharedPreferencesManager.isAutoWsEndActivated) {
            val instance = AutoTimer.getInstance(sharedPreferencesManager)
            // Drops the session timer, and a running break's timer if any, so neither can fire for
            // a session that is being closed.
            instance.removeTimerTask(workingSession.secureId) //REMOVE TIMER
            (employee.state as? ActivePause)?.let { instance.removeTimerTask(it.pause.secureId)} //REMOVE ALREADY INITIALIZED PAUSE TIMER
        }
        val workingSessionKeys = sharedPreferencesManager.getWorkingSessionKeysList()?.toHashSet()
        // Removal only works if startsAt is unchanged since the key was built at start. Otherwise
        // the old key stays in the set.
        workingSessionKeys?.remove("${employee.id}_${workingSession.startsAt}")
        workingSessionKeys?.let { sharedPreferencesManager.setWorkingSessionKeysList(it) }

        workingSession.mobileStamp = true
        workingSession.auto = if (autoEnd) 1 else 0
        workingSession.limited = if (autoEnd) 1 else 0

        // A session that is no longer active keeps its existing endsAt; only a running one is
        // stamped with the current time in millis.
        if (workingSession.isActive()) {
            val now = DateTime.now()
            workingSession.endsAt = now.millis
            workingSession.actualEndsAt = workingSession.endsAt
        }

        showWorkingSessionTimesDialog(workingSession)
        // Null unless the employee is on a break. The open break is handed over so it is ended
        // together with the session.
        val currentBreak: Break? = (employee.state as? ActivePause)?.pause
        TimeTrackingRepository.endWorkingSessionLocally(
            employee,
            workingSession,
            currentBreak
        )
        updateEmployeeAndViewStates(employee, NotActive, autoEnd)
        // The flag is set a second time just before the remote call, after the local end and the
        // state change have run.
        workingSession.mobileStamp = true
        // A false result from the server leaves the local end in place and only fires the
        // overlapping-time event.
        if(!TimeTrackingRepository.endWorkingSessionRemotely(employee, workingSession)) {
            overlappingTimeTrackingSingleLiveEvent.call()
        }
        resetEmployeeData(employee)
    }
}

fun TimeTrackingViewModel.startBreak() {
    AppPreferences.lastAction = START_BREAK_ACTION_STRING
    AppPreferences.lastActionTrigerredAutomatically = false
    currentEmployeeMutableLiveData.value?.let { employee ->

        if (employee.state is NotActive) {
            return
        }

        // Admins never get these prompts. The feedback sheet takes priority, and the rate dialog
        // is only considered when feedback is not due.
        if (!sharedPreferencesManager.isAdmin) {
            if (shouldAskForUserFeedback(DateTime.now().withTimeAtStartOfDay())) {
                showFeedbackBottomSheet.call()
            } else if (shouldAskToRateAppAgain(DateTime.now().withTimeAtStartOfDay())) {
                showRateUsDialog.call()
            }
        }

        val message = (getApplication<ClockApp>()).getString(R.string.start_break_message)
        actionDialogMessage = message
        showActionDialogSingleLiveEvent.value = true

        // When already paused, the dialog is shown but no second break is created. Past both
        // checks, the state can only be ActiveWorkingSession.
        if (employee.state !is ActivePause) {
            val workingSession = (employee.state as ActiveWorkingSession).workingSession
            viewModelScope.launch(Dispatchers.IO) {
                val createdBreak = TimeTrackingRepository.createBreakLocally(
                    employee,
                    workingSession,
                    selectedAutoPause
                )

                // A chosen auto pause is consumed by this break. It is cleared so the next manual
                // break does not reuse it.
                selectedAutoPause?.let {
                    updateAutoPauseViewSingleLiveEvent.call()
                    selectedAutoPause = null
                }

                updateEmployeeAndViewStates(
                    employee, ActivePause(workingSession, createdBreak), false
                )
                TimeTrackingRepository.createBreakRemotely(
                    employee, workingSession, createdBreak.secureId
                )
                resetEmployeeData(employee)
            }
        }
    }
}

/**
 * The break timer is removed whether or not auto end is enabled. The employee then returns to
 * ActiveWorkingSession with the same session object.
 */
fun TimeTrackingViewModel.endBreak(
    employee: Employee,
    workingSession: WorkingSession,
    pause: Break,
    autoEnd: Boolean
) {
    AppPreferences.lastAction = END_BREAK_ACTION_STRING
    AppPreferences.lastActionTrigerredAutomatically = autoEnd
    viewModelScope.launch(Dispatchers.IO) {
        AutoTimer.getInstance(sharedPreferencesManager).removeTimerTask(pause.secureId)
        showEndBreakAlertDialog(pause)
        TimeTrackingRepository.endBreakLocally(employee, workingSession, pause)
        updateEmployeeAndViewStates(employee, ActiveWorkingSession(workingSession), autoEnd)
        TimeTrackingRepository.endBreakRemotely(
            employee, workingSession, pause.secureId
        )
        resetEmployeeData(employee)
    }
}

/**
 * Unlike the other actions, this does not touch AppPreferences.lastAction, and a NotActive
 * employee makes it return without changes.
 */
fun TimeTrackingViewModel.updateWorkingSession(
    note: String? = null,
    tags: ArrayList<LocationTag>?
) {
    currentEmployeeMutableLiveData.value?.let { employee ->
        val workingSession = when (val state = employee.state) {
            is NotActive -> return
            is ActiveWorkingSession -> state.workingSession
            is ActivePause -> state.workingSession
        }
        // The tag list is stored on the repository first, because the session's tag_ids are read
        // back from it on the next line.
        employee.currentNote = note
        TimeTrackingRepository.locationTags = tags
        workingSession.tag_ids = TimeTrackingRepository.getLocationTagIds() //set new tags
        viewModelScope.launch(Dispatchers.IO) {
            // On success the response is logged, then the note is sent and a toast is shown; on
            // error only the message is logged.
            WorkingSessionHelper.sendUpdateWorkingSessionRequestAndUpdateLocal(
                locationPsid, employee, workingSession)
                .subscribe(object :
                    NetworkSubscriber<WorkingSession>(null) {
                    override fun onNext(remoteWorkingSession: WorkingSession) {
                        super.onNext(remoteWorkingSession)
                        InstabugHelper.logDebug(
                            "Working Session Data - Update = Id = ${remoteWorkingSession.psId}" +
                                    "Starts_At = ${remoteWorkingSession.startsAt}" +
                                    "Ends_At = ${remoteWorkingSession.endsAt}" +
                                    "Created_At = ${remoteWorkingSession.createdAt}" +
                                    "Updated_At = ${remoteWorkingSession.updatedAt}" +
                                    "Location_Id = ${remoteWorkingSession.locationId}" +
                                    "Employee_Id = ${remoteWorkingSession.employeeId}" +
                                    "Secure_id${remoteWorkingSession.secureId}" +
                                    "Breaks = ${remoteWorkingSession.breaks.map { breakData ->
                                        "BreakId = ${breakData.id}" +
                                                "BreakSecureId = ${breakData.secureId}" +
                                                "BreakStartsAt = ${breakData.starts_at}" +
                                                "BreakEndsAt = ${breakData.ends_at}"
                                    }}"
                        )
                        // The note is only sent after the update succeeds, using the current note
                        // set above.
                        TimeTrackingRepository.sendNoteIfExists(employee, workingSession)
                        showTagsAndNotesAddedToast.call()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        InstabugHelper.logDebug(
                            "Update working session = ${e?.message.toString()}"
                        )
                    }
                })
            resetEmployeeData(employee)
        }
    }
}

/**
 * Ends the running session and starts a new one in a single action. A NotActive employee leaves
 * the launch without changes, though lastAction is already "quick_start".
 */
fun TimeTrackingViewModel.onQuickStartWorkingSessionClicked(
    note: String? = null,
    tags: ArrayList<LocationTag>?
) {
    AppPreferences.lastAction = QUICK_START_WORKING_SESSION_ACTION_STRING
    AppPreferences.lastActionTrigerredAutomatically = false
    currentEmployeeMutableLiveData.value?.let { employee ->
        viewModelScope.launch(Dispatchers.IO) {
            val workingSession = when (val state = employee.state) {
                is NotActive -> return@launch
                is ActiveWorkingSession -> state.workingSession
                is ActivePause -> state.workingSession
            }

            // The repository's tag list is null while the old session is ended locally and holds
            // the passed tags while the new one is created. Reordering these lines changes which
            // session sees the tags.
            TimeTrackingRepository.locationTags = null
            quickEndCurrentlyRunningWorkingSessionLocally(workingSession, employee)
            TimeTrackingRepository.locationTags = tags
            val createdWorkingSession = quickStartNewWorkingSessionLocally(employee)
            // The note is null during the remote end and set to the passed note only before the
            // remote creation. The new note therefore goes with the new session's call.
            employee.currentNote = null

            // Both local steps are already done. A failed remote end fires the overlapping event,
            // but the new session is still sent to the server.
            val endedRemotely = TimeTrackingRepository.endWorkingSessionRemotely(employee, workingSession)
            resetEmployeeData(employee)
            if (!endedRemotely) {
                overlappingTimeTrackingSingleLiveEvent.call()
            }

            employee.currentNote = note
            TimeTrackingRepository.createWorkingSessionRemotely(employee, createdWorkingSession)
            resetEmployeeData(employee)
        }
    }
}

/**
 * Same local steps as endWorkingSession, but auto and limited are always 0, mobileStamp is not set
 * and no times dialog is shown.
 */
private suspend fun TimeTrackingViewModel.quickEndCurrentlyRunningWorkingSessionLocally(
    workingSession: WorkingSession,
    employee: Employee
) {
    if (sharedPreferencesManager.isAutoWsEndActivated) {
        val instance = AutoTimer.getInstance(sharedPreferencesManager)
        instance.removeTimerTask(workingSession.secureId) //REMOVE RUNNING WS TIMER
        (employee.state as? ActivePause)?.let {
            instance.removeTimerTask(it.pause.secureId)
        } //REMOVE ALREADY INITIALIZED PAUSE TIMER
    }

    val workingSessionKeys = sharedPreferencesManager.getWorkingSessionKeysList()?.toHashSet()
    workingSessionKeys?.remove("${employee.id}_${workingSession.startsAt}")
    workingSessionKeys?.let { sharedPreferencesManager.setWorkingSessionKeysList(it) }

    workingSession.auto = 0
    workingSession.limited = 0

    if (workingSession.isActive()) {
        val now = DateTime.now()
        workingSession.endsAt = now.millis
        workingSession.actualEndsAt = workingSession.endsAt
    }

    val currentBreak: Break? = (employee.state as? ActivePause)?.pause
    TimeTrackingRepository.endWorkingSessionLocally(employee, workingSession, currentBreak)
    updateEmployeeAndViewStates(employee, NotActive, false)
}

/**
 * Called from an IO coroutine, so the dialog LiveData value is set on the main dispatcher. Returns
 * the session so the caller can create it remotely later.
 */
suspend fun TimeTrackingViewModel.quickStartNewWorkingSessionLocally(
    employee: Employee
): WorkingSession {
    val message = (getApplication<ClockApp>()).getString(R.string.start_ws_message)
    actionDialogMessage = message
    withContext(Dispatchers.Main) {
        showActionDialogSingleLiveEvent.value = true
    }

    // Same offline rule as in startWorkingSession: empty when online, default server message
    // otherwise.
    var startCheck = ""
    if (!androidService.hasInternet()) {
        startCheck =
            (getApplication<ClockApp>()).getString(R.string.default_ws_server_msg)
    }

    val createdWorkingSession = TimeTrackingRepository.createWorkingSessionLocally(
        employee,
        startCheck
    )
    // Adds the key the quick end removes later. The list is built from employee id and this
    // session's startsAt.
    val workingSessionKeys = sharedPreferencesManager.getWorkingSessionKeysList()?.toHashSet()
    workingSessionKeys?.add("${employee.id}_${createdWorkingSession.startsAt}")
    workingSessionKeys?.let { sharedPreferencesManager.setWorkingSessionKeysList(it) }

    updateEmployeeAndViewStates(
        employee,
        ActiveWorkingSession(createdWorkingSession),
        false
    )
    if (sharedPreferencesManager.isAutoWsEndActivated) {
        AutoTimer.getInstance(sharedPreferencesManager)?.initTimer(employee, createdWorkingSession, null)
    }
    return createdWorkingSession
}
