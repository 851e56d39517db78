package com.android.papershiftstempeluhr.networking.models

/**
 * The single-mode overview: holidays left (days or hours, see AppPreferences.holidaysInHours) and
 * the overtime balance in hours, null when the company does not track it.
 */
data class Dashboard(
    val remainingHolidays: Double,
    val overallOvertime: Double?,
)
