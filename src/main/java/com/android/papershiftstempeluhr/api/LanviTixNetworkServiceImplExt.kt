/*
 * Extensions on LanvitixNetworkServiceImpl turn a WorkingSession into the form fields, multipart
 * signature parts and break data that the create and update endpoints take. Each timestamp is
 * formatted by timerService plus formatZoneOffset, and an end time of 0 is sent as null. A debug
 * summary goes to Instabug before each request. Each response is flat-mapped through
 * FunctionFactory's check, so a non-success status arrives downstream as a ServerException error
 * instead of a value.
 */
package com.android.papershiftstempeluhr.api

import com.android.papershiftstempeluhr.model.UpdateBreakDataModel
import com.android.papershiftstempeluhr.model.WorkingSession
import com.android.papershiftstempeluhr.util.StringToArrayUtil
import com.lanvitix.shared.utility.bugreporting.InstabugHelper
import okhttp3.MultipartBody
import retrofit2.Response
import rx.Observable

/**
 * This method creates Multipart Working session with signature and sends it to the backend.
 *
 * @param locationId  Id of location in which working session should be created
 * @param employeeId  Id of employee whose working session should be created
 * @param workingSession  workingSession which should be created
 */
fun LanvitixNetworkServiceImpl.createMultiPartWorkingSession(
    locationId: Long,
    employeeId: Long,
    workingSession: WorkingSession
): Observable<WorkingSession> {
    // Timestamps are sent as the local date string plus the zone's signed offset at that time as
    // "HH:MM". An offset of 2 gives the suffix "+02:00", one of 5:30 "+05:30".
    val startsAt =
        timerService.getDateStringWithoutTimeZone(workingSession.startsAt) + formatZoneOffset(workingSession.startsAt)
    // Here actualStartsAt is always formatted, even when it is 0; the update path sends null for 0
    // instead.
    val actualStartsAt =
        timerService.getDateStringWithoutTimeZone(workingSession.actualStartsAt) + formatZoneOffset(workingSession.actualStartsAt)
    var endsAt: String? = null
    var actualEndsAt: String? = null


    // An endsAt of 0 marks a session that has not ended, and it is sent as null rather than as a
    // formatted time.
    if (workingSession.endsAt != 0L)
        endsAt = timerService.getDateStringWithoutTimeZone(workingSession.endsAt) + formatZoneOffset(workingSession.endsAt)

    if (workingSession.actualEndsAt != 0L)
        actualEndsAt =
            timerService.getDateStringWithoutTimeZone(workingSession.actualEndsAt) + formatZoneOffset(workingSession.actualEndsAt)

    // "start_signature" and "end_signature" are the multipart field names that getSignaturePart
    // gives the signature files.
    val startSignaturePart = getSignaturePart(
        workingSession.startSignaturePath,
        "start_signature"
    )
    val endSignaturePart = getSignaturePart(workingSession.endSignaturePath, "end_signature")
    var breakModelList: Array<UpdateBreakDataModel?>? = null


    // A null or empty breaks list leaves breakModelList null, so the request gets null instead of
    // an empty array.
    if (workingSession.breaks != null && workingSession.breaks.size > 0) {
        breakModelList = getBreaks(workingSession.breaks)
    }

    // Both titles are fixed form fields, "start" and "end", and go with every create request.
    val startSignatureTitle = MultipartBody.Part.createFormData(
        "start_signature_title",
        "start"
    )
    val endSignatureTitle = MultipartBody.Part.createFormData("end_signature_title", "end")
    //Logging data sent to backend through Instabug
    var data = ""
    data += "Start Time Tracking Data = "
    data += "LocationId = $locationId "
    data += "EmployeeId = $employeeId "
    data += "StartsAt = $startsAt "
    data += "EndsAt = $endsAt "
    data += "SecureId = ${workingSession.secureId} "
    data += "Tags = ${StringToArrayUtil.getArrayFromTagsString(workingSession.tag_ids)
        .map { tag -> if (tag != null) tag.toString() else null }} "
    data += "Limited = ${workingSession.limited} "
    data += "BreakData = "
    // breakData is a nullable list appended by string conversion, so no breaks log "null" and
    // breaks log in list form, with each entry's fields joined without separators.
    val breakData = breakModelList?.map {
        "BreakId = ${it?.id}" +
                "BreakSecureId = ${it?.secure_id}" +
                "BreakStartsAt = ${it?.starts_at}" +
                "BreakEndsAt = ${it?.ends_at}" +
                "BreakSecureId = ${it?.secure_id}"
    }
    data += breakData
    InstabugHelper.logDebug(data)
    // The request carries the formatted times, tags parsed from tag_ids, the break models and both
    // signature parts. Break signatures come from the raw breaks, not from breakModelList. The
    // flatMap then turns a failed status into an error.
    return lanvitixApiService.createWorkingSession(
        locationId.toString(),
        employeeId.toString(),
        startsAt,
        actualStartsAt,
        endsAt,
        actualEndsAt,
        workingSession.secureId,
        StringToArrayUtil.getArrayFromTagsString(workingSession.tag_ids),
        workingSession.limited,
        breakModelList,
        startSignaturePart,
        endSignaturePart,
        startSignatureTitle,
        endSignatureTitle,
        getBreaksSignatures(workingSession.breaks)
    )
        .flatMap(FunctionFactory<Response<WorkingSession>, WorkingSession>().createCheckRespondFunction())
}


/**
 * updateSignatures picks the endpoint. With false, no signature parts are built and mobileStamp is
 * sent with the plain fields. With true, the multipart endpoint also gets both signatures, their
 * titles and the break signatures.
 */
fun LanvitixNetworkServiceImpl.updateMultiPartWorkingSession(
    locationId: Long,
    employeeId: Long,
    workingSessionId: Long,
    workingSession: WorkingSession,
    updateSignatures: Boolean
): Observable<WorkingSession> {
    // startsAt is always formatted, while the three optional times below stay null when their
    // value is 0.
    val startsAt =
        timerService.getDateStringWithoutTimeZone(workingSession.startsAt) + formatZoneOffset(workingSession.startsAt)
    var endsAt: String? = null
    var actualEndsAt: String? = null
    var actualStartsAt: String? = null

    if (workingSession.endsAt != 0L)
        endsAt =
            timerService.getDateStringWithoutTimeZone(workingSession.endsAt) + formatZoneOffset(workingSession.endsAt)

    if (workingSession.actualEndsAt != 0L)
        actualEndsAt =
            timerService.getDateStringWithoutTimeZone(workingSession.actualEndsAt) + formatZoneOffset(workingSession.actualEndsAt)

    // Unlike the create path, an actualStartsAt of 0 is sent as null here.
    if (workingSession.actualStartsAt != 0L)
        actualStartsAt =
            timerService.getDateStringWithoutTimeZone(workingSession.actualStartsAt) + formatZoneOffset(workingSession.actualStartsAt)

    if (!updateSignatures) {
        // The prefix passed here starts the log line, so entries from this branch can be told
        // apart from signed updates.
        logResponse(
            locationId,
            employeeId,
            workingSessionId,
            workingSession,
            "Working Session without signature = "
        )
        // Argument order follows this endpoint's signature: endsAt comes before secureId and
        // startsAt, and breaks are passed through getBreaks without the null or empty check used
        // on create.
        return lanvitixApiService.updateWorkingSessionWithoutSignature(
            locationId.toString(),
            employeeId.toString(),
            workingSessionId.toString(),
            endsAt,
            workingSession.secureId,
            startsAt,
            StringToArrayUtil.getArrayFromTagsString(workingSession.tag_ids),
            workingSession.limited,
            getBreaks(workingSession.breaks),
            actualEndsAt,
            actualStartsAt,
            workingSession.mobileStamp
        ).flatMap(FunctionFactory<Response<WorkingSession>, WorkingSession>().createCheckRespondFunction())
    }

    val startSignaturePart = getSignaturePart(
        workingSession.startSignaturePath,
        "start_signature"
    )
    val endSignaturePart = getSignaturePart(workingSession.endSignaturePath, "end_signature")
    val startSignatureTitle = MultipartBody.Part.createFormData(
        "start_signature_title",
        "start"
    )
    val endSignatureTitle = MultipartBody.Part.createFormData("end_signature_title", "end")

    // The log is written before the request is sent, so it is recorded even if the call later
    // fails.
    logResponse(locationId, employeeId, workingSessionId, workingSession, "Working Session")

    // Same fields as the unsigned path plus the multipart signature parts and the break
    // signatures; the response check is the same.
    return lanvitixApiService.updateWorkingSession(
        locationId.toString(),
        employeeId.toString(),
        workingSessionId.toString(),
        endsAt,
        workingSession.secureId,
        startsAt,
        StringToArrayUtil.getArrayFromTagsString(workingSession.tag_ids),
        workingSession.limited,
        getBreaks(workingSession.breaks),
        startSignaturePart,
        endSignaturePart,
        startSignatureTitle,
        endSignatureTitle,
        getBreaksSignatures(workingSession.breaks),
        actualEndsAt,
        actualStartsAt,
        workingSession.mobileStamp
    ).flatMap(FunctionFactory<Response<WorkingSession>, WorkingSession>().createCheckRespondFunction())

}

//Logging data sent to backend through Instabug
private fun LanvitixNetworkServiceImpl.logResponse(
    locationId: Long,
    employeeId: Long,
    workingSessionId: Long,
    workingSession: WorkingSession,
    dataString: String
) {
    // dataString is the prefix, and the times are logged as raw epoch values, not the formatted
    // strings the request sends.
    var data = dataString
    data += "LocationId = $locationId "
    data += "EmployeeId = $employeeId "
    data += "WorkingSessionId = $workingSessionId "
    data += "EndsAt = ${workingSession.endsAt} "
    data += "SecureId = ${workingSession.secureId} "
    data += "StartsAt = ${workingSession.startsAt} "
    data += "Tags = ${StringToArrayUtil.getArrayFromTagsString(workingSession.tag_ids)
        .map { tag -> if (tag != null) tag.toString() else null }} "
    data += "Limited = ${workingSession.limited} "
    data += "BreakData = "
    // getBreaks runs again just for the log, and its elements are read without null checks, unlike
    // the create path's list.
    val breakData = getBreaks(workingSession.breaks).map {
        "BreakId = ${it.id}" +
                "BreakSecureId = ${it.secure_id}" +
                "BreakStartsAt = ${it.starts_at}" +
                "BreakEndsAt = ${it.ends_at}" +
                "BreakSecureId = ${it.secure_id}"
    }
    data += breakData
    InstabugHelper.logDebug(data)
}
