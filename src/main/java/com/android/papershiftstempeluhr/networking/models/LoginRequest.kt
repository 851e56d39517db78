package com.android.papershiftstempeluhr.networking.models

/**
 * Body of POST session. Gson writes the properties in snake case: email, password, device,
 * remember_me, firebase_message_token, application_type. A null token is left out.
 */
data class LoginRequest(
    val email: String,
    val password: String,
    val device: Device,
    val rememberMe: Boolean,
    val firebaseMessageToken: String?,
    val applicationType: String,
)
