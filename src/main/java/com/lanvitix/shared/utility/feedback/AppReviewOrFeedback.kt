package com.lanvitix.shared.utility.feedback

import com.lanvitix.shared.utility.common.Constants
import com.lanvitix.shared.utility.utils.durationSince
import org.joda.time.DateTime

/**
 * Feedback/Rate logic to be implemented for each user type. Returns true if conditions below are satisfied:
 * 1st) User postponed rating the app before
 * 2nd) User hasn't been asked for feedback recently, or
 * 3rd) User postponed rating the app long enough ago and was asked less than 2 times so far
 */
interface AppReviewOrFeedback : Feedback {
    var timesAskedUserToRateApp: Int

    var lastDayUserPostponedToRateApp: DateTime?

    fun onUserPostponingToRateApp(): DateTime.() -> Unit = {
        lastDayUserPostponedToRateApp = this
    }

    /**
     * Without a recorded postponement the user is never asked again.
     */
    fun shouldAskToRateAppAgain(currentDate: DateTime = DateTime.now()): Boolean =
        if (lastDayUserPostponedToRateApp == null) {
            false
        } else {
            checkIfShouldAskToRateAppAgainIfUserHasAlreadyRated(currentDate)
        }

    /**
     * Once the feedback interval has passed, postponement and counter reset. Otherwise each true
     * increments the counter, so with counter 0 at most two re-asks follow.
     */
    fun checkIfShouldAskToRateAppAgainIfUserHasAlreadyRated(currentDate: DateTime): Boolean =
        if (alreadyAskedUserForFeedbackRecently(currentDate).not()) {
            lastDayUserPostponedToRateApp = null
            timesAskedUserToRateApp = 0
            true
        } else if (
            alreadyAskedUserToRateAppRecently(currentDate).not() && rateUsDialogCanAppearAgain(currentDate)
        ) {
            timesAskedUserToRateApp++
            true
        } else {
            false
        }

    /**
     * The !! relies on callers having checked the postponement date is non-null.
     */
    fun alreadyAskedUserToRateAppRecently(currentDate: DateTime): Boolean =
        currentDate.durationSince(lastDayUserPostponedToRateApp!!) < Constants.MIN_INTERVAL_TO_ASK_USER_TO_RATE_APP

    fun rateUsDialogCanAppearAgain(currentDate: DateTime): Boolean =
        timesAskedUserToRateApp < 2
}
