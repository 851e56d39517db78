package com.android.papershiftstempeluhr.networking.models

/**
 * The device sent with the login request; type is "phone" or "tablet".
 */
data class Device(
    val name: String?,
    val type: String,
    val uid: String?,
    val platform: String,
)
