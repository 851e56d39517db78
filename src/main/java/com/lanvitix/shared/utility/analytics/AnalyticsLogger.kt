/*
 * Sends app events to Firebase Analytics through the shared analytics logger, and reports a failed
 * send to CrashReporter instead of throwing it to the caller.
 */
package com.lanvitix.shared.utility.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvitix.shared.utility.bugreporting.CrashReporter
import com.lanvitix.shared.utility.utils.EventInfo

/**
 * The app's logger, set once when the app starts; null before that.
 */
var analytics: AnalyticsLogger? = null

class AnalyticsLogger(context: Context) {
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(event: EventInfo) {
        try {
            // The event's toString() becomes the event name, and no parameter bundle is sent with
            // it.
            firebaseAnalytics.logEvent(event.toString(), null)
        } catch (e: Exception) {
            CrashReporter.reportException(e, "Error setting up firebase crashlytics.")
        }
    }
}
