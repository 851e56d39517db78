/*
 * Backs an admin screen that shows one employee's working sessions between a start and an end
 * date, along with a summary, an empty-list flag and the employee's sync state. The range defaults
 * to the first day of the current month through the end of today. loadEmployee subscribes to the
 * employee row, and each non-null emission stores the employee and runs the load path: a one-time
 * reassignment of sessions left from offline mode, removal of the sessions the DAO reports for the
 * current employee id list, then a read of local sessions in the range. When a session key exists,
 * internet is available and the employee is active with a psid, that local list is reconciled with
 * the server list, and the result is sorted newest start first and handed to setWorkingSessions.
 * The rest handles the sync toggle with payment and user-limit checks, automatic ending of
 * overlong sessions, and break updates.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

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
import com.android.papershiftstempeluhr.common.DbSubscriber;
import com.android.papershiftstempeluhr.common.NetworkSubscriber;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.SingleLiveEvent;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.exception.ServerException;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeeDetailViewListener;
import com.android.papershiftstempeluhr.ui.events.ReachedMaxUsersEvent;
import com.android.papershiftstempeluhr.ui.events.SyncInProgressEvent;
import com.android.papershiftstempeluhr.ui.events.TrailEndEvent;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingRepository;
import com.android.papershiftstempeluhr.util.Constants;
import com.android.papershiftstempeluhr.util.EmployeeHelper;
import com.android.papershiftstempeluhr.util.GeneralMethods;
import com.android.papershiftstempeluhr.util.NoteHelper;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;
import com.squareup.otto.Bus;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorNotImplementedException;
import rx.schedulers.Schedulers;

/**
 * Keeps the chosen range both as millis, used for queries and the server request, and as formatted
 * strings for binding; every setter that changes a bound value notifies its BR id.
 */
public class EmployeeDetailViewModel extends BaseViewModel {

    @Inject
    EmployeeDao employeeDao;
    @Inject
    WorkingSessionDao workingSessionDao;
    @Inject
    AndroidService androidService;
    @Inject
    NoteDao noteDao;
    @Inject
    LanvitixNetworkService lanvitixNetworkService;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    TimeService timeService;
    @Inject
    SyncService syncService;
    @Inject
    Bus bus;
    @Inject
    Observable.Transformer schedulersTransformer;
    @Inject
    BreakDao breakDao;

    /**
     * Set only through setEmployee from the employee stream; handleOfflineData, setWorkingSessions
     * and sendNoteToServer read this field directly, so it must be non-null before a session load
     * starts.
     */
    private Employee employee;
    private List<WorkingSession> workingSessions;
    /**
     * Query bounds in millis; getData and loadWorkingSessionsFromCloud read them when they run, so
     * a date change during a load affects the steps that have not run yet.
     */
    private long startDateMillis;
    private long endDateMillis;
    private String startDate;
    private String summary;
    private boolean emptyWorkingSessionList;
    private String endDate;
    /**
     * Replaced on every getData; the old one is removed from the shared set first, and onPause
     * unsubscribes the current one.
     */
    private Subscription workingSessionsSubscription;
    private Subscription employeeSubscription;
    private long totalGross;
    private long totalBreak;
    /**
     * Non-null only between setSkeleton and the first hide; while set, results are shown after a
     * delay, then it is hidden and cleared so later loads show at once.
     */
    private SkeletonScreen skeleton;
    /**
     * Fired on each setWorkingSessions call right away, even when the list itself is shown later.
     */
    private SingleLiveEvent<Void> hideSkeleton;


    public EmployeeDetailViewModel(Application application) {
        super(application);
        ((ClockApp)application).getAppComponent().inject(this);

        // Relies on injection above for timeService; employee is still null here, so these setters
        // only store the range and do not start a load.
        setStartDate(timeService.getFirstDayofTheCurrentMonthMillies());
        setEndDate(timeService.getEndOfTheDayMillies());
        setEmptyWorkingSessionList(false);
        hideSkeleton = new SingleLiveEvent<>();
    }

    @Bindable
    public Employee getEmployee() {
        return employee;
    }

    /**
     * The view listener must already be set and must be an EmployeeDetailViewListener, or this
     * throws; any nonzero active value is reported as in sync, while getData only goes online for
     * active equal to 1.
     */
    private void setEmployee(Employee employee) {
        this.employee = employee;
        ((EmployeeDetailViewListener) getViewListener()).isInSync(employee.getActive() != 0);
        notifyPropertyChanged(BR.employee);
    }

    @Bindable
    public List<WorkingSession> getWorkingSessions() {
        return workingSessions;
    }

    /**
     * With a skeleton, the list, its notification, the skeleton hide and the summary wait 1000 ms
     * on a Handler bound to the calling thread's Looper, so this must run on a thread that has
     * one; without a skeleton they happen at once.
     */
    public void setWorkingSessions(final List<WorkingSession> workingSessions) {
        if (skeleton != null) {
            new Handler().postDelayed(() -> {
                this.workingSessions = workingSessions;
                notifyPropertyChanged(BR.workingSessions);
                if (skeleton != null) skeleton.hide();
                skeleton = null;
                // employee and the range are read when the delayed block runs, so the summary uses
                // whatever values hold at that moment.
                setSummary(calculateSummary(startDateMillis, endDateMillis, employee.getId()));
            }, 1000);
        } else {
            this.workingSessions = workingSessions;
            notifyPropertyChanged(BR.workingSessions);
            setSummary(calculateSummary(startDateMillis, endDateMillis, employee.getId()));
        }

        hideSkeleton.call();

        // Judged from the argument right away, before the delayed path stores it; null counts as
        // empty.
        if(workingSessions != null && !workingSessions.isEmpty() ) {
            setEmptyWorkingSessionList(false);
        }else {
            setEmptyWorkingSessionList(true);
        }

    }

    public SingleLiveEvent<Void> getHideSkeleton() {
        return hideSkeleton;
    }

    @Bindable
    public String getStartDate() {
        return startDate;
    }

    /**
     * Each call with a loaded employee and an existing subscription set starts a full new session
     * load, before the string property is notified.
     */
    private void setStartDate(long startDateMillis) {
        this.startDateMillis = startDateMillis;
        startDate = timeService.getDateString(startDateMillis);

        if(getEmployee()!=null && getSubscriptions() != null)
            subscribeToWorkingSession(getEmployee());

        notifyPropertyChanged(BR.startDate);
    }

    /**
     * Converts picker values through TimeService and goes through the private setter, so it
     * reloads the list when an employee is loaded.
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

        if(getEmployee()!=null && getSubscriptions() != null)
            subscribeToWorkingSession(getEmployee());

        notifyPropertyChanged(BR.endDate);
    }

    /**
     * Uses getMillisForEndDateNumbers rather than the start-date conversion, then reloads like
     * setStartDate.
     */
    public void setEndDate(int year, int month, int day) {
        setEndDate(timeService.getMillisForEndDateNumbers(year, month, day));
    }

    @Bindable
    public boolean isEmptyWorkingSessionList() {
        return emptyWorkingSessionList;
    }

    public void setEmptyWorkingSessionList(boolean emptyWorkingSessionList) {
        this.emptyWorkingSessionList = emptyWorkingSessionList;
        notifyPropertyChanged(BR.emptyWorkingSessionList);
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
     * Can be called again for another employee: the previous employee subscription is taken out of
     * the shared set before the new one is added, so only one is tracked there.
     */
    public void loadEmployee(final long employeeId) {
        System.out.println("loadEmployee");
        setEmptyWorkingSessionList(false);
        getViewListener().showContentView();
        getSubscriptions().remove(employeeSubscription);
        employeeSubscription = employeeDao.getEmployeeByIdSubscription(employeeId)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Employee>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the employee stream are not handled here; they are rethrown
                        // as OnErrorNotImplementedException.
                        throw new OnErrorNotImplementedException(e);
                    }

                    @Override
                    public void onNext(Employee employee) {
                        // Null rows are skipped, leaving the previous employee and list in place.
                        if (employee == null)
                            return;
                        setEmployee(employee);
                        // Every non-null emission reruns the whole session load for that employee.
                        subscribeToWorkingSession(employee);
                    }
                });
        getSubscriptions().add(employeeSubscription);

    }

    private void subscribeToWorkingSession(final Employee employee) {
        // Clearing the summary first keeps an old total from showing while the new range loads.
        setSummary(null);
        getViewListener().showLoading();

        final long locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();
        // The offline branch reassigns sessions first and then continues into the same check the
        // online branch calls directly.
        if (sharedPreferencesManager.wasOfflineMode())
            handleOfflineData(locationPsid);
        else
            checkWorkingSessionWithoutEmpAndGetData(locationPsid, employee);
    }

    /**
     * Uses the employee field, not a parameter, and takes only the first emission of all sessions.
     * A session moves to this employee only when its employee id is 1, the user is an admin and
     * this employee's psid equals the stored admin psid; it then gets the current location psid
     * and synced 0, and is written back.
     */
    private void handleOfflineData(final long locationPsid) {
        workingSessionsSubscription = workingSessionDao.getAllWorkingSessions().first()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<List<WorkingSession>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error stops the chain here: the offline flag stays set and no data is
                    // loaded.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<WorkingSession> workingSessions) {

                        for (int i = 0; i < workingSessions.size(); i++) {
                            WorkingSession workingSession = workingSessions.get(i);
                            if (workingSession.getEmployeeId() == 1 && sharedPreferencesManager.isAdmin() && employee.getPsid() == sharedPreferencesManager.loadCurrentAdminPsid()){
                                workingSession.setEmployeeId(employee.getId());
                                workingSession.setLocationId(locationPsid);
                                workingSession.setSynced(0);
                                workingSessionDao.updateWorkingSessionWithId(workingSession);
                            }
                        }
                        // Clearing the flag after the loop makes the reassignment a one-time step;
                        // later loads go straight to the check.
                        sharedPreferencesManager.setOfflineMode(false);
                        checkWorkingSessionWithoutEmpAndGetData(locationPsid, employee);
                        // Ends this one-shot subscriber after its single list has been handled.
                        unsubscribe();
                    }
                });
    }

    /**
     * Reads the employee list once, deletes the sessions the DAO returns for those ids, then calls
     * getData; getData is reached only from the inner onNext, so an error in either query leaves
     * the list unloaded.
     */
    private void checkWorkingSessionWithoutEmpAndGetData(final long locationPsid, final Employee employee) {
        employeeDao.getEmployeeList(false)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<List<Employee>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Employee> employees) {
                        // Builds a comma-joined id list and a placeholder list of the same length:
                        // ids 3, 7 and 9 give "3,7,9" and "?,?,?"; an empty employee list gives
                        // two empty strings.
                        StringBuilder employeeIDsForString = new StringBuilder();
                        StringBuilder employeeIDsForQuestionMarks = new StringBuilder();

                        for (int i = 0; i < employees.size(); i++) {
                            employeeIDsForString.append(employees.get(i).getId());
                            employeeIDsForQuestionMarks.append("?");
                            if (i != employees.size() - 1) {
                                employeeIDsForString.append(",");
                                employeeIDsForQuestionMarks.append(",");
                            }
                        }
                        workingSessionDao.getWorkingSessionsWithoutEmp(employeeIDsForString.toString(), employeeIDsForQuestionMarks.toString())
                                .compose(RxJavaUtil.applySchedulers())
                                .subscribe(new Subscriber<List<WorkingSession>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(List<WorkingSession> workingSessions) {
                                        // Breaks and notes are deleted before the session row, so
                                        // no child rows are left pointing at a removed session.
                                        for (WorkingSession workingSession1 : workingSessions){
                                            breakDao.deleteAllBreaksFromWS(workingSession1);
                                            noteDao.deleteNoteFromWorkingSession(workingSession1);
                                            workingSessionDao.deleteWorkingSessionWithId(workingSession1);
                                        }

                                        getData(locationPsid, employee);
                                        unsubscribe();
                                    }
                                });
                        // The outer subscriber unsubscribes right after starting the inner query;
                        // the inner one unsubscribes itself after calling getData.
                        unsubscribe();
                    }
                });
    }

    /**
     * Loads one employee's sessions for the current range and location: the first local list is
     * used as is, or merged with the server result when all online conditions hold.
     */
    private void getData(long locationPsid, final Employee employee) {
        // A one-element array lets the error lambda store a value that the check after subscribe
        // reads; that check only sees an error already delivered by the time subscribe returns.
        ServerException[]  serverException = new ServerException[1];
        // Removing the previous load from the shared set before replacing the field keeps repeated
        // date changes from piling up tracked subscriptions.
        getSubscriptions().remove(workingSessionsSubscription);
        workingSessionsSubscription = workingSessionDao
                .getWorkingSessionByDatesAndEmployeeIdAndLocationPsid(employee.getId(), locationPsid, startDateMillis, endDateMillis)
                .first()
                .flatMap(currentWorkingSessionFromLocal -> {
                    // All four conditions must hold; otherwise the local list is emitted item by
                    // item with no server call.
                    if (sharedPreferencesManager.sessionKeyExists() && employee.getActive() == 1 && employee.getPsid() != 0 && androidService.hasInternet())
                        return loadWorkingSessionsFromCloud(currentWorkingSessionFromLocal, employee);
                    else
                        return Observable.from(currentWorkingSessionFromLocal);
                })
                .toSortedList((lhs, rhs) -> Long.compare(rhs.getStartsAt(), lhs.getStartsAt()))
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<List<WorkingSession>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike onNext, the error path checks for a detached view before touching
                        // it.
                        if (getViewListener() == null)
                            return;
                        getViewListener().hideLoading();
                        // IO failures show a connection-lost message and leave the current list
                        // and skeleton as they are.
                        if (e instanceof IOException) {
                            getViewListener().showMessage(ClockApp.getContext().getString(R.string.shared_message_connection_lost));
                        } else if (e instanceof ServerException) {
                            serverException[0] = (ServerException) e;
                            // An empty server message ends handling here, so no toast is shown and
                            // the skeleton is not hidden.
                            if (serverException[0].getServerErrorMsg().equals(""))
                                return;
                            ContextExtKt.showToastMessage(ClockApp.getContext(), serverException[0].getServerErrorMsg());
                            // The list field is unchanged; re-notifying it after 500 ms, hiding
                            // the skeleton and recomputing the summary redisplays the previous
                            // data.
                            if(skeleton != null)
                                new Handler().postDelayed(() -> {
                                    notifyPropertyChanged(BR.workingSessions);
                                    if (skeleton != null) skeleton.hide();
                                    skeleton = null;
                                    setSummary(calculateSummary(startDateMillis, endDateMillis, employee.getId()));
                                }, 500);
                        } else {
                            e.printStackTrace();
                            // Any other error is printed and rethrown as a RuntimeException.
                            throw new RuntimeException(e);
                        }

                    }

                    @Override
                    public void onNext(List<WorkingSession> workingSessions) {
                        // hideLoading runs before any delay, so the loading indicator goes away
                        // while the skeleton may still show for up to 1000 ms.
                        getViewListener().hideLoading();
                        // Index 0 is the latest start, because of the sort. Only when that session
                        // has ended are the running sessions dropped from the list before it is
                        // shown. The database is not touched.
                        if (!workingSessions.isEmpty() && workingSessions.get(0).getEndsAt() != 0) {
                            DeleteWorkingSessionsWithoutEndTime(workingSessions);
                        }
                        setWorkingSessions(workingSessions);
                    }
                });
        // The subscription joins the shared set unless a ServerException was already recorded.
        if(serverException[0] == null)
            getSubscriptions().add(workingSessionsSubscription);
    }

    /**
     * Fetches the server list for the range and reconciles each server session with the local
     * session of the same psid. It then marks local sessions the server list lacks and stores
     * server sessions not yet known locally. Finally it emits those new sessions together with the
     * local list, whose matched slots may now hold the server copy.
     */
    private Observable<WorkingSession> loadWorkingSessionsFromCloud(final List<WorkingSession> currentWorkingSessionFromLocal, final Employee employee) {

        long locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();
        System.out.println("loadWorkingSessionsFromCloud");
        return lanvitixNetworkService
                .getWorkingSessionsList(locationPsid, employee.getPsid(), timeService.getLongDateString(startDateMillis), timeService.getLongDateString(endDateMillis))
                .flatMap(workingSessionsFromCloud -> Observable.from(workingSessionsFromCloud).toList())
                .flatMap(workingSessionsFromCloud -> {
                    // Copies the list but not the sessions, so changes made to ws show in the
                    // emitted list.
                    ArrayList<WorkingSession> updatedWSList = new ArrayList<>(workingSessionsFromCloud);
                    for (WorkingSession ws : updatedWSList) {
                        for (int i = 0; i < currentWorkingSessionFromLocal.size(); i++) {
                            WorkingSession workingSession = currentWorkingSessionFromLocal.get(i);
                            // Applied to every local session on each outer pass, matched or not,
                            // and not at all when the server list is empty.
                            workingSession.setMobileStamp(false);
                            if (workingSession.getPsId() == ws.getPsId()) {
                                System.out.println("local: " + timeService.getLongDateString(workingSession.getUpdatedAt()));
                                System.out.println("cloud: " + timeService.getLongDateString(ws.getUpdatedAt()));

                                // A newer server copy replaces the local one and a newer local
                                // copy is pushed to the server; equal updatedAt values fall
                                // through both branches and leave the pair unchanged.
                                if(workingSession.getUpdatedAt() < ws.getUpdatedAt()) {
                                    System.out.println("update local");
                                    // The server copy takes the local row id, employee id,
                                    // signature paths and auto flag, so the update hits that row
                                    // and keeps those values.
                                    ws.setId(workingSession.getId());
                                    ws.setEmployeeId(workingSession.getEmployeeId());
                                    ws.setStartSignaturePath(workingSession.getStartSignaturePath());
                                    ws.setEndSignaturePath(workingSession.getEndSignaturePath());
                                    ws.setAuto(workingSession.getAuto());

                                    workingSessionDao.updateWorkingSessionWithId(ws);

                                    // Deleting and then recreating makes the stored breaks match
                                    // the server copy exactly, including the removal of breaks the
                                    // server no longer has.
                                    breakDao.deleteAllBreaksFromWS(ws);
                                    breakDao.createAllBreaksFromWS(ws);

                                    // Pushes any notes with psid 0, then writes the session back
                                    // with synced 1.
                                    getNoteFromLocal(ws);

                                    // Swapping the slot makes the merged output show the server
                                    // version of this session.
                                    currentWorkingSessionFromLocal.set(i, ws);
                                } else if(workingSession.getUpdatedAt() > ws.getUpdatedAt()) {
                                    System.out.println("post to cloud");

                                    // With payment enforced, the push is skipped: the
                                    // trial-expired message is stored on the local row, the server
                                    // copy is flagged as unable to sync, and continue moves on to
                                    // the next local session.
                                    if (sharedPreferencesManager.getEnforcePayment()) {
                                        ws.setServerErrorMsg(androidService.getString(R.string.trial_expired));
                                        ws.setId(workingSession.getId());
                                        workingSessionDao.updateServerMsgWorkingSession(ws);
                                        ws.setUnableToSync(true);
                                        continue;
                                    }

                                    // The push runs asynchronously after the local breaks are
                                    // loaded; the enclosing step does not wait for it and emits
                                    // its list right away.
                                    breakDao.getBreaksByWorkingSessionId(workingSession.getId())
                                            .compose(RxJavaUtil.applySchedulers())
                                            .subscribe(new DbSubscriber<List<Break>>() {
                                                @Override
                                                public void onNext(List<Break> breaks) {
                                                    workingSession.setBreaks(breaks);
                                                    lanvitixNetworkService
                                                            .updateWorkingSession(locationPsid, employee.getPsid(), workingSession.getPsId(), workingSession, false)
                                                            .compose(RxJavaUtil.applySchedulers())
                                                            .subscribe(new NetworkSubscriber<WorkingSession>(null) {
                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    if (e instanceof ServerException) {
                                                                        ServerException serverException = (ServerException) e;
                                                                        GeneralMethods.handelServerException(serverException.getServerErrorMsg(), ClockApp.getContext());
                                                                    } else if (e instanceof FileNotFoundException) {
                                                                        ws.setServerErrorMsg("File not found");
                                                                    } else {
                                                                        ws.setServerErrorMsg(e.getMessage());
                                                                    }
                                                                    // The message on ws is written to the local row by
                                                                    // its local id.
                                                                    ws.setId(workingSession.getId());
                                                                    if (workingSessionDao != null) {
                                                                        workingSessionDao.updateServerMsgWorkingSession(ws);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onNext(WorkingSession serverWs) {
                                                                    // The session takes the server's updatedAt and a
                                                                    // cleared message, then getNoteFromLocal writes it
                                                                    // back, so it is stored as synced 1 with a matching
                                                                    // timestamp.
                                                                    workingSession.setUpdatedAt(serverWs.getUpdatedAt());
                                                                    workingSession.setServerErrorMsg("");
                                                                    getNoteFromLocal(workingSession);
                                                                }
                                                            });
                                                }
                                            });

                                }
                            }
                        }
                    }
                    return Observable.just(updatedWSList);
                })
                .flatMap(workingSessionsFromCloud -> {
                    // Local sessions with a nonzero psid that no server session has get synced
                    // status 2, written through updateWorkingSessionSyncedStatus; sessions with
                    // psid 0 are never checked.
                    ArrayList<WorkingSession> localSessionsCopy = new ArrayList<>(currentWorkingSessionFromLocal);
                    for (WorkingSession currentLocalWorkingSession : localSessionsCopy) {
                        if (currentLocalWorkingSession.getPsId() != 0 && isAlreadyInLocalWorkingSessions(currentLocalWorkingSession.getPsId(), workingSessionsFromCloud)) {
                            currentLocalWorkingSession.setSynced(2);
                            workingSessionDao.updateWorkingSessionSyncedStatus(currentLocalWorkingSession);
                        }
                    }
                    return Observable.just(workingSessionsFromCloud);
                })
                .flatMap(Observable::just)
                .flatMap(workingSessionsFromCloud -> persistAndFilterWorkingSessions(workingSessionsFromCloud, currentWorkingSessionFromLocal, employee))
                .flatMap(currentWorkingSessionFromCloud -> Observable.merge(Observable.from(currentWorkingSessionFromCloud), Observable.from(currentWorkingSessionFromLocal)));
    }

    /**
     * Keeps only the server sessions whose psid no local session has, stores them and emits that
     * filtered list. zip waits for the save chain's single toList emission, which also comes for
     * an empty list, then drops the ids and passes the sessions on.
     */
    private Observable<List<WorkingSession>> persistAndFilterWorkingSessions(final List<WorkingSession> workingSessionsFromCloud, final List<WorkingSession> currentWorkingSessionFromLocal, final Employee employee) {
        return Observable
                .from(workingSessionsFromCloud)
                .filter(workingSessionFromCloud -> isAlreadyInLocalWorkingSessions(workingSessionFromCloud.getPsId(), currentWorkingSessionFromLocal))
                .toList()
                .flatMap(filteredList -> {
                    Observable<List<Long>> savedWorkingSessionIds = saveWorkingSessionsAndReturnFiltredWorkingSessions(filteredList, employee);
                    Observable<List<WorkingSession>> filteredListObservable = Observable.just(filteredList);
                    return Observable.zip(savedWorkingSessionIds, filteredListObservable, (savedIds, filteredSessions) -> {
                        return filteredSessions; });
                })
                .flatMap(Observable::just);
    }


    /**
     * The one-element arrays carry the current session, its row id and the current break between
     * stages; this relies on each item running through every stage before the next starts, which
     * holds for the synchronous just, empty and from inner streams used here.
     */
    private Observable<List<Long>> saveWorkingSessionsAndReturnFiltredWorkingSessions(final List<WorkingSession> workingSessions, final Employee employee) {
        final WorkingSession[] workingSession = new WorkingSession[1];
        final long[] sessionId = new long[1];
        final Break[] aBreak = new Break[1];


        return Observable.from(workingSessions)
                .flatMap(currentWorkingSession -> {
                    workingSession[0] = currentWorkingSession;
                    // The employee id is set before the skip check, so skipped sessions still
                    // carry it in the emitted filtered list.
                    currentWorkingSession.setEmployeeId(employee.getId());

                    // When availableWorkingSessionKey is true, the session emits nothing, so it
                    // gets no row, notes or breaks from the later stages.
                    if (availableWorkingSessionKey(employee.getId(), currentWorkingSession.getStartsAt()))
                        return Observable.<Long>empty();

                    long createdWorkingSessionRowId = workingSessionDao.createSyncedWorkingSession(currentWorkingSession);
                    if (createdWorkingSessionRowId == Constants.getNotCreatedId()) {
                        // already stored locally: update it and reuse its local id
                        WorkingSession localWorkingSession = workingSessionDao.findWorkingSessionByPsid(currentWorkingSession.getPsId());
                        workingSessionDao.updateSyncedWorkingSession(currentWorkingSession);
                        createdWorkingSessionRowId = localWorkingSession.getId();
                    }
                    return Observable.just(createdWorkingSessionRowId);

                })
                .flatMap(currentWorkingSessionId -> {
                    sessionId[0] = currentWorkingSessionId;
                    // The row id is set on the session so that notes and breaks attach to the
                    // local row.
                    workingSession[0].setId(currentWorkingSessionId);

                    getWorkingSessionNotes(workingSession[0], employee);
                    return Observable.just(workingSession[0].getBreaks());

                })
                .flatMap(Observable::from)
                .flatMap(currentBreak -> {
                    aBreak[0] = currentBreak;
                    currentBreak.setWorkingSessionId(sessionId[0]);
                    long createdBreakRowId = breakDao.createBreakFromCloud(currentBreak);
                    if (createdBreakRowId == Constants.getNotCreatedId()) {
                        Break localbreak = breakDao.findBreakByPsid(currentBreak.getPsid());
                        breakDao.updateBreakFromCloud(currentBreak);
                        createdBreakRowId = localbreak.getId();
                    }
                    return Observable.just(createdBreakRowId);
                })
                .flatMap(currentBreakId -> {
                    // A break with ends 0 becomes the session's current break id; this is set only
                    // on the in-memory session and is written nowhere in this chain.
                    if (aBreak[0].getEnds() == 0) {
                        workingSession[0].setCurrentBreakId(currentBreakId);
                        System.out.println("update CurrentBreakId");
                    }
                    return Observable.just(currentBreakId);
                })
                .toList();
    }


    // Returns true when no session in the list has the given psid.
    private Boolean isAlreadyInLocalWorkingSessions(long psIdFromCloud, List<WorkingSession> currentWorkingSessionFromLocal) {

        // Used both ways: against the local list to find server sessions not stored yet, and
        // against the server list to find local sessions the server lacks. All entries are
        // checked, since the loop does not stop at the first match.
        boolean existInLocalBackend = false;
        for (WorkingSession ws : currentWorkingSessionFromLocal) {
            if (ws.getPsId() == psIdFromCloud) {
                if(ws.getId() == 0) {
                    ws.setId(currentWorkingSessionFromLocal.get(currentWorkingSessionFromLocal.indexOf(ws)).getId());
                }
                existInLocalBackend = true;
            }
        }
        return !existInLocalBackend;
    }

    /**
     * Uses the current location psid from preferences, not a value passed along the load path.
     */
    private void getWorkingSessionNotes(final WorkingSession workingSession, final Employee employee) {
        final long locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();
        NoteHelper.getWorkingSessionNotes(lanvitixNetworkService, noteDao,locationPsid, employee, workingSession);
    }

    private void sendNoteToServer(final Note note, final WorkingSession workingSession) {
        // Attaches the note to the employee field, not to the session's own employee.
        NoteHelper.sendNoteToServer(lanvitixNetworkService, noteDao, note, workingSession, getEmployee());
    }

    /**
     * Does nothing when noteDao is null. Notes with psid 0 are sent to the server, and the session
     * is then marked synced 1 and written back even when it has no notes.
     */
    private void getNoteFromLocal(final WorkingSession workingSession) {
        if (noteDao != null) {
            noteDao.getNoteByWorkingSessionID(workingSession.getId())
                    .compose(RxJavaUtil.applySchedulers())
                    .subscribe(new Subscriber<List<Note>>() {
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
                            unsubscribe();
                        }
                    });
        }
    }

    /**
     * true checks the payment and user limits before syncing; false unsyncs the employee.
     */
    public void syncEmployee(boolean sync) {
        if (sync) {
            checkForMaxUser();
        } else {
            setEmployeeOffline();
        }
    }

    /**
     * Counts synced employees once; when payment is enforced, it posts TrailEndEvent and stops
     * before the limit check.
     */
    private void checkForMaxUser() {
        employeeDao.getSyncedEmployees()
                .map(List::size)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        throw new OnErrorNotImplementedException(e);
                    }

                    @Override
                    public void onNext(Integer syncedEmployeesCount) {
                        if (sharedPreferencesManager.getEnforcePayment()) {
                            bus.post(new TrailEndEvent());
                            return;
                        }
                        // A max of -1 skips the limit. With a max of 5, a count of 5 posts
                        // ReachedMaxUsersEvent and a count of 4 starts the sync.
                        if (sharedPreferencesManager.getMaxUsers() <= syncedEmployeesCount && sharedPreferencesManager.getMaxUsers() != -1) {
                            bus.post(new ReachedMaxUsersEvent());
                        } else {
                            syncEmployee();
                        }
                    }
                });
    }

    /**
     * Returns at once when no employee is loaded. The unsync runs on the app executor, so the
     * syncing flag is cleared and the view listener is called from that thread.
     */
    private void setEmployeeOffline() {
        if (employee == null)return;

        syncService.setSyncing(true);
        bus.post(new SyncInProgressEvent());
        ClockApp.getExecutorService().execute(() -> {
            EmployeeHelper.INSTANCE.unsyncEmployee(employee.getId());
            syncService.setSyncing(false);
            ((EmployeeDetailViewListener) getViewListener()).setSyncing(false);
        });
    }

    /**
     * Assumes employee is loaded. Fetches the server copy of the employee by location psid and
     * employee psid, both sent as strings.
     */
    private void syncEmployee() {
        syncService.setSyncing(true);
        bus.post(new SyncInProgressEvent());
        final long locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();

        lanvitixNetworkService.getEmployee(String.valueOf(locationPsid), String.valueOf(employee.getPsid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new NetworkSubscriber<Employee>(null) {
                    @Override
                    public void onNext(final Employee newEmployee) {
                        ClockApp.getExecutorService().execute(() -> {
                            // Keeping the local id lets EmployeeHelper update the existing row
                            // with the server values.
                            newEmployee.setId(employee.getId());

                            ((EmployeeDetailViewListener) getViewListener()).isInSync(true);

                            EmployeeHelper.INSTANCE.syncEmployee(newEmployee);
                            // The session sync result is not waited for; setSyncing(false) follows
                            // its subscribe call.
                            syncService.syncAllWorkingSessionObservable(employee.getId(), employee.getPsid())
                                    .compose(RxJavaUtil.applySchedulers())
                                    .subscribe(new DbSubscriber());
                            syncService.setSyncing(false);
                            ((EmployeeDetailViewListener) getViewListener()).setSyncing(false);
                        });

                    }
                });
    }

    /**
     * Removes from the in-memory list only, so the list must be mutable. The i-- keeps the element
     * that shifts into index i from being skipped. For [A(0), B(0), C] both A and B are removed at
     * index 0. The list is not shown yet; setWorkingSessions shows it afterwards.
     */
    private void DeleteWorkingSessionsWithoutEndTime(List<WorkingSession> workingSessions) {
        for (int i = 0; i < workingSessions.size(); i++) {
            if (workingSessions.get(i).getEndsAt() == 0) {
                workingSessions.remove(i);
                i--;
            }
        }
    }

    /**
     * Both streams stop while paused; they stay in the shared set until the next load removes
     * them.
     */
    @Override
    public void onPause() {
        super.onPause();
        RxJavaUtil.unsubscribeIfNotNull(workingSessionsSubscription);
        RxJavaUtil.unsubscribeIfNotNull(employeeSubscription);
    }

    /**
     * An end of 0 means the session is still running and is replaced by the current time: start
     * 1000, end 0 and now 4000 give 3000. Without timeService the 0 is kept, giving a negative
     * result.
     */
    private long calculateSessionBruttoTime(long startsAtInMillis, long endsAtInMillis) {
        if (endsAtInMillis == 0 && timeService != null) endsAtInMillis = timeService.getTimeStamp();
        return endsAtInMillis - startsAtInMillis;
    }

    /**
     * Must be set before the list arrives to get the delayed reveal; setWorkingSessions clears it
     * after hiding.
     */
    public void setSkeleton(SkeletonScreen skeleton) {
        this.skeleton = skeleton;
    }

    /**
     * Ends a running session once it has run at least the configured limit, setting the end to
     * start plus the limit rather than now. With a limit of 28,800,000 ms and 30,000,000 ms
     * elapsed, the difference is -1,200,000, so the end becomes start + 28,800,000. Sessions that
     * are null, already ended or ended locally are left alone, as are all sessions when the
     * feature is off.
     */
    public void checkTimerAutoEndWs(WorkingSession workingSession){
        if (!sharedPreferencesManager.isAutoWsEndActivated() || workingSession == null || workingSession.getEndsAt() > 0 || isEndedLocally(workingSession.getId())) return;
        long currentRunningTime = System.currentTimeMillis() - workingSession.getStartsAt();
        if ((sharedPreferencesManager.loadTimeEndWs() - currentRunningTime) <= 0){
            long workingSessionEndTime = workingSession.getStartsAt() + sharedPreferencesManager.loadTimeEndWs();
            workingSession.setEndsAt(workingSessionEndTime);
            // Synced 0 is stored with the new end before the remote end call, which gets the
            // employee looked up by the session's employee id.
            workingSession.setSynced(0);
            workingSessionDao.updateWorkingSessionWithId(workingSession);
            TimeTrackingRepository.INSTANCE.endWorkingSessionRemotely(employeeDao.findEmployeeById(workingSession.getEmployeeId()), workingSession);
        }
    }

    /**
     * Runs on the IO scheduler with no callbacks; in RxJava 1, an error here surfaces as
     * OnErrorNotImplementedException.
     */
    public void updateBreak(Break workingSessionBreak) {
        breakDao.updateBreak(workingSessionBreak)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
