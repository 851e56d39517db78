/*
 * Adapter extensions that check an edited break against its own start and end and against the
 * working session's bounds. They also log breaks whose dates lie far outside the present. A
 * timestamp of 0 means that field was not edited, so its checks are skipped. When a check fails, a
 * message is shown and the break's time flag or date flag is cleared, depending on dateChanged,
 * before the list is rebound.
 */
package com.android.papershiftstempeluhr.ui.admin

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.model.Break
import com.lanvitix.shared.utility.bugreporting.InstabugHelper

import org.joda.time.DateTime

fun BreaksDetailsRecyclerViewAdapter.breaksValidationError(): Boolean {
    var error = false
    // The break end is padded to second 59, so a start in the same minute passes; a start of
    // 10:15:00 against an end of 10:15:30 compares to 10:15:59 and is accepted.
    if (startTimeMillis != 0L) {
        val date = DateTime(startTimeMillis)
        val endDate = date.compareTo(DateTime(breaks[positionClicked].ends).withSecondOfMinute(59))
        if (endDate > 0) {
            viewListener.showMessage(activity.getText(R.string.start_time_greater_than_end_time) as String)
            // When dateChanged is true the time is marked invalid, and otherwise the date is.
            breaks[positionClicked].isValidStartTime = dateChanged
            breaks[positionClicked].isValidStartDate = !dateChanged
            error = true
        }
    }

    // The session start check only runs when the first start check passed
    if (!error && startTimeMillis != 0L) {
        // Padding the new start to second 59 lets a break start in the session's first minute; a
        // 09:00 pick against a session starting at 09:00:20 is not earlier.
        val date = DateTime(startTimeMillis).withSecondOfMinute(59)
        val startDate = date.compareTo(DateTime(workingSessionDetailsViewModel.workingSession.startsAt))
        if (startDate < 0) {
            viewListener.showMessage(activity.getText(R.string.break_start_time_larger_than_start_time) as String)
            breaks[positionClicked].isValidStartTime = dateChanged
            breaks[positionClicked].isValidStartDate = !dateChanged
            error = true
        }
    }

    if (endTimeMillis != 0L) {
        val endDate = DateTime(endTimeMillis).withSecondOfMinute(59).compareTo(DateTime(breaks[positionClicked].starts))
        if (endDate < 0) {
            viewListener.showMessage(activity.getText(R.string.end_time_less_than_start_time) as String)
            breaks[positionClicked].isValidEndTime = dateChanged
            breaks[positionClicked].isValidEndDate = !dateChanged
            // This rebinds now because the early return skips the shared refresh at the end.
            notifyDataSetChanged()
            return true
        }
    }

    if (endTimeMillis != 0L) {
        val endDate = DateTime(endTimeMillis).compareTo(DateTime(workingSessionDetailsViewModel.workingSession.endsAt).withSecondOfMinute(59))
        if (endDate > 0) {
            viewListener.showMessage(activity.getText(R.string.break_end_time_larger_than_end_time) as String)
            breaks[positionClicked].isValidEndTime = dateChanged
            breaks[positionClicked].isValidEndDate = !dateChanged
            error = true
        }
    }
    notifyDataSetChanged()
    return error
}
/**
 * Bad dates are only logged with identifying ids for bug reports; the break itself is not changed.
 */
fun BreaksDetailsRecyclerViewAdapter.validateBreakDates(position: Int) {
    if (isBreakDatesInvalid(breaks[position])) {
        InstabugHelper.logDebug("breakId: ${breaks[position].psid}")
        InstabugHelper.logDebug("workingSessionId: ${workingSessionDetailsViewModel.workingSession.psId}")
        InstabugHelper.logDebug("employeeId: ${workingSessionDetailsViewModel.employeePsid}")
        InstabugHelper.logDebug("locationId: ${sharedPreferencesManager.loadCurrentLocationPsid()}")
        InstabugHelper.logDebug("enterpriseId: ${sharedPreferencesManager.loadCurrentEnterprisePsid()}")
        InstabugHelper.logError("Break dates are invalid for break Id: ${breaks[position].psid} ")
    }
}

/**
 * A break counts as invalid when its start or end is more than ten years before or after the
 * current time.
 */
private fun isBreakDatesInvalid(currentBreak: Break): Boolean {
    val starts = DateTime(currentBreak.starts)
    val ends = DateTime(currentBreak.ends)
    return starts.isBefore(DateTime.now().minusYears(10)) ||
            starts.isAfter(DateTime.now().plusYears(10)) ||
            ends.isBefore(DateTime.now().minusYears(10)) ||
            ends.isAfter(DateTime.now().plusYears(10))
}
