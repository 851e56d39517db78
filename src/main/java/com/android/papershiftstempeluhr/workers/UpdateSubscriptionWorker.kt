/*
 * Fetches the subscription object for the stored location and saves its payment flag and reason
 * code into shared preferences. Dependencies are injected in init, so they are set before doWork
 * runs; the request is blocked on the IO dispatcher, so preferences are updated before the result
 * is returned.
 */
package com.android.papershiftstempeluhr.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.android.papershiftstempeluhr.api.LanvitixNetworkService
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.NetworkSubscriber
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.model.Stamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class UpdateSubscriptionWorker(
        appContext: Context,
        workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject lateinit var lanvitixNetworkService: LanvitixNetworkService
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Requires the application context to be ClockApp, or the cast throws.
     */
    init {
        (applicationContext as ClockApp).appComponent.inject(this)
    }

    override suspend fun doWork(): Result {
        val locationId = sharedPreferencesManager.loadCurrentLocationPsid()
        // A stored id of zero ends the job without a request.
        if (locationId == 0L) return Result.success()


        withContext(Dispatchers.IO) {
            lanvitixNetworkService.getSubscriptionObject(locationId.toString()).toBlocking().subscribe(object : NetworkSubscriber<Response<Stamp>?>(null) {
                override fun onNext(response: Response<Stamp>?) {
                    response?.body()?.let {
                        // Example: isStamp false sets enforcePayment true; a null reasonCode is
                        // saved as an empty string.
                        sharedPreferencesManager.enforcePayment = !it.isStamp
                        sharedPreferencesManager.applicationDisabledReasonCode = it.reasonCode?:""
                    }
                }
            })
        }
        // Success is returned even when the body is null, which leaves preferences unchanged.
        return Result.success()
    }
}
