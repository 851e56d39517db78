/*
 * Adds session helpers to SharedPreferencesManager. They wipe login data while keeping three
 * user-facing flags, store the set of working session keys, and decide from the stored admin id
 * and session key whether a user is signed in.
 */
package com.android.papershiftstempeluhr.util

import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.lanvitix.shared.utility.common.PreferenceItem
import com.lanvitix.shared.utility.common.clearAllExcept

fun SharedPreferencesManager.clearSessionData() {
    // Keep: last day asked user to upgrade Android version,
    // user already informed about QuickStart time tracking
    // and community forum already visited/canceled values
    prefs.clearAllExcept(
        listOf(
            PreferenceItem("LAST_DAY_ASKED_USER_TO_UPGRADE", "Long",
                AppPreferences.lastDayAskedUserToUpgradeAndroidVersion),
            PreferenceItem("USER_ALREADY_INFORMED_ABOUT_QUICK_START_TIME_TRACKING", "Boolean",
                AppPreferences.userAlreadyInformedAboutQuickStartTimeTracking),
            PreferenceItem("COMMUNITY_FORUM_VISITED_OR_CANCELED", "Boolean",
                AppPreferences.communityForumVisitedOrCanceled),
        )
    )
}

fun SharedPreferencesManager.getWorkingSessionKeysList(): Set<String>? {
    // Returns an empty set when nothing is stored. Changes made in place to the returned set are
    // not persisted; save them through setWorkingSessionKeysList.
    return prefs.getStringSet("working_session_keys_list", HashSet())
}

fun SharedPreferencesManager.setWorkingSessionKeysList(workingSessionList: Set<String>) {
    prefs.edit().putStringSet("working_session_keys_list", workingSessionList).apply()
}

fun SharedPreferencesManager.userId(): Long {
    return loadCurrentAdminPsid()
}

fun SharedPreferencesManager.isSignedIn(): Boolean {
    // A stored id of 0 counts as signed out even when a session key exists.
    return userId() != 0L && sessionKeyExists()
}
