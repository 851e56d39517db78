/*
 * Checks an edited start or end timestamp against the session's other bound, its first and last
 * breaks and the current time. validationError runs the start check and then the end check. A
 * failing check posts a message to showMessage and sets a date or time flag, which
 * resetValidations puts back to true.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel

import android.app.Application
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.util.AppPreferences

import org.joda.time.DateTime

/**
 * True only when employees may edit sessions and isConfirmed holds false.
 */
fun WorkingSessionDetailsViewModel.shouldShowEditTimesButton() =
        AppPreferences.employeeCanEditWorkingSessions && isConfirmed.value?.not()!!

fun WorkingSessionDetailsViewModel.resetValidations() {
    validationStartDate.value = true
    validationEndDate.value = true
    validationStartTime.value = true
    validationEndTime.value = true
}

fun WorkingSessionDetailsViewModel.validationError(): Boolean {
    val firstBreakStartTime = if (breaks.isEmpty()) null else breaks[0].starts
    val lastBreakEndTime = if (breaks.isEmpty()) null else breaks[breaks.size - 1].ends
    // The || short-circuits, so when the start check fails the end check is not run and only one
    // message is posted.
    return validateStartDate(firstBreakStartTime) || validateEndDate(lastBreakEndTime)
}

fun WorkingSessionDetailsViewModel.validateStartDate(firstBreakStartTime: Long?): Boolean {
    // Zero means no start date was chosen, which counts as valid.
    if (startDateMillis == 0L)
        return false
    return when {
        // The boundary's seconds become 59, so a start in its minute passes: an end of 10:30:12
        // becomes 10:30:59, and a start of 10:30:00 is not later.
        DateTime(startDateMillis).compareTo(DateTime(workingSession.endsAt).withSecondOfMinute(59)) > 0 -> {
            showMessage.value = getApplication<Application>().getString(R.string.start_time_greater_than_end_time)
            // When timeChanged is true the date flag is set true and the time flag false; when it
            // is false the reverse happens.
            validationStartDate.value = timeChanged
            validationStartTime.value = !timeChanged
            true
        }
        firstBreakStartTime == null -> false
        DateTime(startDateMillis).compareTo(DateTime(firstBreakStartTime).withSecondOfMinute(59)) > 0 -> {
            showMessage.value = getApplication<Application>().getString(R.string.start_time_greater_than_break_start_time)
            validationStartDate.value = timeChanged
            validationStartTime.value = !timeChanged
            true
        }
        else -> false
    }
}

fun WorkingSessionDetailsViewModel.validateEndDate(lastBreakEndTime: Long?): Boolean {
    if (endDateMillis == 0L)
        return false
    return when {
        DateTime(endDateMillis).withSecondOfMinute(59).compareTo(DateTime(workingSession.startsAt)) < 0 -> {
            showMessage.value = getApplication<Application>().getString(R.string.end_time_less_than_start_time)
            validationEndDate.value = timeChanged
            validationEndTime.value = !timeChanged
            true
        }
        // The end may not pass the current time from timeService.
        DateTime(endDateMillis).compareTo(DateTime(timeService.timeStamp).withSecondOfMinute(59)) > 0 -> {
            showMessage.value = getApplication<Application>().getString(R.string.end_time_greater_than_current_time)
            validationEndDate.value = timeChanged
            validationEndTime.value = !timeChanged
            true
        }
        lastBreakEndTime == null -> false
        DateTime(endDateMillis).withSecondOfMinute(59).compareTo(DateTime(lastBreakEndTime)) < 0 -> {
            showMessage.value = getApplication<Application>().getString(R.string.end_time_smaller_than_break_end_time)
            validationEndDate.value = timeChanged
            validationEndTime.value = !timeChanged
            true
        }
        else -> false
    }
}
