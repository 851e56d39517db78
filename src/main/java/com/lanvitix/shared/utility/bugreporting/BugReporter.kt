/*
 * Opens Instabug's bug-report screen, and logs the user out through InstabugHelper.
 */
package com.lanvitix.shared.utility.bugreporting

import com.instabug.bug.BugReporting

object BugReporter {

    fun logout() {
        InstabugHelper.logout()
    }

    internal fun reportBug() {
        BugReporting.show(0, 4, 8)
    }
}
