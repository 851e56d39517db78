/*
 * Wraps Instabug crash reporting: it switches reporting on or off, sends caught exceptions with a
 * message, and logs the user out through InstabugHelper.
 */
package com.lanvitix.shared.utility.bugreporting

import com.instabug.crash.CrashReporting
import com.instabug.library.Feature

object CrashReporter {

    fun logout() {
        InstabugHelper.logout()
    }

    fun enableCrashReporting() {
        CrashReporting.setState(Feature.State.ENABLED)
    }

    fun disableCrashReporting() {
        CrashReporting.setState(Feature.State.DISABLED)
    }

    fun reportException(
        exception: Exception,
        message: String
    ) {
        CrashReporting.reportException(exception, message)
    }
}
