/*
 * Fetches the settings of the location saved as current and copies the flag allowing employees to
 * edit working sessions into AppPreferences. The class injects its dependencies when it is built,
 * then doWork starts the request and blocks its own thread on a latch until the stream ends. It
 * returns success only if a 200 response with a body arrived, and otherwise returns retry so
 * WorkManager schedules the fetch again.
 */
package com.android.papershiftstempeluhr.api

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.NetworkSubscriber
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.model.ApplicationSettings
import com.android.papershiftstempeluhr.util.AppPreferences
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class GetLocationSettingsWorkManager(appContext:Context, workerParams:WorkerParameters):Worker(appContext, workerParams) {

    @Inject
    lateinit var lanvitixNetworkService: LanvitixNetworkService

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * The lateinit fields must be injected before doWork reads them, and the cast means the
     * application must be a ClockApp or building the worker throws.
     */
    init {
        (applicationContext as ClockApp).appComponent.inject(this)
    }

    override fun doWork(): Result {
        val latch = CountDownLatch(1)
        // onNext writes this on the main thread and the worker reads it after await; doOnTerminate
        // sits after observeOn, so the countdown runs after onNext and the latch makes the write
        // visible.
        var fetched = false
        lanvitixNetworkService.getLocationSettings(sharedPreferencesManager.loadCurrentLocationPsid(), 1)
            .subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { latch.countDown() }
            .subscribe(object : NetworkSubscriber<Response<ApplicationSettings>>() {
                override fun onNext(responds: Response<ApplicationSettings>?) {
                    // Only code 200 with a non-null body counts, so another 2xx such as 204, or a
                    // missing body, leaves fetched false and leads to retry.
                    responds?.takeIf { it.code() == 200 }?.body()?.let {
                        AppPreferences.employeeCanEditWorkingSessions =
                            (it.isAllowEmployeeEditWorkingSessions)
                        fetched = true
                    }
                }
            })
        // Wait for the request to finish so the result reflects the network outcome and
        // WorkManager retries a failed fetch.
        latch.await()
        return if (fetched) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
    }
}
