package com.android.papershiftstempeluhr.common

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Stand-in for the upload of a feedback rating to Satismeter: the code names no Satismeter
 * endpoint or key, so nothing is sent. The input data (name, email, app_name, location_name,
 * enterprise_name, user_rating, id; see SchedulerUtils.createSatismeterInputData) is left unread
 * and the work succeeds.
 */
class SendFeedbackToSatismeterWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    override fun doWork(): Result = Result.success()
}
