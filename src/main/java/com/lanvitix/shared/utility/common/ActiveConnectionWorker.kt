package com.lanvitix.shared.utility.common

import android.content.Context
import android.preference.PreferenceManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Result of the last check by ActiveConnectionWorker; true until a check fails.
 */
@Volatile
var activeInternetConnection: Boolean = true

class ActiveConnectionWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    // Pings the backend and records whether the connection is usable.
    override suspend fun doWork(): Result {
        // The connect call blocks, so it runs on the IO dispatcher instead of the worker's default
        // context.
        withContext(Dispatchers.IO) {
            try {
                // The setting "lanvitix_ping_url" points the check at another server; unset, the
                // constant applies.
                val url = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .getString("lanvitix_ping_url", Constants.LANVITIX_URL_STRING)
                val urlConnection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
                // Asks the server to close the socket after this single check instead of keeping
                // it alive.
                urlConnection.setRequestProperty("Connection", "close")
                // 10 seconds becomes 10000 ms; a server slower than that counts as no connection.
                urlConnection.connectTimeout =
                    Constants.CONNECTION_TIME_OUT.inWholeMilliseconds.toString().toInt()
                try {
                    urlConnection.connect()
                    activeInternetConnection = true
                } finally {
                    urlConnection.disconnect()
                }
            } catch (e: IOException) {
                activeInternetConnection = false
            }
        }
        // Success is returned either way, so WorkManager never retries; the result only reaches
        // activeInternetConnection.
        return Result.success()
    }
}
