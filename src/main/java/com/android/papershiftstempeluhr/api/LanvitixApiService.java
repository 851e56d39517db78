/*
 * Declares the HTTP API of a time-clock backend as a Retrofit interface, covering login and
 * logout, owner and enterprise data, locations and their settings and tags, employees, working
 * sessions with file uploads, notes, breaks and sync linkages. Endpoint paths are built from
 * constant segments with brace placeholders that the @Path arguments fill in at call time. Most
 * methods return an RxJava Observable of Response, so callers get the HTTP status and error body
 * as well as the parsed model. A few return a plain Call for direct execution, and one returns a
 * Single.
 */
package com.android.papershiftstempeluhr.api;

import com.android.papershiftstempeluhr.model.Admin;
import com.android.papershiftstempeluhr.model.ApplicationSettings;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Enterprise;
import com.android.papershiftstempeluhr.model.Location;
import com.android.papershiftstempeluhr.model.LocationTag;
import com.android.papershiftstempeluhr.model.LoginResponse;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.model.Stamp;
import com.android.papershiftstempeluhr.model.SyncLinkage;
import com.android.papershiftstempeluhr.model.UpdateBreakDataModel;
import com.android.papershiftstempeluhr.model.UpdateWorkingSession;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.networking.models.LoginRequest;
import com.android.papershiftstempeluhr.networking.models.SessionUpdateRequest;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

/**
 * Retrofit builds the implementation at runtime from these annotations, so every path string must
 * be a compile-time constant; the fields below are implicitly public static final for that reason.
 */
public interface LanvitixApiService {

    // QUERY VARIABLES

    String PAGE = "page";

    /**
     * Used as a query name by getLocationSettings, which passes an int rather than a boolean.
     */
    String IS_EMPLOYEE = "isEmployee";

    /**
     * Both working-session list methods send this range; Retrofit drops a query parameter whose
     * value is null, so passing null leaves that bound out of the URL.
     */
    String FROM_DATE_QUERY = "from_date";

    String TO_DATE_QUERY = "to_date";

    // URL VARIABLES
    String LOCATION_ID_VARIABLE = "location_id";

    /**
     * Each *_VARIABLE name must match the text inside the braces of the path strings exactly, or
     * Retrofit rejects the method when it parses the annotations.
     */
    String EMPLOYEE_ID_VARIABLE = "employee_id";

    String WORKING_SESSION_ID_VARIABLE = "working_session_id";

    String BREAK_ID_VARIABLE = "break_id";

    String SYNC_LINKAGE_ID_VARIABLE = "sync_linkage_id";


    // URL PATHS

    String SESSION_PATH = "session";

    /**
     * With location_id "7" this expands to enterprise/locations/7/can_stamp; there is no leading
     * slash, so it resolves relative to the client's base URL.
     */
    String CAN_STAMP = "enterprise/locations/{" + LOCATION_ID_VARIABLE + "}/can_stamp";

    String EMPLOYEES_LIST_PATH = "enterprise/locations/{" + LOCATION_ID_VARIABLE + "}/employees";

    /**
     * Expands to enterprise/locations/{location_id}/employees/{employee_id}, so every method using
     * it needs both path arguments.
     */
    String EMPLOYEE_PATH = EMPLOYEES_LIST_PATH + "/{" + EMPLOYEE_ID_VARIABLE + "}";

    String OWNER_PATH = "owner";

    String ENTERPRISE_PATH = "enterprise";

    String LOCATIONS_PATH = ENTERPRISE_PATH + "/locations";

    /**
     * Reuses LOCATIONS_PATH, giving the same enterprise/locations/{location_id} prefix as
     * CAN_STAMP and the employee paths.
     */
    String LOCATION_SETTING_PATH = LOCATIONS_PATH + "/{" + LOCATION_ID_VARIABLE + "}/locations_settings";

    String WORKING_SESSIONS_LIST_PATH = EMPLOYEES_LIST_PATH + "/{" + EMPLOYEE_ID_VARIABLE + "}/working_sessions";

    /**
     * Adds a third placeholder, so methods on a single session take location, employee and session
     * ids in that nesting order.
     */
    String WORKING_SESSION_PATH = WORKING_SESSIONS_LIST_PATH + "/{" + WORKING_SESSION_ID_VARIABLE + "}";

    String BREAK_LIST_PATH = WORKING_SESSION_PATH + "/breaks";

    /**
     * Fully expanded this is
     * enterprise/locations/{location_id}/employees/{employee_id}/working_sessions/{working_session_id}/breaks/{break_id}.
     */
    String BREAK_PATH = BREAK_LIST_PATH + "/{" + BREAK_ID_VARIABLE + "}";

    /**
     * Same prefix as WORKING_SESSION_PATH plus /notes; GET and POST on it read and add notes.
     */
    String NOTE_PATH = WORKING_SESSIONS_LIST_PATH + "/{" + WORKING_SESSION_ID_VARIABLE + "}/notes";

    String SYNC_LINKAGES_LIST_PATH = LOCATIONS_PATH + "/{" + LOCATION_ID_VARIABLE + "}/sync_linkages";

    /**
     * Plural sync_linkages under one employee is used for creation, while SYNC_LINKAGE_PATH
     * (singular) reads that employee's single linkage.
     */
    String SYNC_LINKAGES_PATH = EMPLOYEE_PATH + "/sync_linkages";

    String SYNC_LINKAGE_PATH = EMPLOYEE_PATH + "/sync_linkage";

    /**
     * Shared by reactivateSynkLinkages (PUT) and deleteSynkLinkages (DELETE), which differ only in
     * HTTP method.
     */
    String SYNC_LINKAGE_DELETE_PATH = EMPLOYEE_PATH + "/sync_linkages/{" + SYNC_LINKAGE_ID_VARIABLE + "}";

    String SLASH = "/";

    // Object endpoints
    String EMPLOYEES = "employees";

    String WORKING_SESSIONS = "working_sessions";

    String BREAKS = "breaks";

    String SYNC_LINKAGES = "sync_linkages";

    String SYNC_LINKAGE = "sync_linkage";

    /**
     * Wrapping the result in Response means a non-2xx status reaches onNext rather than onError,
     * so callers must check isSuccessful themselves.
     */
    @GET(CAN_STAMP)
    Observable<Response<Stamp>> getSubscriptionObject(@Path(LOCATION_ID_VARIABLE) String location_id);

    /**
     * The LoginRequest is serialized as the JSON request body by the client's converter.
     */
    @POST(SESSION_PATH)
    Observable<Response<LoginResponse>> login(@Body LoginRequest data);

    /**
     * Unlike the other methods, this one takes the Authorization header explicitly per call. Its
     * Single of Void has no Response wrapper, so a non-2xx status arrives as an error.
     */
    @PATCH(SESSION_PATH)
    Single<Void> updateNotificationSession(
            @Body SessionUpdateRequest body,
            @Header("Authorization") String authorization_header);

    /**
     * Sends no body or parameters; which session ends depends on the headers the client already
     * attaches.
     */
    @DELETE(SESSION_PATH)
    Observable<Response<Void>> logout();

    //ADMIN
    @GET(OWNER_PATH)
    Observable<Response<Admin>> getSignedInAdmin();

    /**
     * PATCH sends the whole Admin object and returns the stored version from the server.
     */
    @PATCH(OWNER_PATH)
    Observable<Response<Admin>> updateAdmin(@Body Admin admin);

    //ENTERPRISE

    @GET(ENTERPRISE_PATH)
    Observable<Response<Enterprise>> GetEnterprise();

    /**
     * Same pattern as updateAdmin: PATCH with the full object and the server's copy back.
     */
    @PATCH(ENTERPRISE_PATH)
    Observable<Response<Enterprise>> updateEnterprise(@Body Enterprise enterprise);

    //LOCATIONS

    @GET(LOCATIONS_PATH)
    Observable<Response<List<Location>>> getLocations();

    //LOCATIONS_settings

    @GET(LOCATION_SETTING_PATH)
    Observable<Response<ApplicationSettings>> getLocationSettings(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Query(IS_EMPLOYEE) int is_employee);

    //LOCATION_TAGS
    @GET("enterprise/locations/{locationId}/location_tags")
    Observable<Response<List<LocationTag>>> getLocationTags(@Path("locationId") long locationId);

    //EMPLOYEES
    @GET(EMPLOYEES_LIST_PATH)
    Observable<Response<List<Employee>>> getEmployeesList(@Path(LOCATION_ID_VARIABLE) String location_id);

    /**
     * Ids are Strings here but longs in updateEmployee; Retrofit turns either into text for the
     * placeholder.
     */
    @GET(EMPLOYEE_PATH)
    Observable<Response<Employee>> getEmployee(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id);

    /**
     * POST to the list path creates an employee and returns it as stored.
     */
    @POST(EMPLOYEES_LIST_PATH)
    Observable<Response<Employee>> createEmployee(
            @Path(LOCATION_ID_VARIABLE) String locationId,
            @Body Employee employee);

    /**
     * PUT replaces the employee with the given body; long ids are written into the path via their
     * string form.
     */
    @PUT(EMPLOYEE_PATH)
    Observable<Response<Employee>> updateEmployee(
            @Path(LOCATION_ID_VARIABLE) long locationId,
            @Path(EMPLOYEE_ID_VARIABLE) long employeeId,
            @Body Employee employee);

    /**
     * Response of Void: only the status code matters, as there is no body to parse.
     */
    @DELETE(EMPLOYEE_PATH)
    Observable<Response<Void>> deleteEmployee(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id);

    //WORKINGSESSION

    @GET(WORKING_SESSIONS_LIST_PATH)
    Observable<Response<List<WorkingSession>>> getWorkingSessionsList(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Query(FROM_DATE_QUERY) String fromDate,
            @Query(TO_DATE_QUERY) String toDate);

    /**
     * Same request as getWorkingSessionsList but as a Call, which can run synchronously with
     * execute(); a Call runs once, so clone it to repeat.
     */
    @GET(WORKING_SESSIONS_LIST_PATH)
    Call<List<WorkingSession>> getWorkingSessionsListCall(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Query(FROM_DATE_QUERY) String fromDate,
            @Query(TO_DATE_QUERY) String toDate);

    /**
     * Reads one session by its three ids; the Call variant below sends the identical request.
     */
    @GET(WORKING_SESSION_PATH)
    Observable<Response<WorkingSession>> getWorkingSession(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Path(WORKING_SESSION_ID_VARIABLE) String working_session_id);

    @GET(WORKING_SESSION_PATH)
    Call<WorkingSession> getWorkingSessionCall(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Path(WORKING_SESSION_ID_VARIABLE) String working_session_id);

    /**
     * Named parts carry scalar fields; Retrofit skips null values, so unset times are omitted. The
     * int limited is always sent. Arrays send one part per element under the bracketed name.
     * Unnamed MultipartBody.Part arguments must carry their own form name and file body.
     */
    @Multipart
    @POST(WORKING_SESSIONS_LIST_PATH)
    Observable<Response<WorkingSession>> createWorkingSession(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Part("starts_at") String starts_at,
            @Part("actual_starts_at") String actual_starts_at,
            @Part("ends_at") String ends_at,
            @Part("actual_ends_at") String actual_ends_at ,
            @Part("secure_id") String secure_id,
            @Part("tag_ids[]") Long[] tag_ids,
            @Part("limited") int limited,
            @Part("working_session_pauses_attributes[]") UpdateBreakDataModel[] breaks,
            @Part MultipartBody.Part signature,
            @Part MultipartBody.Part photo,
            @Part MultipartBody.Part thumbnail,
            @Part MultipartBody.Part attachment,
            @Part List<MultipartBody.Part> attachments);

    /**
     * PUT on an existing session with the same fields as creation plus mobile_stamp; the actual
     * start and end times come last, so check argument order at call sites.
     */
    @Multipart
    @PUT(WORKING_SESSION_PATH)
    Observable<Response<WorkingSession>> updateWorkingSession(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Path(WORKING_SESSION_ID_VARIABLE) String working_session_id,
            @Part("ends_at") String ends_at,
            @Part("secure_id") String secure_id,
            @Part("starts_at") String starts_at,
            @Part("tag_ids[]") Long[] tag_ids,
            @Part("limited") int limited,
            @Part("working_session_pauses_attributes[]") UpdateBreakDataModel[] workingSessionPausedAttributes,
            @Part MultipartBody.Part signature,
            @Part MultipartBody.Part photo,
            @Part MultipartBody.Part thumbnail,
            @Part MultipartBody.Part attachment,
            @Part List<MultipartBody.Part> attachments,
            @Part("actual_ends_at") String actualEndsAt,
            @Part("actual_starts_at") String actualStartsAt,
            @Part("mobile_stamp") Boolean isOnMobile);

    /**
     * Same update without the five file parameters, for changes that upload no signature, photo or
     * attachment.
     */
    @Multipart
    @PUT(WORKING_SESSION_PATH)
    Observable<Response<WorkingSession>> updateWorkingSessionWithoutSignature(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Path(WORKING_SESSION_ID_VARIABLE) String working_session_id,
            @Part("ends_at") String ends_at,
            @Part("secure_id") String secure_id,
            @Part("starts_at") String starts_at,
            @Part("tag_ids[]") Long[] tag_ids,
            @Part("limited") int limited,
            @Part("working_session_pauses_attributes[]") UpdateBreakDataModel[] workingSessionPausedAttributes,
            @Part("actual_ends_at") String actualEndsAt,
            @Part("actual_starts_at") String actualStartsAt,
            @Part("mobile_stamp") Boolean isOnMobile);

    /**
     * This path has no location or employee prefix; each UpdateWorkingSession becomes its own part
     * named working_sessions[].
     */
    @Multipart
    @POST("mail_working_sessions")
    Observable<Response<Void>> sendWorkingSessionViaEmail(
            @Part("name") String name,
            @Part("email") String email,
            @Part("sender_email") String senderEmail,
            @Part("working_sessions[]") UpdateWorkingSession[] workingSessions);

    //NOTES
    @POST(NOTE_PATH)
    Observable<Response<Note>> createWorkingSessionNote(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Path(WORKING_SESSION_ID_VARIABLE) String working_session_id,
            @Body JsonObject note);

    /**
     * GET on the same path that createWorkingSessionNote POSTs to, returning all notes of the
     * session; the create call takes a raw JsonObject, so callers build its fields.
     */
    @GET(NOTE_PATH)
    Observable<Response<List<Note>>> getWorkingSessionNotes(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Path(WORKING_SESSION_ID_VARIABLE) String working_session_id);

    //BREAKS
    @GET(BREAK_LIST_PATH)
    Observable<Response<List<Break>>> getBreaks(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Path(WORKING_SESSION_ID_VARIABLE) String working_session_id);

    //SYNC_LINKAGES
    @GET(SYNC_LINKAGES_LIST_PATH)
    Observable<Response<List<SyncLinkage>>> getSyncLinkagesList(
            @Path(LOCATION_ID_VARIABLE) String location_id);

    /**
     * Sends no body; the server builds the linkage from the location and employee ids in the path.
     */
    @POST(SYNC_LINKAGES_PATH)
    Observable<Response<SyncLinkage>> createSynkLinkage(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id);

    /**
     * PUT with no body on one linkage id; the server returns the linkage as stored.
     */
    @PUT(SYNC_LINKAGE_DELETE_PATH)
    Observable<Response<SyncLinkage>> reactivateSynkLinkages(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Path(SYNC_LINKAGE_ID_VARIABLE) String sync_linkage_id);

    @DELETE(SYNC_LINKAGE_DELETE_PATH)
    Observable<Response<Void>> deleteSynkLinkages(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id,
            @Path(SYNC_LINKAGE_ID_VARIABLE) String sync_linkage_id);

    /**
     * Uses the singular path and returns one linkage for the employee, not a list.
     */
    @GET(SYNC_LINKAGE_PATH)
    Observable<Response<SyncLinkage>> getSynkLinkage(
            @Path(LOCATION_ID_VARIABLE) String location_id,
            @Path(EMPLOYEE_ID_VARIABLE) String employee_id);
}
