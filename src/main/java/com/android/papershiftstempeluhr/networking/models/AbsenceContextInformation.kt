/*
 * Holds an employee's vacation and shift totals, decoded by kotlinx.serialization from snake_case
 * keys. No property has a default, so every key must be present.
 */
package com.android.papershiftstempeluhr.networking.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AbsenceContextInformation(
    @SerialName("vacation_hours") var vacationHours: Double,
    @SerialName("vacation_days") var vacationDays: Double,
    @SerialName("total_vacations") var totalVacations: Int,
    @SerialName("number_of_occupied_shifts") var numberOfOccupiedShifts: Int,
)
