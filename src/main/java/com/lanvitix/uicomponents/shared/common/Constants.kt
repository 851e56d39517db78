/*
 * Holds the app-variant strings and builds the forum and Play Store links that the shared UI
 * opens. Both builder functions join a fixed prefix with either the variant string or a package
 * id.
 */
package com.lanvitix.uicomponents.shared.common

object Constants {

    const val STATION_APP_STRING = "station"

    const val PLAN_APP_STRING = "plan"

    fun communityForumUrlString(stationApp: Boolean): String {
        // For example, true appends "station" after the "forum-" prefix and false appends "plan".
        return "https://links.forum.example/forum-" + if (stationApp) {
            STATION_APP_STRING
        } else {
            PLAN_APP_STRING
        }
    }

    fun playStoreUrlString(appId: String): String {
        return "http://play.google.com/store/apps/details?id=${appId}"
    }

    const val STATION_APP_PLAY_STORE_ID_STRING = "com.example.locationapp.android"

    const val PLAN_APP_PLAY_STORE_ID_STRING = "com.example.locationapp.android.plan"

    const val FEEDBACK_FORUM_URL_STRING = "https://community.forum.example"
}
