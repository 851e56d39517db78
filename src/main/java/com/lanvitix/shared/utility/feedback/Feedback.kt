package com.lanvitix.shared.utility.feedback

import com.lanvitix.shared.utility.common.Constants
import com.lanvitix.shared.utility.utils.durationSince
import org.joda.time.DateTime

/**
 * Feedback logic to be implemented for each user type. Returns true if conditions below are satisfied:
 * 1st) User opened app regularly in recent time
 * 2nd) User hasn't been asked for feedback recently
 */
interface Feedback {
    var lastDayUserAskedForFeedback: DateTime?

    var daysUserOpenedApp: Set<DateTime>

    fun onUserOpenedAppRegularly(
        currentDate: DateTime = DateTime.now().withTimeAtStartOfDay()
    ) {
        // Works on a copy and assigns it back once. Being a set, repeat opens on one start-of-day
        // date count once.
        with(daysUserOpenedApp.toMutableSet()) {
            add(currentDate)
            // Days at least MAX_INTERVAL_TO_CHECK_FOR_REGULAR_USAGE before currentDate are pruned.
            removeAll { day ->
                currentDate.durationSince(day) >= Constants.MAX_INTERVAL_TO_CHECK_FOR_REGULAR_USAGE
            }
            daysUserOpenedApp = this
        }
    }

    /**
     * A true result also records currentDate, so a second call that day returns false.
     */
    fun shouldAskForUserFeedback(currentDate: DateTime = DateTime.now().withTimeAtStartOfDay()): Boolean =
        if (userOpenedAppRegularlyInRecentTime().not() || alreadyAskedUserForFeedbackRecently(currentDate)) {
            false
        } else {
            lastDayUserAskedForFeedback = currentDate
            true
        }

    // Regular usage means the app was opened on at least 7 of the tracked days
    private fun userOpenedAppRegularlyInRecentTime(): Boolean =
        daysUserOpenedApp.size >= 7

    fun alreadyAskedUserForFeedbackRecently(currentDate: DateTime): Boolean {
        // Null means never asked, so this returns false.
        lastDayUserAskedForFeedback?.let { day ->
            if (currentDate.durationSince(day) < Constants.MIN_INTERVAL_TO_ASK_FOR_FEEDBACK_AGAIN)
                return true
        }
        return false
    }
}
