/*
 * Loads an employee's working sessions for a chosen date range, reconciles them with the server,
 * and exposes the sorted list, a summary and an email export to a data-bound view. loadEmployee
 * must run first: it stores the employee and calls subscribeToWorkingSession, and getData does
 * nothing while the employee is null. subscribeToWorkingSession first reassigns any offline-mode
 * sessions, then getData reads the local rows for the range and either shows them or fetches the
 * cloud list. In the cloud path, rows are matched by psid: the newer copy wins, server-only
 * sessions are inserted with their breaks and notes, and the range is reread from the database.
 * startDateMillis, endDateMillis, employee and workingSessions are shared by every step, and
 * changing either date reloads the list once an employee is loaded.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.exception.ServerException;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.model.UpdateWorkingSession;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeeDetailViewListener;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingRepository;
import com.android.papershiftstempeluhr.util.GeneralMethods;
import com.android.papershiftstempeluhr.util.NoteHelper;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorNotImplementedException;
import rx.schedulers.Schedulers;

public class EmployeeWorkingSessionsListViewModel extends BaseViewModel {

    @Inject
    LanvitixNetworkService lanvitixNetworkService;
    @Inject
    WorkingSessionDao workingSessionDao;
    @Inject
    EmployeeDao employeeDao;
    @Inject
    BreakDao breakDao;
    /**
     * Applied with compose to the session and employee pipelines; the threads these pipelines run
     * on are whatever the injected transformer selects.
     */
    @Inject
    Observable.Transformer schedulersTransformer;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    AndroidService androidService;
    @Inject
    TimeService timeService;
    /**
     * The list bound to the view, kept newest start first. deleteWorkingSessionsWithoutEndTime and
     * syncDataViaEmail read and change this same instance in place.
     */
    private List<WorkingSession> workingSessions;
    /**
     * Replaced on each load. The previous one is removed from the base subscription set before a
     * new one is made, and it is unsubscribed in onPause.
     */
    private Subscription workingSessionsSubscription;
    /**
     * Range bounds in epoch millis. They go to the DAO query as numbers and to the server as long
     * date strings.
     */
    private long startDateMillis;
    private long endDateMillis;
    private long totalBreak;
    /**
     * Recomputed from scratch by setTotalGross after each list update; running sessions count up
     * to the current time.
     */
    private long totalGross;
    private String startDate;
    private String endDate;
    private String summary;
    /**
     * Null until loadEmployee delivers a row. getData returns early while it is null, and
     * handleOfflineData and setWorkingSessionValue dereference it.
     */
    private Employee employee;
    @Inject
    SyncService syncService;
    @Inject
    NoteDao noteDao;
    private Subscription employeeSubscription;

    /**
     * An optional placeholder screen. When set, list updates are delayed, and it is hidden on both
     * result and error.
     */
    public RecyclerViewSkeletonScreen skeleton;

    /**
     * The default range runs from the first day of the current month to the end of today.
     */
    public EmployeeWorkingSessionsListViewModel(Application application) {
        super(application);

        ((ClockApp) application).getAppComponent().inject(this);
        // The employee is still null here, so the setters only store the range and notify; no load
        // starts.
        setStartDate(timeService.getFirstDayofTheCurrentMonthMillies());
        setEndDate(timeService.getEndOfTheDayMillies());
    }

    /**
     * A full load that may contact the server. The private overload with true rereads only the
     * database.
     */
    public void subscribeToWorkingSession() {
        subscribeToWorkingSession(false);
    }

    /**
     * Callers pass true after a push or a note sync, so the reload that follows rereads local rows
     * instead of starting another cloud fetch.
     */
    private void subscribeToWorkingSession(boolean refreshLocalOnly) {
        // Returns without loading when the preferences manager has not been injected.
        if (sharedPreferencesManager == null) {
            return;
        }

        long locationId = sharedPreferencesManager.loadCurrentLocationPsid();

        // When the offline flag is set, offline rows are migrated first; handleOfflineData clears
        // the flag and then calls getData itself.
        if (sharedPreferencesManager.wasOfflineMode()) {
            handleOfflineData(locationId, refreshLocalOnly);
        } else {
            getData(locationId, refreshLocalOnly);
        }
    }

    /**
     * Reads every session once and reassigns those whose employee id is 1 to the loaded employee
     * and current location. It sets their synced value to 0 and writes each one back. The employee
     * must be loaded, because its id is read for every matching row. Errors are ignored here, so a
     * failure leaves the offline flag set and skips the load.
     */
    private void handleOfflineData(long locationId, boolean refreshLocalOnly) {
        // first() takes a single emission and completes, so the updates written in onNext are not
        // delivered to this subscriber again.
        workingSessionsSubscription = workingSessionDao
            .getAllWorkingSessions()
            .first()
            .subscribe(new Subscriber<List<WorkingSession>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<WorkingSession> workingSessions) {

                    for (int i = 0; i < workingSessions.size(); i++) {
                        WorkingSession workingSession = workingSessions.get(i);
                        if (workingSession.getEmployeeId() == 1) {
                            workingSession.setEmployeeId(employee.getId());
                            workingSession.setLocationId(locationId);
                            workingSession.setSynced(0);
                            workingSessionDao.updateWorkingSessionWithId(workingSession);
                        }
                    }
                    // The flag is cleared before getData, so later loads skip the migration.
                    sharedPreferencesManager.setOfflineMode(false);
                    getData(locationId, refreshLocalOnly);
                }
            });
    }

    /**
     * Reads the local sessions for the employee, location and date range. It then decides whether
     * to show them directly or to reconcile them with the cloud list first, and sorts the result
     * by start time, newest first. For example, starts at 09:00 and 14:00 come out as 14:00,
     * 09:00.
     */
    private void getData(long locationId, boolean refreshLocalOnly) {
        if (employee == null) {
            return;
        }

        // A one-element array, because the lambda cannot assign a captured local. It records which
        // branch flatMap took, for onNext to read.
        final boolean[] isDataFromLocal = new boolean[1];

        getSubscriptions().remove(workingSessionsSubscription);

        // first() limits the query to its current result, so this pipeline completes after one
        // list.
        workingSessionsSubscription = workingSessionDao.getWorkingSessionByDatesAndEmployeeIdAndLocationPsid(employee.getId(),
            locationId, startDateMillis, endDateMillis)
            .first()
            .flatMap(list -> {
                // This branch leaves isDataFromLocal false, so setCorrectWorkingSessionsList
                // rereads the database rather than showing this list as is.
                if (refreshLocalOnly) {
                    return Observable.from(list);
                } else if (!sharedPreferencesManager.sessionKeyExists()
                    || employee.getActive() != 1
                    || employee.getPsid() == 0
                    || !androidService.hasInternet()) {
                    // Local data is shown as is when there is no session key, the employee's
                    // active value is not 1, the employee has psid 0, or there is no internet.
                    isDataFromLocal[0] = true;
                    return Observable.from(list);
                } else {
                    isDataFromLocal[0] = false;
                    return loadWorkingSessionsFromCloud(list);
                }
            })
            .toSortedList((workingSession, workingSession2) -> Long.compare(workingSession2.getStartsAt(), workingSession.getStartsAt()))
            .compose(schedulersTransformer)
            .subscribe(new Subscriber<List<WorkingSession>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // On any error, the skeleton and loading indicator are hidden first, so the
                    // screen does not stay in its loading state.
                    if (skeleton != null) skeleton.hide();
                    e.printStackTrace();
                    getViewListener().hideLoading();
                    try {
                        // The error is rethrown inside try so that the catch clauses pick a
                        // handler by type. A ServerException shows the server message, an
                        // IOException shows the network error string, and anything else is only
                        // printed.
                        throw e;
                    } catch (ServerException e1) {
                        GeneralMethods.handelServerException(e1.getServerErrorMsg(), ClockApp.getContext());
                    } catch (IOException e1) {
                        getViewListener().showMessage(getApplication().getString(R.string.error_network));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                @Override
                public void onNext(List<WorkingSession> workingSessions) {
                    // The flag is read here, after flatMap has already set it for this emission.
                    setCorrectWorkingSessionsList(isDataFromLocal[0], workingSessions, locationId);
                }
            });

        getSubscriptions().add(workingSessionsSubscription);
    }

    /**
     * In the local branch, the given list is shown. In the other branch, the given list is ignored
     * and the range is reread from the database, so the view shows the rows written during
     * reconciliation. Both branches set totalGross and show the empty view for an empty result.
     */
    private void setCorrectWorkingSessionsList(boolean isDataFromLocal,
                                               List<WorkingSession> workingSessions,
                                               long locationId) {
        if (isDataFromLocal) {
            getViewListener().hideLoading();
            setWorkingSessions(workingSessions);
            setTotalGross();

            if (!workingSessions.isEmpty()) {
                // Unfinished sessions are dropped from the display only when the newest session
                // has ended. For example, with [running, ended] nothing is removed.
                if (workingSessions.get(0).getEndsAt() != 0) {
                    deleteWorkingSessionsWithoutEndTime();
                }
            } else {
                getViewListener().showEmptyView();
            }
        } else {
            // The same query and newest-first ordering as getData, without the network step.
            workingSessionDao.getWorkingSessionByDatesAndEmployeeIdAndLocationPsid(employee.getId(),
                locationId, startDateMillis, endDateMillis)
                .first()
                .flatMap(storedSessions -> Observable.from(storedSessions))
                .toSortedList((workingSession, workingSession2) -> Long.compare(workingSession2.getStartsAt(), workingSession.getStartsAt()))
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<List<WorkingSession>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed reread shows the empty view, if a listener is still attached.
                        if (getViewListener() != null) {
                            getViewListener().showEmptyView();
                        }
                    }

                    @Override
                    public void onNext(List<WorkingSession> workingSessions) {
                        getViewListener().hideLoading();
                        setWorkingSessions(workingSessions);
                        setTotalGross();

                        if (!workingSessions.isEmpty()) {
                            if (workingSessions.get(0).getEndsAt() != 0) {
                                deleteWorkingSessionsWithoutEndTime();
                            }

                            // When the newest session is still running (endsAt 0), the unsynced
                            // sessions of this employee are handed to syncService.
                            if (workingSessions.get(0).getEndsAt() == 0) {
                                syncService.syncAllWorkingSessionsAreNotSynced(employee.getId(), employee.getPsid());
                            }
                        } else if (getViewListener() != null) {
                            getViewListener().showEmptyView();
                        }
                    }
                });
        }
    }

    /**
     * Fetches the server sessions for the range and matches them to local ones by psid. The newer
     * copy wins: a newer cloud copy overwrites the local row, while a newer local copy is pushed
     * in the background. It then flags unmatched local rows, stores sessions found only on the
     * server, and emits those new sessions merged with the local list.
     */
    private Observable<WorkingSession> loadWorkingSessionsFromCloud(
        final List<WorkingSession> localWorkingSessions) {

        final long locationId = sharedPreferencesManager.loadCurrentLocationPsid();

        return lanvitixNetworkService
            .getWorkingSessionsList(
                locationId,
                employee.getPsid(),
                timeService.getLongDateString(startDateMillis),
                timeService.getLongDateString(endDateMillis))
            .flatMap(workingSessions -> Observable.from(workingSessions).toList())
            .flatMap(cloudWorkingSessions -> {
                // Iterates over a copy of the cloud list; the local list is changed in place
                // through set.
                for (WorkingSession cloudWorkingSession : new ArrayList<>(cloudWorkingSessions)) {
                    for (int i = 0; i < localWorkingSessions.size(); i++) {
                        WorkingSession localWorkingSession = localWorkingSessions.get(i);
                        // Every local session has mobileStamp cleared on each pass, whether or not
                        // it matches.
                        localWorkingSession.setMobileStamp(false);

                        if (localWorkingSession.getPsId() == cloudWorkingSession.getPsId()) {
                            System.out.println("local: " + timeService.getLongDateString(localWorkingSession.getUpdatedAt()));
                            System.out.println("cloud: " + timeService.getLongDateString(cloudWorkingSession.getUpdatedAt()));
                            // Cloud copy is newer or its confirmation status differs: take the cloud version
                            if (localWorkingSession.getUpdatedAt() < cloudWorkingSession.getUpdatedAt()
                                || cloudWorkingSession.isConfirmed() != localWorkingSession.isConfirmed()) {
                                System.out.println("update local");
                                // The cloud copy takes the local row id, so
                                // updateWorkingSessionWithId overwrites the existing row. It also
                                // takes the local employee id, signature paths and auto flag.
                                cloudWorkingSession.setId(localWorkingSession.getId());
                                cloudWorkingSession.setEmployeeId(localWorkingSession.getEmployeeId());
                                cloudWorkingSession.setStartSignaturePath(localWorkingSession.getStartSignaturePath());
                                cloudWorkingSession.setEndSignaturePath(localWorkingSession.getEndSignaturePath());
                                cloudWorkingSession.setAuto(localWorkingSession.getAuto());
                                workingSessionDao.updateWorkingSessionWithId(cloudWorkingSession);
                                // The row's breaks are replaced: the old ones are deleted first,
                                // then recreated from the cloud copy.
                                breakDao.deleteAllBreaksFromWS(cloudWorkingSession);
                                breakDao.createAllBreaksFromWS(cloudWorkingSession);
                                getNoteFromLocal(cloudWorkingSession);
                                // The local list now holds the cloud version, so the final merge
                                // emits the updated session.
                                localWorkingSessions.set(i, cloudWorkingSession);
                            } else if (localWorkingSession.getUpdatedAt() > cloudWorkingSession.getUpdatedAt()) {
                                System.out.println("post to cloud");
                                // With payment enforced, no request is sent. The trial-expired
                                // message is stored on the local row, and the cloud copy is marked
                                // unable to sync.
                                if (sharedPreferencesManager.getEnforcePayment()) {
                                    cloudWorkingSession.setServerErrorMsg(androidService.getString(R.string.trial_expired));
                                    cloudWorkingSession.setId(localWorkingSession.getId());
                                    workingSessionDao.updateServerMsgWorkingSession(cloudWorkingSession);
                                    cloudWorkingSession.setUnableToSync(true);
                                } else {
                                    // The local breaks are loaded and attached before the push, so
                                    // the update request carries them.
                                    breakDao.getBreaksByWorkingSessionId(localWorkingSession.getId()).subscribe(new Subscriber<List<Break>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(List<Break> breaks) {
                                            localWorkingSession.setBreaks(breaks);

                                            lanvitixNetworkService.updateWorkingSession(localWorkingSession.getLocationId(),
                                                employee.getPsid(),
                                                localWorkingSession.getPsId(),
                                                localWorkingSession,
                                                false)
                                                .compose(RxJavaUtil.applySchedulers())
                                                .subscribe(new Subscriber<WorkingSession>() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // A server error shows its message through
                                                        // GeneralMethods. Other errors store "File not
                                                        // found" or the exception message on the cloud copy,
                                                        // which then gets the local id so that
                                                        // updateServerMsgWorkingSession writes to the local
                                                        // row.
                                                        if (e instanceof ServerException) {
                                                            String errorMessage = ((ServerException) e).getServerErrorMsg();
                                                            GeneralMethods.handelServerException(errorMessage, ClockApp.getContext());
                                                        } else if (e instanceof FileNotFoundException) {
                                                            cloudWorkingSession.setServerErrorMsg("File not found");
                                                        } else {
                                                            cloudWorkingSession.setServerErrorMsg(e.getMessage());
                                                        }

                                                        cloudWorkingSession.setId(localWorkingSession.getId());
                                                        workingSessionDao.updateServerMsgWorkingSession(cloudWorkingSession);
                                                    }

                                                    @Override
                                                    public void onNext(WorkingSession workingSession) {
                                                        // The server's updatedAt is taken, so the next
                                                        // comparison finds equal timestamps.
                                                        // getNoteFromLocal then writes the row with synced 1
                                                        // and triggers a local-only reload.
                                                        localWorkingSession.setUpdatedAt(workingSession.getUpdatedAt());
                                                        localWorkingSession.setServerErrorMsg("");
                                                        getNoteFromLocal(localWorkingSession);
                                                        subscribeToWorkingSession(true);
                                                    }
                                                });
                                        }
                                    });
                                }

                            }
                        }
                    }
                }
                // The push runs on its own subscription, so the cloud list is passed on without
                // waiting for it.
                return Observable.just(cloudWorkingSessions);
            })
            .flatMap(cloudWorkingSessions -> {
                // Mark local sessions that no longer exist in the cloud
                for (WorkingSession localWorkingSession : new ArrayList<>(localWorkingSessions)) {
                    // isAlreadyInLocalWorkingSessions returns true when the psid is absent from
                    // the given list. So local rows with a nonzero psid that the server did not
                    // return get synced value 2. Rows with psid 0 are never flagged.
                    if (localWorkingSession.getPsId() != 0
                        && isAlreadyInLocalWorkingSessions(localWorkingSession.getPsId(), cloudWorkingSessions)) {
                        localWorkingSession.setSynced(2);
                        workingSessionDao.updateWorkingSessionSyncedStatus(localWorkingSession);
                    }
                }

                return Observable.just(cloudWorkingSessions);
            })
            .flatMap(Observable::just)
            .flatMap(cloudWorkingSessions -> persistAndFilterWorkingSessions(cloudWorkingSessions, localWorkingSessions))
            .flatMap(cloudWorkingSessions ->
                Observable.merge(
                    Observable.from(cloudWorkingSessions),
                    Observable.from(localWorkingSessions)));
    }

    /**
     * Keeps the cloud sessions whose psid matches no local session and saves them. It emits that
     * filtered list once saving finishes. For example, cloud psids {5, 7} and local {5} save and
     * emit only 7.
     */
    private Observable<List<WorkingSession>> persistAndFilterWorkingSessions(
        final List<WorkingSession> cloudWorkingSessions,
        final List<WorkingSession> localWorkingSessions) {

        return Observable
            .from(cloudWorkingSessions)
            .filter(s -> isAlreadyInLocalWorkingSessions(s.getPsId(), localWorkingSessions))
            .toList()
            .flatMap(longs -> {
                // zip waits for the save pipeline's single list and then passes the sessions on;
                // the break ids it returns are discarded.
                return Observable.zip(
                    saveWorkingSessionsAndReturnFiltredWorkingSessions(longs),
                    Observable.just(longs),
                    (ids, workingSessions) -> workingSessions);
            })
            .flatMap(Observable::just);
    }

    /**
     * Returns true when no entry has the given psid. For example, psid 7 against local psids {5}
     * gives true, and any psid against an empty list gives true.
     */
    private Boolean isAlreadyInLocalWorkingSessions(long psid, List<WorkingSession> localWorkingSessions) {

        boolean returnValue = false;

        for (WorkingSession ws : localWorkingSessions) {
            if (ws.getPsId() == psid) {
                returnValue = true;
            }
        }

        return !returnValue;
    }

    /**
     * Saves each new cloud session for the loaded employee, then creates its breaks under the
     * returned row id. When availableWorkingSessionKey reports true, the session, its breaks and
     * notes are skipped.
     */
    private Observable<List<Long>> saveWorkingSessionsAndReturnFiltredWorkingSessions(List<WorkingSession> cloudWorkingSessions) {

        sharedPreferencesManager.loadCurrentLocationPsid();

        // Single-slot arrays carry the current session and its new row id between flatMap stages.
        // Breaks end up under the right row only when each session's breaks are handled before the
        // next session overwrites these slots.
        final WorkingSession[] workingSession = new WorkingSession[1];
        final long[] workingSessionId = new long[1];

        return Observable.from(cloudWorkingSessions)
            .flatMap(workingSession1 -> {
                workingSession[0] = workingSession1;
                // The employee id is set before the key check and the insert, so the stored row
                // belongs to the loaded employee.
                workingSession1.setEmployeeId(employee.getId());

                if (availableWorkingSessionKey(employee.getId(), workingSession1.getStartsAt())) {
                    return Observable.<Long>empty();
                }

                // The returned row id is what links the session's breaks below.
                return Observable.<Long>just(workingSessionDao.createSyncedWorkingSession(workingSession1));
            })
            .flatMap(workingSessionId1 -> {
                workingSessionId[0] = workingSessionId1;
                // Notes for this session are fetched through NoteHelper before its breaks are
                // written.
                getWorkingSessionNotes(workingSession[0]);
                return Observable.just(workingSession[0].getBreaks());
            })
            .flatMap(Observable::from)
            .flatMap(breakItem -> {
                // Breaks point to the local row id, not to the server id.
                breakItem.setWorkingSessionId(workingSessionId[0]);
                return Observable.just(breakDao.createBreakFromCloud(breakItem));
            })
            .toList();
    }

    /**
     * Delegates to NoteHelper with the current location psid and the loaded employee.
     */
    private void getWorkingSessionNotes(final WorkingSession workingSession) {
        long locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();

        NoteHelper.getWorkingSessionNotes(
            lanvitixNetworkService,
            noteDao,
            locationPsid,
            employee,
            workingSession);
    }

    /**
     * Delegates to NoteHelper using the employee exposed to the view.
     */
    private void sendNoteToServer(final Note note, final WorkingSession workingSession) {
        NoteHelper.sendNoteToServer(lanvitixNetworkService, noteDao, note, workingSession, getEmployee());
    }

    /**
     * Sends every local note of the session that has psid 0 to the server. It then writes the
     * session with synced value 1 and starts a local-only reload. When noteDao is null, nothing
     * happens and the session is not marked.
     */
    private void getNoteFromLocal(final WorkingSession workingSession) {
        if (noteDao != null) {
            noteDao.getNoteByWorkingSessionID(workingSession.getId()).subscribe(new Subscriber<List<Note>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<Note> notes) {
                    for (int i = 0; i < notes.size(); i++) {
                        if (notes.get(i).getPsid() == 0) {
                            sendNoteToServer(notes.get(i), workingSession);
                        }
                    }
                    workingSession.setSynced(1);
                    workingSessionDao.updateWorkingSessionWithId(workingSession);
                    subscribeToWorkingSession(true);
                    // This is the anonymous subscriber's own unsubscribe, so only the first note
                    // list is handled.
                    unsubscribe();
                }
            });
        }
    }

    /**
     * Only the in-memory list changes; there is no DAO call.
     */
    private void deleteWorkingSessionsWithoutEndTime() {

        if (getWorkingSessions() == null) {
            return;
        }

        // a working session without endsAt is still in progress
        for (int i = 0; i < getWorkingSessions().size(); i++) {
            if (getWorkingSessions().get(i).getEndsAt() == 0) {
                getWorkingSessions().remove(i);
                i--;

                notifyPropertyChanged(BR.workingSessions);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The next load creates new subscriptions through getData and loadEmployee.
        RxJavaUtil.unsubscribeIfNotNull(workingSessionsSubscription);
        RxJavaUtil.unsubscribeIfNotNull(employeeSubscription);
    }

    @Bindable
    public List<WorkingSession> getWorkingSessions() {
        return workingSessions;
    }

    /**
     * When a skeleton is set, the list is assigned at once, and the change notification and
     * skeleton hide happen 500 ms later through a Handler.
     */
    private void setWorkingSessions(final List<WorkingSession> workingSessions) {
        if (skeleton != null) {
            // The field is assigned at once, because setTotalGross runs right after this call and
            // reads it.
            this.workingSessions = workingSessions;
            new Handler().postDelayed(() -> {
                setWorkingSessionValue(workingSessions);
            }, 500);
        } else {
            setWorkingSessionValue(workingSessions);
        }
    }

    /**
     * Requires a loaded employee, whose id is passed to calculateSummary along with the current
     * range.
     */
    private void setWorkingSessionValue(List<WorkingSession> workingSessions) {
        this.workingSessions = workingSessions;
        notifyPropertyChanged(BR.workingSessions);
        if (skeleton != null) skeleton.hide();
        setSummary(calculateSummary(startDateMillis, endDateMillis, employee.getId()));
    }

    @Bindable
    public String getStartDate() {
        return startDate;
    }

    private void setStartDate(long startDateMillis) {
        this.startDateMillis = startDateMillis;
        startDate = timeService.getDateString(startDateMillis);

        // Reloads only once an employee exists; during construction this is skipped.
        if (employee != null && getSubscriptions() != null) {
            subscribeToWorkingSession();
        }

        notifyPropertyChanged(BR.startDate);
    }

    /**
     * The date picker's numbers are converted by timeService to the millis of that day's start.
     */
    public void setStartDate(int year, int month, int day) {
        setStartDate(timeService.getMillisForDateNumbers(year, month, day));
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    private void setEndDate(long endDateMillis) {
        this.endDateMillis = endDateMillis;
        endDate = timeService.getDateString(endDateMillis);

        // A change to either bound reloads the whole range.
        if (employee != null && getSubscriptions() != null) {
            subscribeToWorkingSession();
        }

        notifyPropertyChanged(BR.endDate);
    }

    /**
     * The end date is converted with getMillisForEndDateNumbers, so the chosen day is included to
     * its end.
     */
    public void setEndDate(int year, int month, int day) {
        setEndDate(timeService.getMillisForEndDateNumbers(year, month, day));
    }

    @Bindable
    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        notifyPropertyChanged(BR.summary);
    }

    /**
     * With psid 0, the offline employee is looked up by its stored id; otherwise the employee is
     * looked up by psid. Each emitted non-null employee is stored, its unsynced sessions are
     * synced when online, and the session list is loaded. Errors are rethrown wrapped in
     * OnErrorNotImplementedException.
     */
    public void loadEmployee(long psid) {
        getViewListener().showContentView();

        // The previous employee subscription is removed from the base subscription set before a
        // new one replaces it.
        getSubscriptions().remove(employeeSubscription);

        if (psid == 0) {
            employeeSubscription = employeeDao.getEmployeeById(sharedPreferencesManager.getOfflineEmployeeID(), false)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Employee>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        throw new OnErrorNotImplementedException(e);
                    }

                    @Override
                    public void onNext(Employee employee) {
                        if (employee != null) {
                            setEmployee(employee);

                            if (androidService.hasInternet()) {
                                syncService.syncAllWorkingSessionsAreNotSynced(employee.getId(), employee.getPsid());
                            }

                            subscribeToWorkingSession();
                        }
                    }
                });
        } else {
            employeeSubscription = employeeDao.getEmployeeByPsid(psid)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Employee>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        throw new OnErrorNotImplementedException(e);
                    }

                    @Override
                    public void onNext(Employee employee) {
                        if (employee != null) {
                            setEmployee(employee);

                            if (androidService.hasInternet()) {
                                syncService.syncAllWorkingSessionsAreNotSynced(employee.getId(), employee.getPsid());
                            }

                            subscribeToWorkingSession();
                        }
                    }
                });

            // This adds the psid lookup to the base subscription set; the psid 0 lookup is held
            // only in the field.
            getSubscriptions().add(employeeSubscription);
        }

    }

    @Bindable
    public Employee getEmployee() {
        return employee;
    }

    /**
     * The view listener must implement EmployeeDetailViewListener. isInSync receives true whenever
     * the active value is not 0.
     */
    private void setEmployee(Employee employee) {
        this.employee = employee;
        ((EmployeeDetailViewListener) getViewListener()).isInSync(employee.getActive() != 0);

        notifyPropertyChanged(BR.employee);
    }

    /**
     * An end of 0 means the session is still running, so the current time is used instead. For
     * example, start 08:00 and end 0 at 10:30 gives 9,000,000 ms.
     */
    private long calculateSessionGrossTime(long startLong, long endLong) {
        long currentTime;
        if (endLong == 0) {
            currentTime = timeService.getTimeStamp();
        } else {
            currentTime = endLong;
        }

        return currentTime - startLong;             // time in milliseconds
    }

    public void setSkeleton(RecyclerViewSkeletonScreen skeleton) {
        this.skeleton = skeleton;
    }

    /**
     * A null or empty list leaves the total at 0.
     */
    private void setTotalGross() {
        totalGross = 0;

        if (workingSessions != null && workingSessions.size() > 0) {
            for (int i = 0; i < workingSessions.size(); i++) {
                totalGross += calculateSessionGrossTime(workingSessions.get(i).getStartsAt(), workingSessions.get(i).getEndsAt());
            }
        }
    }

    /**
     * Looks only at the newest session, and only while it is running and auto end is enabled. The
     * remaining time is the configured limit minus the elapsed time. For example, a session
     * started 10 h ago (36,000,000 ms) with an 8 h limit (28,800,000 ms) gives -7,200,000, so it
     * is ended. A positive remainder returns without scheduling anything.
     */
    public void checkTimerAutoEndWs() {

        if (workingSessions == null) {
            return;
        }

        if (workingSessions.isEmpty()) {
            return;
        }

        if (workingSessions.get(0).getEndsAt() != 0) {
            return;
        }

        WorkingSession workingSession = workingSessions.get(0);

        boolean wsEndActivated = sharedPreferencesManager.isAutoWsEndActivated();
        if (!wsEndActivated || workingSession == null) {
            System.out.println("return checkTimerAutoEndWs");
            return;
        }

        long wsEndAt = workingSession.getEndsAt();
        if (wsEndAt > 0) {
            return;
        }

        final long difference = System.currentTimeMillis() - workingSession.getStartsAt();
        final long timeEndWs = sharedPreferencesManager.loadTimeEndWs();
        final long delayMillis = timeEndWs - difference;

        System.out.println("differenceRemaining: " + difference);
        System.out.println("delayMillis: " + delayMillis);

        if (delayMillis <= 0) {
            //gross duration is reached and no End stamp exist, so end working session
            workingSession.setEndsAt(workingSession.getStartsAt() + timeEndWs);
            // Synced 0 is stored along with the new end before the remote end call is made.
            workingSession.setSynced(0);

            workingSessionDao.updateWorkingSessionWithId(workingSession);
            TimeTrackingRepository.INSTANCE
                .endWorkingSessionRemotely(employeeDao.findEmployeeById(workingSession.getEmployeeId()), workingSession);
        }
    }

    /**
     * Runs on the IO scheduler with an empty subscribe, so the result and any error are not
     * reported.
     */
    public void updateBreak(Break mBreak){
         breakDao.updateBreak(mBreak)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe();
    }

    /**
     * Builds an export entry only for sessions with synced value 0. Each entry holds the date,
     * start and end hours, the pause minutes, and the gross and net hours. The array has one slot
     * per list entry, and skipped sessions leave null at their index: three sessions where the
     * second is synced give [x, null, z]. When no session qualifies, no request is sent and "all
     * synced" is shown.
     */
    void syncDataViaEmail(String name, String email, String senderEmail) {
        if (workingSessions == null || workingSessions.isEmpty()) {
            ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext()
                .getString(R.string.no_data_to_sync));
            return;
        }
        ((EmployeeDetailViewListener) getViewListener()).showLoading(true);
        // Counts the filled slots; a count of zero skips the request.
        int dataCount = 0;
        UpdateWorkingSession updateWorkingSession[] = new UpdateWorkingSession[workingSessions.size()];
        for (int i = 0; i < workingSessions.size(); i++) {
            if (workingSessions.get(i).getSynced() == 0) {
                ++dataCount;

                long gross = calculateSessionGrossTime(workingSessions.get(i).getStartsAt(), workingSessions.get(i).getEndsAt());
                String brutto = getBruttoTime(gross);
                long breadAndPauses = getTotalPauses(workingSessions.get(i).getBreaks());
                String breadPause = getPausesTime(breadAndPauses);
                String netto = getNettoTime(gross, breadAndPauses);

                updateWorkingSession[i] = new UpdateWorkingSession(getWorkingSessionDate(workingSessions.get(i).getStartsAt()), getWorkingSessionHours(workingSessions.get(i).getStartsAt()), getWorkingSessionHours(workingSessions.get(i).getEndsAt()),
                    breadPause, brutto, netto
                );
            }
        }
        if (dataCount > 0) {
            lanvitixNetworkService.sendWorkingSessionViaEmail(name, email, senderEmail, updateWorkingSession)
                .compose(RxJavaUtil.applySchedulers()).subscribe(new Subscriber<Response<Void>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                    ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext()
                        .getString(R.string.please_try_again));
                    ((EmployeeDetailViewListener) getViewListener()).setSyncing(false);
                    ((EmployeeDetailViewListener) getViewListener()).showLoading(false);
                }

                @Override
                public void onNext(Response<Void> voidResponse) {
                    // Only status 202 counts as success. It marks the exported rows synced through
                    // UpdateOfflineDataBase; any other code shows the retry message.
                    if (voidResponse.code() == 202) {

                        ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext()
                            .getString(R.string.sync_success));
                        UpdateOfflineDataBase();
                        ((EmployeeDetailViewListener) getViewListener()).setSyncing(true);
                        ((EmployeeDetailViewListener) getViewListener()).showLoading(false);

                    } else {
                        ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext()
                            .getString(R.string.please_try_again));
                        ((EmployeeDetailViewListener) getViewListener()).setSyncing(false);
                        ((EmployeeDetailViewListener) getViewListener()).showLoading(false);
                    }
                }
            });
        } else {
            ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext().getString(R.string.all_data_synced));
            ((EmployeeDetailViewListener) getViewListener()).setSyncing(true);
            ((EmployeeDetailViewListener) getViewListener()).showLoading(false);
        }
    }

    /**
     * Writes synced value 1 for each entry still at 0, then notifyChange refreshes every binding.
     */
    private void UpdateOfflineDataBase() {
        for (int i = 0; i < workingSessions.size(); i++) {
            if (workingSessions.get(i).getSynced() == 0) {
                WorkingSession workSession = workingSessions.get(i);
                workSession.setSynced(1);
                workingSessionDao.updateWorkingSessionWithId(workSession);
            }
        }
        notifyChange();
    }


    /**
     * Converts to whole minutes mod 60 and whole hours mod 24, then to decimal hours with two
     * places. Leftover seconds are dropped. For example, 9,000,000 ms is 150 min, so hours 2 and
     * minutes 30 give "2.50 h ".
     */
    private String getBruttoTime(long bruttoMilliseconds) {
        double bruttoMinutes = ((bruttoMilliseconds / (1000 * 60)) % 60);
        double bruttoHours = ((bruttoMilliseconds / (1000 * 60 * 60)) % 24);
        double brutto = bruttoHours + (bruttoMinutes / 60);
        String hours =  String.format(Locale.US, "%.2f", brutto);

        return hours + " h ";
    }

    /**
     * Converts gross and break time the same way as getBruttoTime and subtracts them. For example,
     * a gross of 2.50 h and a 45 min break (0.75 h) give "1.75 h".
     */
    private String getNettoTime(long bruttoMilliseconds, long breakMilliseconds) {
        double bruttoMinutes = ((bruttoMilliseconds / (1000 * 60)) % 60);
        double bruttoHours = ((bruttoMilliseconds / (1000 * 60 * 60)) % 24);
        double brutto = bruttoHours + (bruttoMinutes / 60);

        double breakMinutes = ((breakMilliseconds / (1000 * 60)) % 60);
        double breakHours = ((breakMilliseconds / (1000 * 60 * 60)) % 24);
        double breakTime = breakHours + (breakMinutes / 60);
        double nettoTime = brutto - breakTime;

        return String.format(Locale.US, "%.2f", nettoTime)  + " h";
    }

    private String getWorkingSessionDate(long milliSeconds) {
        Locale locale  = new Locale("en");
        // Formatted as MM/dd/yyyy with English symbols, in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", locale);
        Calendar calender = Calendar.getInstance();
        calender.setTimeInMillis(milliSeconds);

        return formatter.format(calender.getTime());

    }

    private String getWorkingSessionHours(long milliSeconds) {
        Locale locale  = new Locale("en");
        // The pattern gives hour, minutes and the AM/PM marker joined by a dash, such as
        // "2:05-PM".
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm-aa", locale);
        Calendar calender = Calendar.getInstance();
        calender.setTimeInMillis(milliSeconds);
        return formatter.format(calender.getTime());
    }

    /**
     * A break with end 0 counts up to the current time. For example, a 12:00 to 12:45 break adds
     * 2,700,000 ms.
     */
    private long getTotalPauses(List<Break> pauses) {
        long totalPauses = 0;
        for(int i = 0; i < pauses.size(); i++ ) {
            long currentTime = 0;
            Break pause = pauses.get(i);
            if (pause.getEnds() == 0) {
                currentTime = timeService.getTimeStamp();
            } else {
                currentTime = pause.getEnds();
            }
            totalPauses += (currentTime - pause.getStarts());
        }
        return totalPauses;
    }

    /**
     * The total is given in whole minutes. Example: 75 min gives "75_min".
     */
    private String getPausesTime(long milliSeconds) {
        long pauseMinutes = (milliSeconds / (1000 * 60));
        return pauseMinutes + "_min";
    }

    /**
     * Returns whatever the subscriber has set by the time subscribe returns, so the result is true
     * only when the delete emits during that call.
     */
    boolean removeOfflineEmployee() {
        final boolean[] status = new boolean[1];
        employeeDao.deleteEmployee(sharedPreferencesManager.getOfflineEmployeeID())
            .first()
            .subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    status[0] = false;
                }

                @Override
                public void onNext(Integer id) {
                    status[0] = true;
                }
            });

        return status[0];
    }
}
