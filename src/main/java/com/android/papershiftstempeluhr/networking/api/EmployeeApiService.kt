package com.android.papershiftstempeluhr.networking.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Employee endpoints used through RetrofitClient.
 */
interface EmployeeApiService {
    /**
     * The employee's uuid, which the push-notification interests are named after.
     */
    @GET("enterprise/locations/{location_id}/employees/{employee_id}/uuid")
    suspend fun getEmployeeUUID(
        @Path("location_id") location: Long,
        @Path("employee_id") employeeId: Long
    ): Response<EmployeeUUID>

    data class EmployeeUUID(val uuid: String?)
}
