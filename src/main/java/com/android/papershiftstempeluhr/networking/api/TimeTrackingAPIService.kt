/*
 * Declares the Retrofit endpoints for one employee's working sessions at a location: listing and
 * fetching sessions, reading and adding notes, creating and updating sessions with signatures, and
 * mailing sessions. Each method is a suspend call returning Response, so a non-success status
 * arrives as a Response the caller must check rather than as an exception. Location and employee
 * ids are placed into the relative path, and create and update send multipart forms whose parts
 * mirror each other.
 */
package com.android.papershiftstempeluhr.networking.api

import com.android.papershiftstempeluhr.networking.models.MailWorkingSession
import com.android.papershiftstempeluhr.networking.models.WorkingSession
import com.android.papershiftstempeluhr.networking.models.WorkingSessionBreak
import com.android.papershiftstempeluhr.networking.models.WorkingSessionNote
import com.android.papershiftstempeluhr.networking.models.WorkingSessionNoteBody

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface TimeTrackingAPIService {
    /**
     * Retrofit URL-encodes both dates into the query string, so the caller must supply them
     * already in the form the server expects.
     */
    @GET("enterprise/locations/{location_id}/employees/{employee_id}/working_sessions")
    suspend fun getWorkingSessionList(
        @Path("location_id") locationId: Long,
        @Path("employee_id") employeeId: Long,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Response<List<WorkingSession>>

    /**
     * The body type is nullable, so even a successful response may carry no session.
     */
    @GET("enterprise/locations/{location_id}/employees/{employee_id}/working_sessions/{working_session_id}")
    suspend fun getWorkingSession(
        @Path("location_id") locationId: Long,
        @Path("employee_id") employeeId: Long,
        @Path("working_session_id") workingSessionId: Long
    ): Response<WorkingSession?>

    /**
     * The note is written as the request body by whatever converter the Retrofit instance is built
     * with.
     */
    @POST("enterprise/locations/{location_id}/employees/{employee_id}/working_sessions/{working_session_id}/notes")
    suspend fun createWorkingSessionNote(
        @Path("location_id") locationId: Long,
        @Path("employee_id") employeeId: Long,
        @Path("working_session_id") workingSessionId: Long,
        @Body note: WorkingSessionNoteBody
    ): Response<WorkingSessionNote?>

    /**
     * Returns every note of the session in one list, with no paging parameters.
     */
    @GET("enterprise/locations/{location_id}/employees/{employee_id}/working_sessions/{working_session_id}/notes")
    suspend fun getWorkingSessionNotes(
        @Path("location_id") locationId: Long,
        @Path("employee_id") employeeId: Long,
        @Path("working_session_id") workingSessionId: Long,
    ): Response<List<WorkingSessionNote>>

    /**
     * Unlike the other endpoints, this path has no location or employee segment, and
     * Response<Void> means only the status code is of use.
     */
    @Multipart
    @POST("mail_working_sessions")
    suspend fun sendWorkingSessionViaEmail(
        @Part("name") name: String,
        @Part("email") email: String,
        @Part("sender_email") senderEmail: String,
        @Part("working_sessions[]") mailWorkingSessions: Array<MailWorkingSession>
    ): Response<Void>

    /**
     * Named parts are converted from their values, and Retrofit skips any part whose value is
     * null, so tagIds or signatures left at their defaults are not sent at all. The unnamed parts
     * must be MultipartBody.Part values that carry their own form names.
     */
    @Multipart
    @POST("enterprise/locations/{location_id}/employees/{employee_id}/working_sessions")
    suspend fun createWorkingSession(
        @Path("location_id") locationId: Long,
        @Path("employee_id") employeeId: Long,
        @Part("starts_at") starts_at: String,
        @Part("ends_at") ends_at: String,
        @Part("secure_id") secureId: String,
        @Part("tag_ids[]") tagIds: LongArray? = null,
        @Part("limited") limited: Int,
        @Part("working_session_pauses_attributes[]") workingSessionPausesAttributes: Array<WorkingSessionBreak>,
        @Part startSignature: MultipartBody.Part? = null,
        @Part end_signature: MultipartBody.Part? = null,
        @Part startSignatureTitle: MultipartBody.Part? = null,
        @Part endSignatureTitle: MultipartBody.Part? = null,
        @Part breaks_signatures: List<MultipartBody.Part>? = null
    ): Response<WorkingSession>

    /**
     * Sends the same form fields as createWorkingSession but as a PUT on a single session's path,
     * so both methods must change together whenever the form changes.
     */
    @Multipart
    @PUT("enterprise/locations/{location_id}/employees/{employee_id}/working_sessions/{working_session_id}")
    suspend fun updateWorkingSession(
        @Path("location_id") locationId: Long,
        @Path("employee_id") employeeId: Long,
        @Path("working_session_id") workingSessionId: Long,
        @Part("ends_at") ends_at: String,
        @Part("secure_id") secureId: String,
        @Part("starts_at") starts_at: String,
        @Part("tag_ids[]") tagIds: LongArray? = null,
        @Part("limited") limited: Int,
        @Part("working_session_pauses_attributes[]") workingSessionPausesAttributes: Array<WorkingSessionBreak>,
        @Part start_signature: MultipartBody.Part? = null,
        @Part end_signature: MultipartBody.Part? = null,
        @Part startSignatureTitle: MultipartBody.Part? = null,
        @Part endSignatureTitle: MultipartBody.Part? = null,
        @Part breaks_signatures: List<MultipartBody.Part>? = null
    ): Response<WorkingSession>
}
