package com.android.papershiftstempeluhr.networking.api

import com.android.papershiftstempeluhr.networking.models.Dashboard
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Location endpoints used through RetrofitClient.
 */
interface LocationApiService {
    /**
     * The employee's remaining holidays and overall overtime.
     */
    @GET("enterprise/locations/{location_id}/employees/{employee_id}/dashboard")
    suspend fun getDashboard(
        @Path("location_id") location: Long,
        @Path("employee_id") employeeId: Long
    ): Response<Dashboard>
}
