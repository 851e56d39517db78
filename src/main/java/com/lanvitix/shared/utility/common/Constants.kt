/*
 * Collects shared preference keys, limits, durations, app names, file-provider authorities and web
 * address builders; ActiveConnectionWorker reads its ping address and connection timeout from
 * here.
 */
package com.lanvitix.shared.utility.common

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

object Constants {
    const val RATE_US_DIALOG_APPEARANCE_TIMES_INITIAL_VALUE = 0
    const val MAX_TIMES_RATING_DIALOG_APPEARED_AGAIN = 2
    const val NOT_CONNECTED_STRING = "none"
    const val INTERNET_CONNECTION_AVAILABLE_KEY = "connection_available"
    const val EMPTY_STRING = ""
    const val MIN_DAYS_APP_WAS_USED_REGULARLY = 7
    const val MIN_RATING_FOR_SHOWING_RATE_US_DIALOG = 5
    const val CUSTOMER_SATISFACTION_TO_NET_PROMOTER_SCORE_MULTIPLICATION_FACTOR = 2
    const val LAST_DAY_ASKED_USER_TO_UPGRADE_KEY = "LAST_DAY_ASKED_USER_TO_UPGRADE"
    const val COMMUNITY_FORUM_VISITED_OR_CANCELED = "COMMUNITY_FORUM_VISITED_OR_CANCELED"
    const val DATE_TIME_FORMAT = "yyyy-MM-dd_HH-mm-ss"
    const val CHECK_FOR_ACTIVE_CONNECTION_KEY = "check_for_active_connection_key"
    const val CHECK_FOR_ACTIVE_CONNECTION_WORK_MANAGER_NAME = "check_for_active_connection"
    /**
     * PLAN_APP_NAME and STATION_APP_NAME match the labels InstabugHelper.setup checks for the LIVE
     * welcome message.
     */
    const val PLAN_APP_NAME = "Plan"
    const val PLAN_APP_AUTHORITY = "com.papershiftlocationapp.android.plan.provider"
    const val STATION_APP_NAME = "Station"
    const val STATION_APP_AUTHORITY = "com.android.papershiftstempeluhr.fileprovider"
    /**
     * ActiveConnectionWorker pings this address when the "lanvitix_ping_url" preference is unset.
     */
    const val LANVITIX_URL_STRING = "https://app.rostering.example/public_api/v1/ping"

    /**
     * These durations use kotlin.time, so callers convert them as needed: 18.hours is 64,800,000
     * ms and 1.5.seconds is 1,500 ms.
     */
    val MIN_INTERVAL_TO_ASK_FOR_FEEDBACK_AGAIN = 180.days
    val MIN_INTERVAL_TO_ASK_FOR_OS_UPGRADE_AGAIN = 30.days
    val MAX_INTERVAL_TO_CHECK_FOR_REGULAR_USAGE = 14.days
    val MIN_INTERVAL_TO_ASK_USER_TO_RATE_APP = 18.hours
    val SPLASH_SCREEN_DURATION = 1.5.seconds
    /**
     * ActiveConnectionWorker turns this into a 10,000 ms connect timeout.
     */
    val CONNECTION_TIME_OUT = 10.seconds
    val MAX_INTERVAL_TO_CHECK_FOR_ACTIVE_CONNECTION = 15.minutes

    /**
     * Each builder puts its arguments in as they are, with no URL encoding, so the locale "de"
     * gives an address ending in "terms-de".
     */
    fun termsAndConditionUrlString(locale: String): String {
        return "https://links.rostering.example/terms-${locale}"
    }

    fun forgotPasswordUrlString(locale: String): String {
        return "https://better.rostering.example/forgot-password?lang=${locale}"
    }

    /**
     * appName comes before locale, so appName "Plan" with locale "en" gives an address ending in
     * "Plan-Android-en".
     */
    fun whatsNewUrlString(locale: String, appName: String): String {
        return "https://rebrand.ly/PS-Whats-New-${appName}-Android-${locale}"
    }

    fun registrationUrlString(locale: String): String {
        return "https://app.rostering.example/register?lang=${locale}"
    }
}
