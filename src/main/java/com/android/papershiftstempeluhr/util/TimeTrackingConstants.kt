/*
 * Shared integer and string keys for the time-tracking screens: a request code, the PIN length,
 * action codes, view layout variants and bundle extra names. The action codes from 2 to 13 are all
 * distinct, with the tag variants at 6 to 9 and 11, so each value identifies one action.
 */
package com.android.papershiftstempeluhr.util

object TimeTrackingConstants {

    const val ADMIN_INTERFACE_REQUEST_CODE = 10
    /**
     * Matches the four-digit width produced by UiUtils.generatePin.
     */
    const val PIN_DIGIT_COUNT = 4

    const val TIME_TRACKING_START_WORKING_SESSION_ACTION = 2
    const val TIME_TRACKING_END_WORKING_SESSION_ACTION = 3
    const val TIME_TRACKING_START_BREAK_ACTION = 4
    const val TIME_TRACKING_END_BREAK_ACTION = 5

    const val TIME_TRACKING_START_WORKING_SESSION_TAG_ACTION = 6
    const val TIME_TRACKING_END_WORKING_SESSION_TAG_ACTION = 7
    const val TIME_TRACKING_START_BREAK_TAG_ACTION = 8
    const val TIME_TRACKING_END_BREAK_TAG_ACTION = 9
    const val TIME_TRACKING_QUICK_START_WORKING_SESSION_TAG_ACTION = 11

    const val TIME_TRACKING_QUICK_START_WORKING_SESSION_ACTION = 12
    const val TIME_TRACKING_ADD_INFORMATION_ACTION = 13

    const val SINGLE_VIEW_VARIANT_EMPLOYEE_LIST = 1
    const val MASTER_DETAIL_VIEW_VARIANT = 2
    const val SINGLE_VIEW_VARIANT_TIME_TRACKING = 3

    const val BUNDLE_EXTRA_WORKING_SESSION_IS_ACTIVE = "bundle_extra_ws_is_active"
    const val BUNDLE_EXTRA_BREAK_IS_ACTIVE = "bundle_extra_break_is_active"
    const val BUNDLE_EXTRA_QUICK_START = "bundle_extra_quick_start"

    const val TIME_TRACKING_UNSELECT_EMPLOYEE_AUTOMATICALLY_INTERVAL = 10_000L
}
