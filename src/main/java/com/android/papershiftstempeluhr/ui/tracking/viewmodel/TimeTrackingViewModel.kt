/*
 * Holds the shared time-clock state for the tracking screens: the current employee, live worked
 * and break totals, the auto-pause list and one-shot UI events. Construction injects the services,
 * hands them to the helpers and the repository, and registers a callback with the shared
 * AutoTimer. An automatic end of a break or working session finishes at once when its configured
 * limit has already passed, with the end set back to the limit. Otherwise it arms an AutoTimer,
 * and the registered callback routes back into the same handler. The dialog builders write
 * actionDialogMessage first and then raise the dialog event, and subclasses may override the open
 * hooks.
 */
package com.android.papershiftstempeluhr.ui.tracking.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.api.LanvitixNetworkService
import com.android.papershiftstempeluhr.common.AndroidService
import com.android.papershiftstempeluhr.common.BaseViewModel
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.SingleLiveEvent
import com.android.papershiftstempeluhr.common.TimeService
import com.android.papershiftstempeluhr.common.formattedTimeInterval
import com.android.papershiftstempeluhr.db.AutoPauseDao
import com.android.papershiftstempeluhr.db.EmployeeDao
import com.android.papershiftstempeluhr.db.NoteDao
import com.android.papershiftstempeluhr.model.AutoPause
import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.Enterprise
import com.android.papershiftstempeluhr.model.WorkingSession
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.EmployeeState
import com.android.papershiftstempeluhr.ui.model.NotActive
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity
import com.android.papershiftstempeluhr.util.AutoTimer
import com.android.papershiftstempeluhr.util.BreakHelper
import com.android.papershiftstempeluhr.util.EmployeeHelper
import com.android.papershiftstempeluhr.util.NotificationHelperUtils
import com.android.papershiftstempeluhr.util.SchedulersUtils
import com.android.papershiftstempeluhr.util.WorkingSessionHelper

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

/**
 * Abstract, so only concrete screen view models create it, and each one runs the wiring in init.
 */
abstract class TimeTrackingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Read from shared preferences in init, so it holds the stored location from construction on.
     */
    var locationPsid: Long = 0

    /**
     * Cleared each time loadAutoPauseListLocally reloads the list, so a selection never outlives
     * the list it came from.
     */
    var selectedAutoPause: AutoPause? = null

    val updateAutoPauseViewSingleLiveEvent = SingleLiveEvent<Void>()

    var isDisplayTimersEnabled = false

    var isFirstTimeLoadingData = false

    var canStampRequestExecuted = false

    val overlappingTimeTrackingSingleLiveEvent = SingleLiveEvent<Void>()

    var enterprise: Enterprise? = null

    /**
     * True raises the action dialog and false dismisses it; the show methods send true after
     * filling actionDialogMessage, and delayAndDismissActionDialog sends false.
     */
    val showActionDialogSingleLiveEvent = SingleLiveEvent<Boolean>()

    val currentEmployeeMutableLiveData = MutableLiveData<Employee?>()
    val showTagsAndNotesAddedToast = SingleLiveEvent<Void>()

    val totalWorkedTimeMutableLiveData = MutableLiveData<String>()

    val totalBreakTimeMutableLiveData = MutableLiveData<String>()

    val autoPauseListMutableLiveData = MutableLiveData<List<AutoPause>>()

    /**
     * Each show method writes this text before it raises showActionDialogSingleLiveEvent.
     */
    var actionDialogMessage: String = ""

    @Inject
    lateinit var lanvitixNetworkService: LanvitixNetworkService

    @Inject
    lateinit var noteDao: NoteDao

    @Inject
    lateinit var employeeDao: EmployeeDao

    @Inject
    lateinit var autoPauseDao: AutoPauseDao

    @Inject
    lateinit var timeService: TimeService

    @Inject
    lateinit var androidService: AndroidService
    /**
     * Declared above init, so it is already initialized when init hands it to AutoTimer; both
     * overrides pass the work to the handlers below, which check the limit again before ending
     * anything.
     */
    val autoTimerCallback: AutoTimer.Callback = object : AutoTimer.Callback {
        override fun onAutoPauseFinished(
            employee: Employee,
            workingSession: WorkingSession,
            pause: Break
        ) {
            handleAutoPauseFinished(employee, workingSession, pause)
        }

        override fun onAutoEndFinished(
            employee: Employee,
            workingSession: WorkingSession,
            pause: Break?
        ) {
            // Timer-driven ends never post a notification, and the pause argument is ignored; only
            // the working session is checked again.
            handleAutoEndFinished(employee, workingSession, false)
        }
    }

    init {
        (application as ClockApp).appComponent.inject(this)

        // The helpers are configured through class-level calls rather than instances, so they
        // receive these references each time a subclass is constructed.
        WorkingSessionHelper.setData(
            lanvitixNetworkService,
            workingSessionDao,
            breakDao,
            noteDao,
            employeeDao,
            timeService,
            sharedPreferencesManager
        )
        EmployeeHelper.setData(
            lanvitixNetworkService,
            sharedPreferencesManager,
            workingSessionDao,
            employeeDao,
            breakDao
        )
        BreakHelper.getInstance().setData(breakDao, timeService)
        TimeTrackingRepository.setServices(
            lanvitixNetworkService,
            sharedPreferencesManager,
            androidService,
            timeService
        )
        TimeTrackingRepository.setDaos(workingSessionDao, employeeDao, breakDao, noteDao)
        locationPsid = sharedPreferencesManager.loadCurrentLocationPsid()

        //auto timer callbacks
        val autoTimer = AutoTimer.getInstance(sharedPreferencesManager)
        // Registers this view model's callback on the shared AutoTimer instance.
        autoTimer.setUpdateDataCallback(autoTimerCallback)

    }

    open fun scheduleSyncWorkingSessions(employees: List<Employee>) {
        val context = getApplication<Application>()
        // The ids go to the scheduler as a LongArray, and an empty employee list passes an empty
        // array.
        val employeeIds = employees.map { it.id }
        SchedulersUtils.scheduleSyncWorkingSessions(
            context,
            false,
            employeeIds.toLongArray()
        )
    }

    fun delayAndDismissActionDialog() {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed, and
        // the delay is cancelled if the view model is cleared first.
        viewModelScope.launch {
            delay(1500)
            showActionDialogSingleLiveEvent.value = false
        }
    }

    fun updateWorkingSessionTimers() {
        val employee = currentEmployeeMutableLiveData.value ?: return
        val workingSession: WorkingSession
        val currentPause: Break?
        when (employee.state) {
            is ActiveWorkingSession -> {
                workingSession = (employee.state as ActiveWorkingSession).workingSession
                currentPause = null
            }
            is ActivePause -> {
                workingSession = (employee.state as ActivePause).workingSession
                currentPause = (employee.state as ActivePause).pause
            }
            else -> return
        }

        // Only an open pause (ends == 0) adds live time, and a null pause compares false and adds
        // 0. Example: the session started at 0 and it is now 3,600,000 ms, endedBreaksTime is
        // 600,000 and an open pause began at 3,300,000. The break total is then 900,000 and the
        // worked time 2,700,000.
        val currentPauseTimeInMillis = if (currentPause?.ends == 0L)
            (DateTime.now().millis - currentPause.starts) else 0L
        //summing current pause and ended breaks
        val totalBreakTimeInMillis = endedBreaksTime + currentPauseTimeInMillis
        // Relies on endedBreaksTime already holding the closed breaks, which
        // calculateEndedBreakTimes loads.
        val totalWorkedTimeInMillis =
            (DateTime.now().millis - workingSession.startsAt) - totalBreakTimeInMillis

        // postValue lets the timer tick run off the main thread.
        totalWorkedTimeMutableLiveData.postValue(
            formattedTimeInterval(
                totalWorkedTimeInMillis
            )
        )

        totalBreakTimeMutableLiveData.postValue(
            formattedTimeInterval(
                totalBreakTimeInMillis
            )
        )
    }

    protected suspend fun loadAutoPauseListLocally() {
        selectedAutoPause = null
        // The query runs on the caller's dispatcher, and only the LiveData write moves to Main,
        // since setting value needs the main thread.
        val listFromDb = autoPauseDao.findAutoPauseList()
        withContext(Dispatchers.Main) {
            autoPauseListMutableLiveData.value = listFromDb
        }
    }

    fun autoEndActiveWorkingSession(employee: Employee, sendNotificationWhenEnded: Boolean) {
        // The when is an expression without else, so these three branches cover every
        // EmployeeState; an inactive employee has nothing to end.
        val workingSession = when (employee.state) {
            is NotActive -> return
            is ActiveWorkingSession -> (employee.state as ActiveWorkingSession).workingSession
            is ActivePause -> (employee.state as ActivePause).workingSession
        }
        handleAutoEndFinished(employee, workingSession, sendNotificationWhenEnded)

    }

    fun autoEndActiveBreak(employee: Employee) {
        if (employee.state !is ActivePause) return
        val workingSession = (employee.state as ActivePause).workingSession
        val currentPause = (employee.state as ActivePause).pause
        handleAutoPauseFinished(employee, workingSession, currentPause)
    }

    open fun handleAutoEndFinished(
        employee: Employee,
        workingSession: WorkingSession,
        sendNotificationWhenEnded: Boolean
    ) {
        // Does nothing when auto-end is switched off, the session is no longer active, or it was
        // already ended locally, so repeated timer or manual triggers do not end it twice.
        if (!sharedPreferencesManager.isAutoWsEndActivated
            || !workingSession.isActive()
            || isEndedLocally(workingSession.id)
        ) {
            return
        }
        val elapsedTime = DateTime.now().millis - workingSession.startsAt
        val deepCopyWorkingSession = workingSession
        // loadTimeEndWs is the allowed session length in milliseconds. Example: with a limit of
        // 28,800,000 (8 h), a start at 09:00 and the time now 17:30, elapsed exceeds the limit, so
        // endsAt and actualEndsAt become 17:00 rather than the current time.
        if (sharedPreferencesManager.loadTimeEndWs() <= elapsedTime) {
            if (sendNotificationWhenEnded) showAutoEndNotification()

            deepCopyWorkingSession.endsAt =
                workingSession.startsAt + sharedPreferencesManager.loadTimeEndWs()
            deepCopyWorkingSession.actualEndsAt = deepCopyWorkingSession.endsAt
            endWorkingSession(employee, deepCopyWorkingSession, true)
        } else {
            //WS has not expired yet, init auto end timer
            AutoTimer.getInstance(sharedPreferencesManager).initTimer(employee, workingSession, null)
        }
    }

    private fun showAutoEndNotification() {
        val notificationHelper = NotificationHelperUtils(getApplication())
        notificationHelper.buildNotification(
            ClockApp.context?.getString(R.string.stamping_time_tracking_automatic_end_notification_title),
            ClockApp.context?.getString(R.string.stamping_time_tracking_automatic_end_notification_message),
            Intent(notificationHelper, TimeTrackingSingleModeActivity::class.java)
        )
    }

    open fun handleAutoPauseFinished(
        employee: Employee,
        workingSession: WorkingSession,
        pause: Break
    ) {
        // A pause that has already ended is ignored, so a late timer cannot change it.
        if (!pause.isActive()) return
        //reset tags only when we are on the screen and processing the same working session
        if (isEqualToCurrentActiveWorkingSession(workingSession)
            && TimeTrackingRepository.locationTags != null
        ) TimeTrackingRepository.locationTags?.clear()
        // pause.pauseTime serves as the id of the auto-pause rule, and with no matching rule
        // nothing happens.
        val dbPause = autoPauseDao.findAutoPauseById(pause.pauseTime) ?: return

        //compare auto pause timer with elapsed time
        val elapsedTime = DateTime.now().millis - pause.starts
        // dbPause.time is in minutes. Example: a time of 30 gives 1,800,000 ms, so a pause started
        // 40 minutes ago is closed at starts plus 30 minutes and ended with the automatic flag
        // true.
        val autoPauseTimeInMillis = TimeUnit.MINUTES.toMillis(dbPause.time.toLong())
        if (autoPauseTimeInMillis <= elapsedTime) {
            pause.ends = pause.starts + autoPauseTimeInMillis
            endBreak(employee, workingSession, pause, true)
        } else {
            // The limit is not reached yet, so a break timer is armed, and its callback calls this
            // method again.
            AutoTimer.getInstance(sharedPreferencesManager)
                .initTimerForBreak(employee, workingSession, pause, dbPause)
        }
    }

    private fun isEqualToCurrentActiveWorkingSession(workingSession: WorkingSession): Boolean {
        // Compares by psId, and when there is no current employee the elvis returns false.
        return when (currentEmployeeMutableLiveData.value?.state ?: return false) {
            is NotActive -> false
            is ActiveWorkingSession -> (currentEmployeeMutableLiveData.value?.state as ActiveWorkingSession).workingSession.psId == workingSession.psId
            is ActivePause -> (currentEmployeeMutableLiveData.value?.state as ActivePause).workingSession.psId == workingSession.psId
        }
    }

    fun endBreakManually() {
        val employee = currentEmployeeMutableLiveData.value ?: return
        // Only a running pause can be ended here, and the last endBreak argument is false, unlike
        // the automatic path.
        if (employee.state !is ActivePause) return
        val workingSession = (employee.state as ActivePause).workingSession
        val currentPause = (employee.state as ActivePause).pause
        endBreak(employee, workingSession, currentPause, false)
    }

    suspend fun showEndBreakAlertDialog(pause: Break) {
        // An open pause (ends == 0) is measured up to now, and an ended one up to its end.
        val pauseEndTime = if (pause.ends == 0L) DateTime.now().millis else pause.ends
        val elapsedTime = pauseEndTime - pause.starts
        actionDialogMessage =
            (getApplication<Application>().getString(R.string.end_break_message)
                    + timeService.getMinutesFromTimeString(elapsedTime))
        withContext(Dispatchers.Main) { showActionDialogSingleLiveEvent.value = true }
    }

    fun endWorkingSessionManually() {
        val employee = currentEmployeeMutableLiveData.value ?: return
        // During a pause the state is ActivePause, so this returns without ending anything; the
        // break has to end first.
        if (employee.state !is ActiveWorkingSession) {
            return
        }
        val workingSession = (employee.state as ActiveWorkingSession).workingSession
        endWorkingSession(employee, workingSession, false)
    }

    suspend fun showWorkingSessionTimesDialog(workingSession: WorkingSession) {
        val breaks = workingSession.breaks
        // Net time is endsAt minus startsAt minus the summed break lengths, so the session needs
        // its endsAt set. Example: 08:00 to 16:30 with one 30-minute break gives 8 h net.
        val breakTimeInMillis = breaks.sumOf { it.ends - it.starts }
        val numericWorkedTimeInterval = (workingSession.endsAt
                - workingSession.startsAt) - breakTimeInMillis
        val actualHoursString =
            timeService.getActualHoursString(numericWorkedTimeInterval)
        val startTimeHours =
            timeService.getTimeString(workingSession.startsAt)
        val endTimeHours = timeService.getTimeString(workingSession.endsAt)
        val breakTimeHours = timeService.getHoursString(breakTimeInMillis)

        actionDialogMessage =
            (getApplication<Application>().getString(R.string.start_time_message)
                    + " " + startTimeHours + " \n"
                    + getApplication<Application>().getString(R.string.end_time_message)
                    + " " + endTimeHours
                    + " \n"
                    + getApplication<Application>().getString(R.string.break_time_message)
                    + " " + breakTimeHours
                    + " \n"
                    + getApplication<Application>().getString(R.string.net_time_message)
                    + " " + actualHoursString)

        withContext(Dispatchers.Main) { showActionDialogSingleLiveEvent.value = true }
    }

    open suspend fun updateEmployeeAndViewStates(
        employee: Employee,
        newState: EmployeeState,
        isAutoUpdate: Boolean
    ) {
        // When leaving a pause, ended break time is loaded again from the database before the
        // state changes, so the break that just closed counts in the totals.
        if (employee.state is ActivePause) {
            calculateEndedBreakTimes((employee.state as ActivePause).workingSession)
        }
        // Runs after that load, so ending the session always leaves the break total at zero for
        // the next one.
        if (newState is NotActive) endedBreaksTime = 0L
        employee.state = newState
    }

    /**
     * A null session leaves endedBreaksTime unchanged. Otherwise the value is replaced, not added
     * to, and the timers refresh at once.
     */
    fun calculateEndedBreakTimes(workingSession: WorkingSession?) {
        if (workingSession != null) {
            endedBreaksTime = breakDao.findEndedBreaksTime(workingSession.id)
            updateWorkingSessionTimers()
        }
    }

    open suspend fun resetEmployeeData(employee: Employee) {
        // Clears the per-session input: the signature, the note and the repository's location
        // tags.
        employee.currentSignature = null
        employee.currentNote = null
        if (TimeTrackingRepository.locationTags != null) TimeTrackingRepository.locationTags?.clear()
    }
}
