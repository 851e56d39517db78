/*
 * Collects shared constants: intent and fragment tags, bundle keys, display placeholder strings,
 * numeric limits and the version label. Most values are compile-time const; versionInfo,
 * notCreatedId and the Duration are ordinary properties. Of these, versionInfo and notCreatedId
 * are exposed to Java as static members.
 */
package com.android.papershiftstempeluhr.util

import kotlin.time.Duration.Companion.minutes

object Constants {
    const val BUNDLE_EXTRA_MOVE_TO_SCREEN: String = "bundle_extra_move_to_screen"

    // SYNCHRONIZATION
    const val SYNC_BUTTON_CLICKED: String = "sync_button_clicked"
    /**
     * Multiply seconds by this value to get milliseconds; MILLIS_TO_SECONDS_DIVIDER is the Int
     * counterpart for the reverse.
     */
    const val SECONDS_TO_MILLIS_CONVERTER: Long = 1000L

    const val SIGNATURE_FOLDER_NAME = "signatures/"
    const val EMPTY_STRING: String = ""
    /**
     * As a DecimalFormat pattern this zero-pads to four digits, e.g. 7 becomes "0007", matching
     * the four-digit range up to MAX_PIN_VALUE.
     */
    const val DECIMAL_FORMAT_PATTERN: String = "0000"
    const val CLOSE_BRACKET_STRING: String = " )"
    const val OPEN_BRACKET_STRING: String = " ( "
    const val EMPTY_TEXT_FIELD = "-"
    const val EMPTY_BREAK_TIME_STRING = "--"

    const val NOTE_KEY = "note"
    const val TAG_LIST_KEY = "tagsList"
    const val WORKING_SESSION_PSID = "working_session_psid"
    const val BOTTOM_SHEET_TAG = "feedback_bottom_sheet_tag"

    const val IS_EMPLOYEE = 1

    // LOGIN
    const val MAX_PIN_VALUE = 9999

    const val HANDLER_RUNNING = 0

    // TIME TRACKING BUTTONS VALUES
    const val NO_EMPLOYEE_SELECTED = -1

    // SETTINGS LIST IDS
    const val SETTINGS_LIST_ITEM_COUNT = 8
    const val AGB_SETTINGS_ITEM_POSITION: Int = 4
    const val WHATS_NEW_SETTINGS_ITEM_POSITION: Int = 6

    // TIME
    const val MILLIS_TO_SECONDS_DIVIDER: Int = 1000

    const val MODULUS_VALUE_FOR_WALKTHROUGH_POSITION: Int = 4

    // TIME TRACKING BOTTOM SHEET
    const val TIME_TRACKING_BOTTOM_SHEET_TAG: String = "time_tracking_bottom_sheet_tag"

    //Trial dialog
    const val TRIAL_END_DIALOG_TAG: String = "trial_end_dialog_tag"

    @JvmStatic
    val versionInfo = "v4.0 (build 2086)"

    /**
     * Appends the locale unencoded after a hyphen, so the caller must pass a locale string that is
     * already valid in a URL.
     */
    fun termsUrlString(locale: String): String {
        return "https://links.vendor.example/terms-$locale"
    }

    object AppDisabledReasonCode {
        const val TRIAL_EXPIRED: String = "trial_expired"
        const val FEATURE_DEACTIVATED: String = "feature_deactivated"
    }

    // Location Settings Fetch
    val MAX_INTERVAL_TO_SYNCHRONIZE_LOCATION_SETTINGS = 15.minutes
    const val GET_LOCATION_SETTINGS_UNIQUE_PERIODIC_WORK_MANAGER_NAME = "get_location_settings"

    @JvmStatic
    val notCreatedId = -1
}
