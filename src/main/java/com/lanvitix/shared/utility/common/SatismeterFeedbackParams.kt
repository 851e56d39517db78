/*
 * Bundles name, email, app, location and enterprise names, an integer rating and an id into one
 * immutable value.
 */
package com.lanvitix.shared.utility.common

data class SatismeterFeedbackParams(
    val name: String,
    val email: String,
    val appName: String,
    val locationName: String,
    val enterpriseName: String,
    val rating: Int,
    val id: String,
)
