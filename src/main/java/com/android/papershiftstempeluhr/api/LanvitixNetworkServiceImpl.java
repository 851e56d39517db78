/*
 * Adapts the Retrofit LanvitixApiService to RxJava for a time-clock station, turning most numeric
 * ids into strings and passing most responses through FunctionFactory's check so subscribers get
 * either the body or an error. Login pulls the stored push token and a device description from
 * RequestFactory. Creating and updating a working session is handed to a Kotlin helper that
 * receives this instance. The public helpers here turn Break lists into UpdateBreakDataModel
 * arrays stamped with local zone offsets, and collect break signature images from the app's
 * pictures folder as multipart parts.
 */
package com.android.papershiftstempeluhr.api;

import android.app.Application;
import android.os.Environment;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.exception.ServerException;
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
import com.android.papershiftstempeluhr.util.GeneralMethods;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Single;

/**
 * Wraps LanvitixApiService for this app. Most calls go through FunctionFactory's check function,
 * which turns the raw response into its body or an error. Methods that return Response or Call
 * leave the status check to the caller.
 */
public class LanvitixNetworkServiceImpl implements LanvitixNetworkService {

    public final LanvitixApiService lanvitixApiService;
    public final Application application;
    /**
     * Formats break start and end times in getBreaks; its strings carry no zone, which
     * formatZoneOffset appends.
     */
    public final TimeService timerService;
    private final RequestFactory requestFactory;
    /**
     * Sent with platform in the notification-session update, while RequestFactory keeps its own
     * copies for login.
     */
    private final String applicationType = "Station";
    private final String platform = "Android";
    private final SharedPreferencesManager sharedPreferencesManager;

    public LanvitixNetworkServiceImpl(Application application, LanvitixApiService lanvitixApiService,
                                        RequestFactory requestFactory, TimeService timerService,
                                        SharedPreferencesManager sharedPreferencesManager) {
        this.lanvitixApiService = lanvitixApiService;
        this.requestFactory = requestFactory;
        this.timerService = timerService;
        this.application = application;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    @Override
    public Observable<LoginResponse> login(String email, String password) {
        // The push token kept in preferences goes into the login request, and RequestFactory adds
        // the device details.
        String token = sharedPreferencesManager.getFirebaseMessageToken();
        LoginRequest request = requestFactory.createLoginRequest(email, password, token);
        return lanvitixApiService.login(request)
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<Enterprise> getEnterprise() {
        return lanvitixApiService.GetEnterprise()
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<List<Location>> getLocations(int isEmployee) {
        return lanvitixApiService.getLocations()
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<Response<ApplicationSettings>> getLocationSettings(long locationPsid, int isEmployee) {
        return lanvitixApiService.getLocationSettings(String.valueOf(locationPsid), isEmployee);
    }

    @Override
    public Observable<List<Employee>> getEmployees(long locationPsid) {
        return lanvitixApiService.getEmployeesList(String.valueOf(locationPsid))
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<Employee> createEmployee(long locationPsid, String username, String email, String pin) {
        return lanvitixApiService.createEmployee(String.valueOf(locationPsid), requestFactory.createEmployee(username, email, pin))
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<Employee> getEmployee(String locationPsid, String employeePsid) {
        return lanvitixApiService.getEmployee(locationPsid, employeePsid)
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<Employee> updateEmployee(long locationPsid, long employeePsid, Employee employee) {
        return lanvitixApiService.updateEmployee(locationPsid, employeePsid, employee)
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<Void> deleteEmployee(long locationPsid, long employeePsid) {
        return lanvitixApiService.deleteEmployee(String.valueOf(locationPsid), String.valueOf(employeePsid))
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<SyncLinkage> createSynkLinkage(long locationPsid, long employeePsid) {
        // Uses its own response check instead of FunctionFactory's, so that an existing linkage
        // can be told apart from other failures.
        return lanvitixApiService.createSynkLinkage(String.valueOf(locationPsid), String.valueOf(employeePsid))
                .flatMap(syncLinkageResponse -> {
                            if (syncLinkageResponse.isSuccessful()) {
                                return Observable.just(syncLinkageResponse.body());
                            }
                            // Only a 400 whose error text contains "already in sync" becomes code
                            // 3; string() consumes the error body, and an IOException while
                            // reading it falls through to code 2.
                            if (syncLinkageResponse.code() == 400) {
                                try {
                                    if (syncLinkageResponse.errorBody().string().contains("already in sync")) {
                                        return Observable.error(new ServerException(3));
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Every other failure, including other 4xx and any 5xx, becomes code
                            // 2.
                            return Observable.error(new ServerException(2));
                        }
                );
    }

    @Override
    public Observable<List<SyncLinkage>> getSyncLinkages(long locationPsid) {
        return lanvitixApiService.getSyncLinkagesList(String.valueOf(locationPsid))
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<SyncLinkage> getSyncLinkage(long locationPsid, long employeePsid) {
        return lanvitixApiService.getSynkLinkage(String.valueOf(locationPsid), String.valueOf(employeePsid))
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<Void> deleteSyncLinkages(long locationPsid, long employeePsid, long syncLinkagesPsid) {
        return lanvitixApiService.deleteSynkLinkages(String.valueOf(locationPsid), String.valueOf(employeePsid), String.valueOf(syncLinkagesPsid))
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<SyncLinkage> reactivateSynkLinkages(long locationPsid, long employeePsid, long syncLinkagesPsid) {
        return lanvitixApiService.reactivateSynkLinkages(String.valueOf(locationPsid), String.valueOf(employeePsid), String.valueOf(syncLinkagesPsid))
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<List<WorkingSession>> getWorkingSessionsList(long locationPsid, long employeePsid, String
            startPeriod, String endPeriod) {
        // Both period strings pass through GeneralMethods.convertArabicNumbersToEnglish first;
        // cache() lets later subscribers share the first response rather than sending the request
        // again.
        return lanvitixApiService.getWorkingSessionsList(String.valueOf(locationPsid), String.valueOf(employeePsid),
                GeneralMethods.convertArabicNumbersToEnglish(startPeriod), GeneralMethods.convertArabicNumbersToEnglish(endPeriod))
                .cache()
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    /**
     * Returns null when the path is null or no file exists there, so callers can skip breaks or
     * sessions without a signature.
     */
    public MultipartBody.Part getSignaturePart(String sourcePath, String name) {
        if (sourcePath == null) return null;

        String path = sourcePath.trim();
        // The trimmed path is resolved under the signatures subfolder of the app's external
        // pictures directory, so "a.png" means pictures/signatures/a.png.
        File imageDir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String filename = "signatures/" + path;
        File signaturefile = new File(imageDir, filename);
        if (!signaturefile.exists()) {
            return null;
        }

        RequestBody requestSignatureFile = RequestBody.create(MediaType.parse("image/*"), signaturefile);
        // The form field and its filename are both set to the given name.
        return MultipartBody.Part.createFormData(name, name, requestSignatureFile);
    }

    @Override
    public Observable<WorkingSession> updateWorkingSession(long locationPsid, long employeePsid, long working_session_psid,
                                                           WorkingSession workingSession, boolean updateSignatures) {
        return LanviTixNetworkServiceImplExtKt.updateMultiPartWorkingSession(this, locationPsid,
                employeePsid, working_session_psid, workingSession, updateSignatures);
    }

    @Override
    public Observable<WorkingSession> createWorkingSession(long locationPsid, long employeePsid, WorkingSession workingSession) {
        return LanviTixNetworkServiceImplExtKt.createMultiPartWorkingSession(this, locationPsid, employeePsid, workingSession);
    }

    @Override
    public Observable<WorkingSession> getWorkingSession(long locationPsid, long employeePsid, long workingSessionPsid) {
        return lanvitixApiService.getWorkingSession(String.valueOf(locationPsid), String.valueOf(employeePsid), String.valueOf(workingSessionPsid))
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @Override
    public Call<WorkingSession> getWorkingSessionCall(long locationPsid, long employeePsid, long workingSessionPsid) {
        return lanvitixApiService.getWorkingSessionCall(String.valueOf(locationPsid), String.valueOf(employeePsid), String.valueOf(workingSessionPsid));
    }

    @Override
    public Observable<List<LocationTag>> getLocationTags(long locationPsid, int isEmployee) {
        return lanvitixApiService.getLocationTags(locationPsid)
                .flatMap(new FunctionFactory().createCheckRespondFunction());
    }

    @Override
    public Observable<Response<Void>> sendWorkingSessionViaEmail(String name, String email, String senderEmail,
                                                                 UpdateWorkingSession[] updateWorkingSessions) {
        return lanvitixApiService.sendWorkingSessionViaEmail(name, email, senderEmail, updateWorkingSessions);
    }

    @Override
    public Observable<Response<Note>> createWorkingSessionNote(long locationPsid, long employeePsid,
                                                               long workingSessionPsid, JsonObject body) {
        return lanvitixApiService.createWorkingSessionNote(String.valueOf(locationPsid), String.valueOf(employeePsid),
                String.valueOf(workingSessionPsid), body);
    }

    @Override
    public Observable<Response<List<Note>>> getWorkingSessionNotes(long locationPsid, long employeePsid, long workingSessionPsid) {
        return lanvitixApiService.getWorkingSessionNotes(String.valueOf(locationPsid), String.valueOf(employeePsid), String.valueOf(workingSessionPsid));
    }

    @Override
    public Observable<Response<Stamp>> getSubscriptionObject(String locationId) {
        return lanvitixApiService.getSubscriptionObject(locationId);
    }

    /**
     * Builds the break payload in three passes: it trims neighbours that share a secure id,
     * converts each break, then drops later entries whose secure id was already seen. The first
     * pass changes the list passed in.
     */
    public UpdateBreakDataModel[] getBreaks(List<Break> currentbreaklist) {
        List<UpdateBreakDataModel> breaksData = new ArrayList<>();

        for (int i = 0; i < currentbreaklist.size(); i++) {
            // When break i has the same secure id as break i-1, the earlier break is removed from
            // the caller's list; ids [a, a, b] become [a, b].
            if (i < currentbreaklist.size() && i > 0) {
                if (currentbreaklist.get(i).getSecureId().equals(currentbreaklist.get(i - 1).getSecureId())) {
                    currentbreaklist.remove(i - 1);
                }
            }
        }

        for (int i = 0; i < currentbreaklist.size(); i++) {
            UpdateBreakDataModel updateBreakDataModel = new UpdateBreakDataModel();
            // A _destroy of 0 marks each entry as kept.
            updateBreakDataModel.set_destroy(0);
            updateBreakDataModel.setSecure_id(currentbreaklist.get(i).getSecureId());
            // A time of 0 means unset, and starts_at is then left out. Otherwise the zone's offset
            // at that time is appended as a signed "HH:MM" suffix. An offset of 2 gives "...+02:00".
            if (currentbreaklist.get(i).getStarts() != 0)
                updateBreakDataModel.setStarts_at(timerService.getDateStringWithoutTimeZone(currentbreaklist.get(i).getStarts()) +
                        formatZoneOffset(currentbreaklist.get(i).getStarts()));
            // Signature paths are copied only when set, and the id only when psid is nonzero, so a
            // break with psid 0 goes out identified by its secure id alone.
            if (currentbreaklist.get(i).getStartSignaturePath() != null) {
                updateBreakDataModel.setStartSignaturePath(currentbreaklist.get(i).getStartSignaturePath());
            }
            if (currentbreaklist.get(i).getEndSignaturePath() != null) {
                updateBreakDataModel.setEndSignaturePath(currentbreaklist.get(i).getEndSignaturePath());
            }
            if (currentbreaklist.get(i).getPsid() != 0)
                updateBreakDataModel.setId(String.valueOf((currentbreaklist.get(i).getPsid())));
            // An end time of 0 leaves ends_at out, in the same way as starts_at.
            if (currentbreaklist.get(i).getEnds() != 0)
                updateBreakDataModel.setEnds_at(timerService.getDateStringWithoutTimeZone(currentbreaklist.get(i).getEnds()) +
                        formatZoneOffset(currentbreaklist.get(i).getEnds()));
            if (!breaksData.contains(updateBreakDataModel)) {
                breaksData.add(updateBreakDataModel);
            }
        }

        // Keeps the first entry for each secure id; j steps back after a removal so the element
        // that shifted into slot j is still compared, and ids [a, b, a, a] end as [a, b].
        for (int i = 0; i < breaksData.size(); i++) {
            for (int j = i + 1; j < breaksData.size(); j++) {
                if (breaksData.get(i).getSecure_id().equals(breaksData.get(j).getSecure_id())) {
                    breaksData.remove(breaksData.get(j));
                    j--;
                }
            }
        }
        // If nothing is left, the result is an empty array, not null.
        UpdateBreakDataModel[] result = null;
        if (breaksData.size() > 0) {
            result = breaksData.toArray(new UpdateBreakDataModel[0]);
        }
        return result == null ? new UpdateBreakDataModel[0] : result;
    }

    /**
     * Gives the default zone's UTC offset at that instant as a sign, hours and minutes, so
     * daylight saving applies as of that moment. For example, -19,800,000 ms is -330 minutes and
     * gives "-05:30", and zero gives "+00:00". Locale.US keeps the digits ASCII.
     */
    String formatZoneOffset(long millis) {
        int offsetMinutes = DateTimeZone.getDefault().getOffset(millis) / 60_000;
        return String.format(Locale.US, "%c%02d:%02d", offsetMinutes < 0 ? '-' : '+', Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60);
    }

    /**
     * Collects start and end signature images for all breaks into one multipart list, and breaks
     * whose file is missing add nothing. It returns null both for a null list and when no part was
     * found, so callers must check for null rather than an empty list.
     */
    public List<MultipartBody.Part> getBreaksSignatures(List<Break> currentBreaksList) {
        List<MultipartBody.Part> breakSignatureList = new ArrayList<>();

        if (currentBreaksList == null) {
            return null;
        }

        for (int i = 0; i < currentBreaksList.size(); i++) {

            Break currentBreak = currentBreaksList.get(i);
            // Start parts are named start_signature_break_ followed by the secure id.
            MultipartBody.Part part = getSignaturePart(currentBreak.getStartSignaturePath(),
                    "start_signature_break_" + currentBreak.getSecureId());
            if (part != null)
                breakSignatureList.add(part);

            part = getEndBreaksSignatureData(currentBreak);
            if (part != null)
                breakSignatureList.add(part);
        }

        for (int i = 0; i < breakSignatureList.size(); i++) {
            for (int j = i + 1; j < breakSignatureList.size(); j++) {
                // Compares parts by reference, so only a slot holding the very same object is
                // dropped.
                if (breakSignatureList.get(i) == breakSignatureList.get(j)) {
                    breakSignatureList.remove(breakSignatureList.get(j));
                }
            }
        }

        if (breakSignatureList.size() > 0) {
            return breakSignatureList;
        } else
            return null;

    }

    private MultipartBody.Part getEndBreaksSignatureData(Break currentbreaksdata) {

        // End parts use the psid when it is nonzero and the secure id otherwise; psid 42 gives
        // end_signature_break_42.
        if (currentbreaksdata.getPsid() != 0)
            return getSignaturePart(currentbreaksdata.getEndSignaturePath(),
                    "end_signature_break_" + currentbreaksdata.getPsid());
        else
            return getSignaturePart(currentbreaksdata.getEndSignaturePath(),
                    "end_signature_break_" + currentbreaksdata.getSecureId());
    }

    @Override
    public Single<Void> updateNotificationsession(String newToken, String sessionKey) {
        // Sends the new push token with the fixed platform and application type, and hands back
        // the API's Single without FunctionFactory's check.
        SessionUpdateRequest request = new SessionUpdateRequest(newToken, platform, applicationType);
        return lanvitixApiService.updateNotificationSession(request, sessionKey);
    }
}
