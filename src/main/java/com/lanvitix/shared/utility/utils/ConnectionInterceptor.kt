package com.lanvitix.shared.utility.utils

import android.content.Context
import android.content.Intent
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Okhttp interceptor for analyzing connection is available or not
 *
 * @param context Context used to send the broadcast; if null, no broadcast is sent
 */
class ConnectionInterceptor(private val context: Context? = null) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val response = chain.proceed(original)

        // Sent whenever proceed returns, even for error status codes. If proceed throws an
        // IOException, nothing is broadcast.
        Intent("connection_available").also { context?.sendBroadcast(it) }

        return response
    }
}
