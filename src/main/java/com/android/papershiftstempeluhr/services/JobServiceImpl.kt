package com.android.papershiftstempeluhr.services

import android.app.job.JobParameters
import android.app.job.JobService

/**
 * This class extends the default JobService and provides additional methods or solves methods that
 * would normally throw exceptions.
 */
abstract class JobServiceImpl : JobService() {

    /**
     * Finishes the job and ignores a NullPointerException from jobFinished, so callers never see
     * it.
     */
    fun rescheduleAfterFinishingJob(jobParameters: JobParameters, reschedule: Boolean) {
        try {
            jobFinished(jobParameters, reschedule)
        } catch (e: NullPointerException) {
        }
    }
}
