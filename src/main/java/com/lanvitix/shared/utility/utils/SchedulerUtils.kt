/*
 * Schedules WorkManager jobs: a one-time feedback upload that waits for a network, and a periodic
 * active-connection check. The periodic request is built once and held, so its id stays fixed.
 * scheduleCheckForActiveConnection enqueues that request under a unique name, and
 * activeConnectionCheckWorkRequestId lets observers watch the same id.
 */
package com.lanvitix.shared.utility.utils

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.android.papershiftstempeluhr.common.SendFeedbackToSatismeterWorker
import com.lanvitix.shared.utility.common.ActiveConnectionWorker
import com.lanvitix.shared.utility.common.Constants
import com.lanvitix.shared.utility.common.SatismeterFeedbackParams
import java.util.UUID
import java.util.concurrent.TimeUnit

object SchedulerUtils {

    private val activeConnectionCheckWorkRequest = PeriodicWorkRequest.Builder(
        ActiveConnectionWorker::class.java,
        Constants.MAX_INTERVAL_TO_CHECK_FOR_ACTIVE_CONNECTION.inWholeMilliseconds,
        TimeUnit.MILLISECONDS
    ).build()

    fun scheduleSendFeedbackWorkManager(context: Context, satismeterFeedbackParams: SatismeterFeedbackParams) {
        // The feedback job runs only once a connected network is available.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val sendFeedbackWork = OneTimeWorkRequest.Builder(SendFeedbackToSatismeterWorker::class.java)
            .setInputData(createSatismeterInputData(satismeterFeedbackParams))
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(context).enqueue(sendFeedbackWork)
    }

    fun createSatismeterInputData(satismeterFeedbackParams: SatismeterFeedbackParams) = Data.Builder()
        .putString("name", satismeterFeedbackParams.name)
        .putString("email", satismeterFeedbackParams.email)
        .putString("app_name", satismeterFeedbackParams.appName)
        .putString("location_name", satismeterFeedbackParams.locationName)
        .putString("enterprise_name", satismeterFeedbackParams.enterpriseName)
        .putInt("user_rating", satismeterFeedbackParams.rating * 2)
        .putString("id", satismeterFeedbackParams.id)
        .build()

    /**
     * REPLACE cancels any existing work under this name and enqueues it again, so each call
     * restarts the periodic schedule.
     */
    fun scheduleCheckForActiveConnection(context: Context): Operation =
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "check_for_active_connection",
            ExistingPeriodicWorkPolicy.REPLACE,
            activeConnectionCheckWorkRequest
        )

    fun activeConnectionCheckWorkRequestId(): UUID = activeConnectionCheckWorkRequest.id
}
