package com.lanvitix.shared.utility.internetConnection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lanvitix.shared.utility.common.activeInternetConnection
import com.lanvitix.shared.utility.utils.SchedulerUtils

/**
 * Defines a contract to get notified as soon as the device got an internet connection
 *
 */
interface InternetConnectionChecker {
    var offlineBarLayout: View?

    fun internetConnectionBroadcastReceiver() = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only hides the bar, and only for the "connection_available" action that
            // ConnectionInterceptor broadcasts after any request gets a response; showing it is
            // left to the other handlers.
            if (intent.action == "connection_available")
                offlineBarLayout?.visibility = View.GONE
        }
    }

    /**
     * Called internally when internet connection status was noticed to be changed.
     * Adjusts visibility of the offlineBarLayout
     *
     * @param context Context used to schedule the active connection check
     * @param hasInternet hasInternet param
     */
    fun onInternetConnectionChanged(context: Context, hasInternet: Boolean) {
        offlineBarLayout?.visibility = if (hasInternet) View.GONE else View.VISIBLE
        // The REPLACE policy restarts the periodic connection check on every status change.
        SchedulerUtils.scheduleCheckForActiveConnection(context)
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws; the observer lives only as
     * long as that activity's lifecycle.
     */
    fun setupActiveConnectionCheckObserver(context: Context) {
        WorkManager.getInstance(context)
            .getWorkInfoByIdLiveData(SchedulerUtils.activeConnectionCheckWorkRequestId())
            .observe(context as AppCompatActivity) { workInfo ->
                when (workInfo?.state) {
                    // Periodic work goes back to ENQUEUED after each run, so
                    // activeInternetConnection is read again after every check.
                    WorkInfo.State.ENQUEUED ->
                        offlineBarLayout?.visibility = if (activeInternetConnection) View.GONE else View.VISIBLE
                    else -> Unit
                }
            }
    }
}
