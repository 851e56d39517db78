package com.android.papershiftstempeluhr.ui.tracking.viewmodel

import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.WorkingSession
import com.lanvitix.shared.utility.bugreporting.InstabugHelper
import org.joda.time.DateTime

/**
 * The session is active while its end is later than now in epoch millis. An end of 0 also counts
 * as active.
 */
fun WorkingSession.isActive(): Boolean {
    return endsAt > DateTime.now().millis || endsAt == 0L
}

fun Break.isActive(): Boolean {
    return ends > DateTime.now().millis || ends == 0L
}

private fun logSuccessfulWorkingSession(remoteWorkingSession: WorkingSession, actionName: String) {
    // Fields are joined with no separators, e.g. "Id = 12Starts_At = ...". Breaks are added as one
    // list string.
    InstabugHelper.logDebug(
        "Working Session Data = ".plus(actionName)
            .plus("Id = ").plus(remoteWorkingSession.psId)
            .plus("Starts_At = ").plus(remoteWorkingSession.startsAt)
            .plus("Ends_At = ").plus(remoteWorkingSession.endsAt)
            .plus("Created_At = ").plus(remoteWorkingSession.createdAt)
            .plus("Updated_At = ").plus(remoteWorkingSession.updatedAt)
            .plus("Location_Id = ").plus(remoteWorkingSession.locationId)
            .plus("Employee_Id = ").plus(remoteWorkingSession.employeeId)
            .plus("Secure_id").plus(remoteWorkingSession.secureId)
            .plus("Breaks = ").plus(remoteWorkingSession.breaks.map {
                "BreakId = ".plus(it.id)
                    .plus("BreakSecureId = ").plus(it.secureId)
                    .plus("BreakStartsAt = ").plus(it.starts_at)
                    .plus("BreakEndsAt = ").plus(it.ends_at)
            })

    )
}

private fun logFailureWorkingSession(
    message: String,
    actionName: String
) {
    // This logs the action name, a hyphen and the message, e.g. "start-timeout".
    InstabugHelper.logDebug("$actionName-$message")
}

private const val SECRET_TOKEN = "<SECRET_TOKEN>"
