/*
 * Declares the working session calls: fetching one session or a date range, creating and updating
 * sessions, emailing sessions and managing notes. Most calls return an Rx Observable.
 * getWorkingSessionCall returns a Retrofit Call that the caller runs itself. The email and note
 * calls emit the raw Response, so callers read the status code directly instead of getting a
 * parsed model.
 */
package com.android.papershiftstempeluhr.api

import com.android.papershiftstempeluhr.model.Note
import com.android.papershiftstempeluhr.model.UpdateWorkingSession
import com.android.papershiftstempeluhr.model.WorkingSession
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import rx.Observable

interface WorkingSessionNetworkService {
    fun getWorkingSession(locationId: Long, employeeId: Long, workingSessionId: Long): Observable<WorkingSession>
    /**
     * Same lookup as getWorkingSession but as a Call, which can be run synchronously or queued
     * instead of subscribed to.
     */
    fun getWorkingSessionCall(locationId: Long, employeeId: Long, workingSessionId: Long): Call<WorkingSession>
    /**
     * Takes the same parameters as the multipart create extension.
     */
    fun createWorkingSession(
        locationId: Long,
        employeeId: Long,
        workingSession: WorkingSession
    ): Observable<WorkingSession>

    /**
     * updateSignatures picks whether signature files are uploaded with the update.
     */
    fun updateWorkingSession(
        locationId: Long,
        employeeId: Long,
        workingSessionId: Long,
        workingSession: WorkingSession,
        updateSignatures: Boolean
    ): Observable<WorkingSession>

    fun getWorkingSessionsList(
        locationPsid: Long,
        employeePsid: Long,
        fromDate: String,
        toDate: String
    ): Observable<List<WorkingSession>>

    /**
     * The body type is Void, so only the status says whether the email was sent.
     */
    fun sendWorkingSessionViaEmail(
        name: String,
        email: String,
        senderEmail: String,
        updateWorkingSessions: Array<UpdateWorkingSession>
    ): Observable<Response<Void>>

    /**
     * The note is sent as a prebuilt JsonObject body.
     */
    fun createWorkingSessionNote(
        locationId: Long,
        employeeId: Long,
        workingSessionId: Long,
        body: JsonObject
    ): Observable<Response<Note>>

    fun getWorkingSessionNotes(
        locationId: Long,
        employeeId: Long,
        workingSessionId: Long
    ): Observable<Response<List<Note>>>
}
