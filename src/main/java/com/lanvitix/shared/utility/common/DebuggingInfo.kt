/*
 * Holds one snapshot of platform, device, network and app state as a data class. Only the version,
 * device, network and reachability fields must be passed in; every other field has a default.
 */
package com.lanvitix.shared.utility.common

import org.joda.time.DateTime

data class DebuggingInfo(
    val platform: String = "Android",
    val systemVersion: String,
    val appVersion: String,
    val deviceModel: String,
    val deviceType: String,
    val networkType: String,
    val webReachable: Boolean,
    val timeStamp: String = DateTime.now().toString("yyyy-MM-dd_HH-mm-ss"),
    val connectedToCloud: Boolean? = null,
    val appMode: String? = null,
    val pinEnabled: Boolean? = null,
    val lastAction: String? = null,
    val signatureEnabled: Boolean? = null,
    val tagsInLastTracking: Boolean? = null,
    val notesInLastTracking: Boolean? = null,
    val automaticStampEnabled: Boolean? = null,
    val automaticBreakEnabled: Boolean? = null,
    val lastActionTriggeredAutomatically: Boolean? = null,
    val employeesInLocalDatabase: Int? = null,
    val timeTrackingsInLocalDatabase: Int? = null,
    val unsyncedTimeTrackings: Int? = null
)
