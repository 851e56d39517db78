/*
 * Schedules the app's background work: a one-off JobScheduler job that syncs working sessions for
 * the given employees, and two periodic WorkManager jobs for subscription updates and location
 * settings. Each request uses a fixed identity, either a job id or a unique work name, so calling
 * a method again replaces the pending request instead of adding a second one. Both periodic jobs
 * require a connected network.
 */
package com.android.papershiftstempeluhr.util

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.android.papershiftstempeluhr.api.GetLocationSettingsWorkManager
import com.android.papershiftstempeluhr.services.SyncWorkingSessionsJobService
import com.android.papershiftstempeluhr.workers.UpdateSubscriptionWorker

import java.util.concurrent.TimeUnit

import kotlin.time.Duration.Companion.minutes

object SchedulersUtils {

    /**
     * Scheduling again with this id replaces any pending sync job, so only the latest employee
     * list is kept.
     */
    private const val SYNC_WORKING_SESSIONS_JOB_ID = 2
    /**
     * Five minutes, which is 300000 ms. It is used as both the earliest start and the deadline of
     * a delayed sync.
     */
    private var SYNC_WORKING_SESSIONS_PERIOD_IN_MILLIS = 5.minutes.inWholeMilliseconds

    const val EMPLOYEE_IDS = "employee_ids"

    // the persistableBundle contains an array of employeeIds, whom wS should be synced.
    fun scheduleSyncWorkingSessions(context: Context, delay: Boolean, employeeIds: LongArray) {
        val jobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        val persistableBundle = PersistableBundle()
        persistableBundle.putLongArray(EMPLOYEE_IDS, employeeIds)
        jobScheduler.schedule(
            JobInfo.Builder(
                SYNC_WORKING_SESSIONS_JOB_ID,
                ComponentName(
                    context.packageName,
                    SyncWorkingSessionsJobService::class.java.name
                )
            )
                .setMinimumLatency(if (delay) SYNC_WORKING_SESSIONS_PERIOD_IN_MILLIS else 0)
                .setOverrideDeadline(if (delay) SYNC_WORKING_SESSIONS_PERIOD_IN_MILLIS else 0)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(persistableBundle)
                .build()
        )
    }

    fun scheduleUpdateSubscriptionWorkManager(context: Context) {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workRequest = PeriodicWorkRequest
            .Builder(
                UpdateSubscriptionWorker::class.java,
                900000L,
                TimeUnit.MILLISECONDS
            )
            .setConstraints(constraints)
            .build()

        // REPLACE cancels any work already enqueued under this name, so each call restarts the
        // 15-minute cycle from now.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            UpdateSubscriptionWorker::class.java.name,
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    fun scheduleGetLocationSettingsWorkManager(context: Context) {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workRequest = PeriodicWorkRequest
            .Builder(
                GetLocationSettingsWorkManager::class.java,
                Constants.MAX_INTERVAL_TO_SYNCHRONIZE_LOCATION_SETTINGS.inWholeMilliseconds,
                TimeUnit.MILLISECONDS
            )
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "get_location_settings",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }
}
