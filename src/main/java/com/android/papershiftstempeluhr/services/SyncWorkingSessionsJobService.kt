/*
 * Fetches each given employee's working sessions for yesterday and today from the server, stores
 * them locally and pushes any pending local start or end of a session back to the server.
 * onStartJob starts one network request per employee id, and each reply is processed on the app's
 * executor. Every outcome, including a missing employee or a failed request, increments a shared
 * counter under a lock. When the counter reaches the number of ids, a sync broadcast is sent, and
 * the job schedules itself again and finishes with a reschedule request.
 */
package com.android.papershiftstempeluhr.services

import android.app.job.JobParameters
import android.content.Intent
import com.android.papershiftstempeluhr.api.LanvitixNetworkService
import com.android.papershiftstempeluhr.common.AndroidService
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.NetworkSubscriber
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.db.EmployeeDao
import com.android.papershiftstempeluhr.db.WorkingSessionDao
import com.android.papershiftstempeluhr.exception.ServerException
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.WorkingSession
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingRepository
import com.android.papershiftstempeluhr.util.SchedulersUtils
import com.android.papershiftstempeluhr.util.WorkingSessionHelper
import com.lanvitix.shared.utility.bugreporting.InstabugHelper
import java.io.IOException
import javax.inject.Inject
import org.joda.time.DateTime
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SyncWorkingSessionsJobService : JobServiceImpl() {

    companion object {
        /**
         * Action of the broadcast sent when a sync round is over or has been skipped.
         */
        const val ACTION_SYNC_WORKING_SESSIONS = "action_sync_working_sessions"
        const val EXTRA_REFRESH_EMPLOYEE_AGAIN = "extra_refresh_employee_again"
    }

    @Inject
    lateinit var lanvitixNetworkService: LanvitixNetworkService
    @Inject
    lateinit var employeeDao: EmployeeDao
    @Inject
    lateinit var workingSessionDao: WorkingSessionDao
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var androidService: AndroidService

    /**
     * Number of employees whose sync ended in any way. It is changed only inside
     * countSyncedEmployee's lock and compared with the size of the id array.
     */
    private var syncedEmployeesNumber: Int = 0

    override fun onCreate() {
        super.onCreate()
        val appComponent = (application as ClockApp).appComponent
        appComponent.inject(this)
        // Android may start this job in a fresh process, where no tracking view model has handed
        // the helpers their services yet.
        WorkingSessionHelper.setData(lanvitixNetworkService, workingSessionDao, appComponent.breakDao(),
            appComponent.noteDao(), employeeDao, appComponent.timeService(), sharedPreferencesManager)
        TimeTrackingRepository.setServices(lanvitixNetworkService, sharedPreferencesManager, androidService,
            appComponent.timeService())
        TimeTrackingRepository.setDaos(workingSessionDao, employeeDao, appComponent.breakDao(), appComponent.noteDao())
        syncedEmployeesNumber = 0
    }

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        // Returning false tells the system the job is already done, so no finish call or
        // reschedule follows.
        val employeeIds = jobParameters.extras.getLongArray(
            "employee_ids") ?:
            //If we don't get any employeeIds, the SyncJob isn't started
            return false
        // With two ids, two requests start at once, and the job keeps running until both have been
        // counted.
        if (androidService.hasInternet() && sharedPreferencesManager.sessionKeyExists()
        && employeeIds.isNotEmpty()) {
            employeeIds.forEachIndexed { i, _ ->
                syncWorkingSessionsForEmployee(jobParameters, employeeIds, i)
            }
            //Return true as there is more work to be done asynchronously
            return true
        } else {
            // Listeners still get the sync broadcast, and the job is finished and rescheduled
            // in this branch.
            sendBroadcast(Intent(ACTION_SYNC_WORKING_SESSIONS))
            rescheduleJob(jobParameters, employeeIds)
        }
        return true
    }

    /**
     * The index selects the id from the array, and the whole array is passed along for the final
     * count check.
     */
    private fun syncWorkingSessionsForEmployee(jobParameters: JobParameters, employeeIds: LongArray, i: Int) {
        val currentLocationPsid = sharedPreferencesManager.loadCurrentLocationPsid()
        val employee = employeeDao.findEmployeeById(employeeIds[i])
        if (employee == null) {
            // A missing employee is counted like a finished one.
            countSyncedEmployee(employeeIds, jobParameters)
            return
        }
        val employeePsid = employee.psid
        // Run at 10:00 on the 5th, the range is the 4th at 00:00 to the 5th at 23:59:59.999 in the
        // default time zone, sent as ISO 8601 strings.
        val fromDate = DateTime.now().minusDays(1).withTimeAtStartOfDay()
        val toDate = DateTime.now().withTime(23, 59, 59, 999)

        lanvitixNetworkService.getWorkingSessionsList(
            currentLocationPsid, employeePsid, fromDate.toString(), toDate.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : NetworkSubscriber<List<WorkingSession>>(null) {
                override fun onError(e: Throwable) {
                    InstabugHelper.logDebug("WorkingSessionsListError = ${e.message}")
                    // A failed request still counts as finished, so the round can reach its total
                    // and reschedule.
                    countSyncedEmployee(employeeIds, jobParameters)

                    // ServerException and IOException are only logged. Any other error is also
                    // printed.
                    if (e is ServerException || e is IOException) {
                    } else {
                        e.printStackTrace()
                    }
                }

                override fun onNext(workingSessions: List<WorkingSession>) {
                    super.onNext(workingSessions)
                    // Saving and database reads move off the main thread onto the app's shared
                    // executor.
                    ClockApp.getExecutorService()?.execute {
                        InstabugHelper.logDebug("Start Sync Working Session")
                        syncWorkingSessions(workingSessions, employeeIds, employee, fromDate, toDate, jobParameters)
                    }
                }
            })
    }

    private fun syncWorkingSessions(workingSessions: List<WorkingSession>, employeeIds: LongArray, employee: Employee?,
                                   fromDate: DateTime, toDate: DateTime, jobParameters: JobParameters) {
        // employee is non-null here because syncWorkingSessionsForEmployee returns early when the
        // lookup gives null.
        WorkingSessionHelper.saveWorkingSessions(workingSessions.toMutableList(), employee!!, fromDate, toDate)
        val mostRecentWorkingSession = workingSessionDao.findMostRecentWorkingSessionByEmployeeId(employee.id)
        // endsAt 0 marks a session that is still open. Its id becomes the employee's current
        // session; otherwise the current session is cleared to 0.
        if (mostRecentWorkingSession != null && mostRecentWorkingSession.endsAt == 0L) {
            employee.currentWorkingSessionId = mostRecentWorkingSession.id
            employeeDao.updateCurrentWorkingSession(mostRecentWorkingSession.id, employee.id)
        } else {
            employeeDao.updateCurrentWorkingSession(0, employee.id)
        }
        // For a session not yet ended on the server, psId 0 means it has no server record, so it
        // is created remotely. Otherwise it is ended remotely and flagged as a mobile stamp.
        val workingSession = workingSessionDao.findNotEndedRemotelyWorkingSessionByEmployeeId(employee.id)
        if (workingSession != null) {
            //Start Time Session
            if (workingSession.psId == 0L) {
                InstabugHelper.logDebug("Start Time Tracking - Sync Logic")
                TimeTrackingRepository.createWorkingSessionRemotely(employee, workingSession)
            } else {
                //End time session
                InstabugHelper.logDebug("End Time Tracking - Sync Logic")
                workingSession.mobileStamp = true
                TimeTrackingRepository.endWorkingSessionRemotely(employee, workingSession)
            }
        }

        countSyncedEmployee(employeeIds, jobParameters)
    }

    private fun countSyncedEmployee(employeeIds: LongArray, jobParameters: JobParameters) {
        // Main-thread error callbacks and executor work can finish at the same time. The lock
        // keeps the increment and the equality check together, so only one caller sees the count
        // equal the array size.
        synchronized(this) {
            syncedEmployeesNumber++
            sendSyncWorkingSessionBroadcast(employeeIds, jobParameters)
        }
    }

    private fun sendSyncWorkingSessionBroadcast(employeeIds: LongArray, jobParameters: JobParameters) {
        // With ids [7, 9, 12], only the third count reaches 3 and triggers the broadcast and
        // reschedule.
        if (syncedEmployeesNumber == employeeIds.size) {
            sendBroadcast(Intent(ACTION_SYNC_WORKING_SESSIONS))
            rescheduleJob(jobParameters, employeeIds)
        }
    }

    fun rescheduleJob(jobParameters: JobParameters, employeeIds: LongArray) {
        // A new job is scheduled with the same ids, and the current one is finished with a
        // reschedule request. A NullPointerException from jobFinished is swallowed by the base
        // class.
        SchedulersUtils.scheduleSyncWorkingSessions(applicationContext, true, employeeIds)
        rescheduleAfterFinishingJob(jobParameters, true)
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // The service stops itself when its task is removed from recents.
        stopSelf()
    }

    /**
     * Returning false means a job stopped by the system is not rescheduled by it.
     */
    override fun onStopJob(jobParameters: JobParameters): Boolean {
        return false
    }
}
