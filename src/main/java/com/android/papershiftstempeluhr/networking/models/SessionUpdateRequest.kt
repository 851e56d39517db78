package com.android.papershiftstempeluhr.networking.models

/**
 * Body of PATCH session: the new push messaging token of this device.
 */
data class SessionUpdateRequest(
    val firebaseMessageToken: String?,
    val platform: String,
    val applicationType: String,
)
