/*
 * Pushes employees and their working sessions, with breaks, from the local database to the server
 * through RxJava chains, and writes the server's ids back into the local rows.
 * syncEmployeesJobWithoutworkingSession drives the main path. Each unsynced employee is created on
 * the server or re-linked there through a sync linkage, and then its unsynced sessions are created
 * or updated and marked synced. A second path, loadEmployees to syncAllWorkingSessionsAreNotSynced
 * to the create*Unsynced methods, pushes unsynced or open sessions per employee and stores its
 * subscriptions so that unsubscribe can cancel them. Calls share isSyncing, the cached
 * locationPsid and breakList. Progress and results reach the UI as events on the Otto bus.
 */
package com.android.papershiftstempeluhr.api;

import android.util.Log;

import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.DbSubscriber;
import com.android.papershiftstempeluhr.common.NetworkSubscriber;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.exception.ServerException;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.SyncLinkage;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.events.EmployeeSelectedEvent;
import com.android.papershiftstempeluhr.ui.events.EmployeeUpdatedEvent;
import com.android.papershiftstempeluhr.ui.events.ErrorUpdateWorkingSessionEvent;
import com.android.papershiftstempeluhr.ui.events.SyncFinishedEvent;
import com.android.papershiftstempeluhr.ui.events.SyncInProgressEvent;
import com.android.papershiftstempeluhr.util.GeneralMethods;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.android.papershiftstempeluhr.util.SharedPreferencesManagerExtKt;
import com.lanvitix.shared.utility.bugreporting.InstabugHelper;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;
import com.squareup.otto.Bus;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SyncService {

    private static final String TAG = "SyncService";
    private LanvitixNetworkService lanvitixNetworkService;
    private EmployeeDao employeeDao;
    private final WorkingSessionDao workingSessionDao;
    private final BreakDao breakDao;
    private SharedPreferencesManager sharedPreferencesManager;
    /**
     * Set true when the employee sync or a deletion starts and cleared by syncingDone; setSyncing
     * can also change it without posting any event.
     */
    private boolean isSyncing;
    /**
     * Holds whichever break list was written last, by loadBreaks or by the break subscription in
     * syncAllWorkingSessionsAreNotSynced; createAllWorkingSessionUnsynced attaches this list to
     * the session it sends.
     */
    private List<Break> breakList = new ArrayList<>();
    /**
     * Set by getNumberWSNotSynced each time its query emits; the same count is also emitted to the
     * caller.
     */
    private int numberWSNotSynced;
    private NoteDao noteDao;
    private final Bus bus;
    /**
     * Holds the subscriptions of the per-employee session push: the outer query, each break read
     * and each create request. Entries are added here and not removed.
     */
    private List<Subscription> subscriptions = new ArrayList<>();
    private long locationPsid;

    /**
     * Takes every DAO, the network client and the event bus that the chains below use; none of
     * them is checked for null.
     */
    public SyncService(EmployeeDao employeeDao, SharedPreferencesManager sharedPreferencesManager,
                       LanvitixNetworkService lanvitixNetworkService,
                       WorkingSessionDao workingSessionDao, Bus bus, BreakDao breakDao, NoteDao noteDao) {
        this.employeeDao = employeeDao;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.lanvitixNetworkService = lanvitixNetworkService;
        this.workingSessionDao = workingSessionDao;
        this.bus = bus;
        this.breakDao = breakDao;
        this.noteDao = noteDao;
        // The location is read once here. syncEmployeesJobWithoutworkingSession and deleteEmployee
        // reload it, and the other methods that use the field rely on this cached value.
        locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();
    }

    public boolean isSyncing() {
        return isSyncing;
    }

    /**
     * Changes the flag only. Unlike syncingDone, it posts no SyncFinishedEvent.
     */
    public void setSyncing(boolean syncing) {
        isSyncing = syncing;
    }

    /**
     * Marks syncing, tells the UI through SyncInProgressEvent and reloads the location so that new
     * employees are created under the one currently selected. Then it runs syncEmployees on the
     * schedulers that RxJavaUtil applies.
     */
    public void syncEmployeesJobWithoutworkingSession() {
        isSyncing = true;
        bus.post(new SyncInProgressEvent());
        locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();
        syncEmployees()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new NetworkSubscriber<Integer>(null) {
                    // Completion and error both end in syncingDone, so the flag is cleared and
                    // SyncFinishedEvent posted however the chain ends; on error,
                    // NetworkSubscriber's own handling runs first.
                    @Override
                    public void onCompleted() {
                        EmployeeSyncingIsCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EmployeeSyncingIsCompleted();
                    }
                });
    }

    /**
     * Only delegates to syncingDone.
     */
    private void EmployeeSyncingIsCompleted() {
        syncingDone();
    }

    /**
     * Takes a single snapshot of the not-synced employees with first(), so employees that become
     * unsynced during the run wait for the next one, and fans the list out one employee at a time.
     * Both branches yield the employee's server psid, which then drives the push of that
     * employee's sessions. flatMap merges the per-employee chains, so their network calls can
     * overlap, and the stream emits one Integer per processed session.
     */
    private Observable<Integer> syncEmployees() {
        return employeeDao.getNotSnycedEmployees().first()
                .flatMap(employees -> {
                    Log.d(TAG, employees.size() + " unsynced employees found");
                    return Observable.from(employees);
                })
                .flatMap(employee -> {
                    // A psid of 0 marks an employee that exists only on the device and must be
                    // created on the server first.
                    if (employee.getPsid() == 0) {
                        Log.d(TAG, "sync new employee");
                        return syncNewEmployee(locationPsid, employee)
                                .flatMap(employeePsid -> syncAllWorkingSessionObservable(employee.getId(), employeePsid));
                    } else {
                        Log.d(TAG, "sync existing employee with psid: " + employee.getPsid());
                        return syncExistingEmployee(employee)
                                .flatMap(employeePsid -> syncAllWorkingSessionObservable(employee.getId(), employeePsid));
                    }
                });
    }

    /**
     * Writes the PIN to the local row matched by server psid, then starts the server update as a
     * separate subscription without waiting for it. The returned Observable emits the caller's
     * employee as soon as the local write emits, whether or not the server call later fails.
     */
    public Observable<Employee> updateEmployeePin(final long locationPsid, final Employee employee) {
        return employeeDao.updatePinWithPSID(employee.getPin(), employee.getPsid())
                .flatMap(integer -> {
                    // This inner subscription is neither returned nor stored, so its errors do not
                    // reach the caller and unsubscribe cannot cancel it. ServerException and
                    // IOException are shown through handelServerException, and any other error is
                    // dropped.
                    lanvitixNetworkService.updateEmployee(locationPsid, employee.getPsid(), employee)
                            .subscribe(new NetworkSubscriber<Employee>(null) {
                                @Override
                                public void onError(Throwable e) {
                                    if (e instanceof ServerException) {
                                        GeneralMethods.handelServerException(((ServerException) e).getServerErrorMsg(), ClockApp.getContext());
                                    } else if (e instanceof IOException) {
                                        GeneralMethods.handelServerException(null, ClockApp.getContext());
                                    }
                                }
                            });

                    return Observable.just(employee);
                });
    }

    /**
     * Calls the server first. Only after it emits is the employee marked active and saved locally,
     * so a failed request leaves the local row as it was. The object the server returns is
     * ignored, and the caller's employee is what gets stored.
     */
    public Observable<Integer> updateEmployee(final long locationPsid, final Employee employee) {
        return lanvitixNetworkService.updateEmployee(locationPsid, employee.getPsid(), employee)
                .flatMap(returnedEmployee -> {
                    employee.setActive(1);
                    return employeeDao.updateEmployee(employee);
                });
    }

    /**
     * Creates the employee on the server and takes the server's object as the new local state,
     * apart from the local row id copied onto it. Then it creates a sync linkage for that object
     * and emits the new server psid for the session push.
     */
    private Observable<Long> syncNewEmployee(final long locationPsid, final Employee employee) {
        // A one-slot array lets the later lambdas reach the server copy, because a local variable
        // assigned inside a lambda must be effectively final.
        Employee[] newEmployee = new Employee[1];
        return lanvitixNetworkService.createEmployee(locationPsid, employee.getUsername(), employee.getEmail(), employee.getPin())
                .flatMap(createdEmployee -> {
                    newEmployee[0] = createdEmployee;
                    // The server object replaces the local one in every later step, so the local
                    // id has to be copied onto it for the DAO update to address the device row.
                    newEmployee[0].setId(employee.getId());
                    return employeeDao.updateNewEmployeeFromCloud(newEmployee[0]);
                })
                .flatMap(ignored -> createCloudSyncLinkage(locationPsid, newEmployee[0]))
                .flatMap(ignored -> Observable.just(newEmployee[0].getPsid()));
    }

    /**
     * For an employee the server already knows, the steps are: restore or rebuild the linkage,
     * push the PIN, mark the row synced by psid, emit the psid. Each step starts only after the
     * previous one emits, so an error in the linkage step skips the rest and reaches the
     * subscriber in syncEmployeesJobWithoutworkingSession.
     */
    private Observable<Long> syncExistingEmployee(final Employee employee) {
        return establishSyncLinkage(employee)
                .flatMap(ignored -> updateEmployeePin(locationPsid, employee))
                .flatMap(ignored -> {
                    Log.d(TAG, "existing employee synced with psid: " + employee.getPsid());
                    return employeeDao.setEmployeeSynced(employee.getPsid());
                })
                .flatMap(ignored -> Observable.just(employee.getPsid()));
    }

    /**
     * Employees not marked synced (synced != 1) have their linkage looked up on the server and
     * rebuilt; those marked synced reactivate the linkage psid already stored on the row.
     */
    private Observable<?> establishSyncLinkage(Employee employee) {
        if (employee.getSynced() != 1) {
            return checkCloudSyncLinkage(employee, locationPsid);
        } else {
            return reconnectSyncLinkage(employee, locationPsid);
        }
    }

    /**
     * Any lookup error is replaced by a newly constructed SyncLinkage, and the chain continues
     * with it into the psid check below. A ServerException is dropped without output; other errors
     * are printed.
     */
    private Observable<Integer> checkCloudSyncLinkage(final Employee employee, final long locationPsid) {

        return lanvitixNetworkService.getSyncLinkage(locationPsid, employee.getPsid())
                .onErrorReturn(throwable -> {
                    // Rethrowing inside try lets the catch clauses sort the error by type.
                    try {
                        throw throwable;
                    } catch (ServerException e) {
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                    return new SyncLinkage();
                })
                .flatMap(syncLinkage -> {
                    // With psid 0 a linkage is created directly. Otherwise the new linkage is
                    // requested only after the delete of the old one has emitted, so a failed
                    // delete stops the chain before anything is created.
                    if (syncLinkage.getPsid() == 0) {
                        return createCloudSyncLinkage(locationPsid, employee);
                    } else {
                        //delete syncLinkage and create a new one
                        return lanvitixNetworkService
                                .deleteSyncLinkages(locationPsid, employee.getPsid(), syncLinkage.getPsid())
                                .flatMap(v -> createCloudSyncLinkage(locationPsid, employee));
                    }
                });
    }

    /**
     * Creates the linkage on the server, stores its psid on the employee, sets synced and active
     * to 1 and saves the row. The Integer emitted is whatever updateEmployee emits.
     */
    private Observable<Integer> createCloudSyncLinkage(long locationPsid, Employee employee) {
        return lanvitixNetworkService.createSynkLinkage(locationPsid, employee.getPsid())
                .flatMap(syncLinkage -> {
                    employee.setSyncLinkagePsid(syncLinkage.getPsid());
                    employee.setSynced(1);
                    employee.setActive(1);
                    return employeeDao.updateEmployee(employee);
                });
    }

    /**
     * Does the same bookkeeping as createCloudSyncLinkage but reactivates the stored linkage. The
     * psid in the server's answer replaces the stored one.
     */
    private Observable<Integer> reconnectSyncLinkage(final Employee employee, long locationPsid) {
        return lanvitixNetworkService.reactivateSynkLinkages(locationPsid, employee.getPsid(), employee.getSyncLinkagePsid())
                .flatMap(syncLinkage -> {
                    employee.setSyncLinkagePsid(syncLinkage.getPsid());
                    employee.setSynced(1);
                    employee.setActive(1);
                    return employeeDao.updateEmployee(employee);
                });
    }

    /**
     * Not limited with first(), so every emission of the DAO query updates the field and emits the
     * new count again.
     */
    public Observable<Integer> getNumberWSNotSynced() {
        return workingSessionDao.getNotSyncedWorkingSessions()
                .flatMap(
                        notSyncedSessions -> {
                            numberWSNotSynced = notSyncedSessions.size();
                            return Observable.just(numberWSNotSynced);
                        });
    }

    /**
     * Pushes one employee's sessions that have synced 0 and writes the server results back. A
     * finished session without psid is created with its breaks. A finished session with a psid is
     * updated with its breaks. An open session without psid is created without breaks. An open
     * session with a psid passes through unchanged. When payment is enforced, every branch except
     * the update is flagged unable to sync instead of being sent.
     */
    public Observable<Integer> syncAllWorkingSessionObservable(long employeeId, long employeePsid) {

        InstabugHelper.INSTANCE.logDebug("Sync Service start " + DateTime.now());
        // The local session's id and employee id are carried from the first flatMap into
        // the second. The server response replaces the session object in between, so without them
        // the DAO update would lose the local keys.
        WorkingSession[] workingSessions = new WorkingSession[1];
        // first() takes one snapshot of this employee's sessions, so sessions written during the
        // push are not picked up by this call.
        return workingSessionDao.getWorkingSessionByEmployeeId(employeeId, false).first()
                .flatMap(Observable::from)
                .filter(workingSession -> workingSession.getSynced() == 0)
                .flatMap(localSession -> Observable.just(localSession).flatMap(workingSession -> {
                    // New WorkingSession created
                    if (workingSession.getPsId() == 0 && workingSession.getEndsAt() != 0) {
                        // Starts a separate break read that sets the breaks on this session and
                        // overwrites breakList when it emits. On the enforce-payment path this is
                        // the only break read for the session.
                        loadBreaks(workingSession);
                        if (sharedPreferencesManager.getEnforcePayment()) {
                            // Saves the expiry message on the local row and posts the error and
                            // selection events. The session comes back flagged, so the write-back
                            // step skips it and emits 1.
                            handleExpiredAccount(workingSession, employeeId, employeePsid);
                            workingSession.setUnableToSync(true);
                            return Observable.just(workingSession);
                        } else {
                            // The breaks are read for this session here rather than taken from
                            // breakList, a single field that every loadBreaks call and the break
                            // subscription in syncAllWorkingSessionsAreNotSynced overwrite.
                            return breakDao.getBreaksByWorkingSessionId(workingSession.getId()).first()
                                    .flatMap(breaks -> {
                                        workingSession.setBreaks(breaks);
                                        logWorkingSession(workingSession, "create workingsession when psid 0 and ends_at non zero");
                                        // Creates the session under the session's own location id,
                                        // while the update branch below uses the service's cached
                                        // locationPsid.
                                        return lanvitixNetworkService.createWorkingSession(workingSession.getLocationId(), employeePsid, workingSession);
                                    });
                        }
                    } else {
                        // the already started WorkingSession updated
                        if (workingSession.getEndsAt() != 0) {
                            //working session is completed on the clockapp but not on the server
                            logWorkingSession(workingSession, "update workingsession when psid and ends_at non zero");
                            return breakDao.getBreaksByWorkingSessionId(workingSession.getId()).first()
                                    .flatMap(breaks -> {
                                        workingSession.setBreaks(breaks);
                                        return lanvitixNetworkService.updateWorkingSession(locationPsid, employeePsid, workingSession.getPsId(), workingSession, true);
                                    });
                        } else {
                            // The filter above lets only sessions with synced 0 through, so this
                            // test turns on the psid alone.
                            if (workingSession.getPsId() == 0 && workingSession.getSynced() == 0) {
                                if (sharedPreferencesManager.getEnforcePayment()) {
                                    handleExpiredAccount(workingSession, employeeId, employeePsid);
                                    workingSession.setUnableToSync(true);
                                    return Observable.just(workingSession);
                                } else {
                                    logWorkingSession(workingSession, "create workingsession when psid 0 and ends_at 0 and session not synced");
                                    return lanvitixNetworkService.createWorkingSession(workingSession.getLocationId(), employeePsid, workingSession);
                                }
                            } else {
                                if (sharedPreferencesManager.getEnforcePayment()) {
                                    handleExpiredAccount(workingSession, employeeId, employeePsid);
                                    workingSession.setUnableToSync(true);
                                    return Observable.just(workingSession);
                                } else {
                                    // An open session that already has a server psid is not sent.
                                    // Unless it is flagged, it reaches the write-back step
                                    // unchanged and is marked synced there.
                                    logWorkingSession(workingSession, "Observe working session data only");
                                    return Observable.just(workingSession);
                                }
                            }
                        }
                    }
                })
                .flatMap(workingSession -> {
                    // Flagged sessions emit 1 and leave the database untouched. Any other session
                    // is the server's copy or the unchanged local object. It gets back the local
                    // id and employee id, its breaks are read again, synced is set to 1 and the
                    // row is updated from it.
                    logWorkingSession(workingSession, "FinalWorkingSession");
                    if (workingSession.isUnableToSync())
                        return Observable.just(1);
                    workingSession.setId(localSession.getId());
                    workingSessions[0] = workingSession;
                    workingSession.setEmployeeId(localSession.getEmployeeId());
                    loadBreaks(workingSession);
                    workingSession.setSynced(1);
                    return workingSessionDao.updateWorkingSessionFromCloud(workingSession);
                }));
    }

    /**
     * Writes the session's server id, timestamps, location and employee ids and secure id to the
     * bug-reporting debug log, then one line per break. Fields are joined with no separators, and
     * the loop needs a non-null break list.
     */
    private void logWorkingSession(WorkingSession workingSession, String location) {
        InstabugHelper.INSTANCE.logDebug(location + "Id = " + workingSession.getPsId() +
                "Starts_At = " + workingSession.getStartsAt() +
                "Ends_At = " + workingSession.getEndsAt() +
                "Created_At = " + workingSession.getCreatedAt() +
                "Updated_At = " + workingSession.getUpdatedAt() +
                "Location_Id = " + workingSession.getLocationId() +
                "Employee_Id = " + workingSession.getEmployeeId() +
                "Secure_Id = " + workingSession.getSecureId());
        for (Break brk : workingSession.getBreaks()) {
            InstabugHelper.INSTANCE.logDebug("BreakData = " + "Psid" + brk.getPsid() + "Starts_At" + brk.getStarts() + "Ends_At" + brk.getEnds_at() + "Secure_Id" + brk.getSecureId());
        }


    }

    /**
     * Reads the session's breaks once and, when they arrive, sets them on the session and replaces
     * breakList. Errors are swallowed and nothing is returned, so a caller cannot wait for the
     * result, and if the read finishes on another thread, code after the call can still see the
     * old breaks.
     */
    private void loadBreaks(WorkingSession workingSession) {
        breakDao.getBreaksByWorkingSessionId(workingSession.getId()).first()
                .subscribe(new Subscriber<List<Break>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<Break> breaks) {
                        workingSession.setBreaks(breaks);
                        breakList = breaks;
                    }
                });
    }

    /**
     * Starts the local cleanup of the employee's sessions, breaks and notes as a separate
     * subscription, then returns a chain that deletes the server linkage when one is stored. The
     * cleanup is not part of the returned Observable, so it runs even if the caller never
     * subscribes, and nothing fixes its order relative to the server call.
     */
    public Observable<Integer> deleteEmployee(final Employee employee) {
        // There is no first() here, so if this query emits again, the deletion loop runs again.
        workingSessionDao.getWorkingSessionByEmployeeId(employee.getId(), false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DbSubscriber<List<WorkingSession>>() {

                    @Override
                    public void onNext(List<WorkingSession> workingSessions) {
                        // Breaks and notes are removed per session; the sessions themselves are
                        // then deleted in one call by employee id.
                        for (WorkingSession workingSession : workingSessions) {
                            breakDao.deleteAllBreaksFromWS(workingSession);
                            noteDao.deleteNoteFromWorkingSession(workingSession);
                        }
                        workingSessionDao.deleteWorkingSessionsForEmployee(employee.getId());
                    }
                });
        // isSyncing is cleared only by syncingDone inside the returned chain, so it stays true
        // until a caller subscribes and the chain emits or fails.
        isSyncing = true;
        // The admin may have chosen the location after this service was made.
        locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();
        // syncingDone and EmployeeUpdatedEvent(0) follow only after the server delete emits;
        // doOnError still clears the flag when the delete fails.
        if (employee.getSyncLinkagePsid() != 0) {
            return lanvitixNetworkService.deleteSyncLinkages(locationPsid, employee.getPsid(), employee.getSyncLinkagePsid())
                    .compose(RxJavaUtil.applySchedulers())
                    .flatMap(ignored -> {
                        syncingDone();
                        bus.post(new EmployeeUpdatedEvent(0));
                        return Observable.just(1);
                    })
                    .doOnError(throwable -> syncingDone());
        } else { // no sync linkage yet
            // Runs the same completion steps as the branch above without a network call, so the UI
            // refresh happens as soon as the caller subscribes.
            return Observable.just(1)
                    .compose(RxJavaUtil.applySchedulers())
                    .flatMap(ignored -> {
                        syncingDone();
                        bus.post(new EmployeeUpdatedEvent(0));
                        return Observable.just(1);
                    });
        }


    }

    /**
     * Starts a check that clears the local sync state of employees whose linkage no longer exists
     * on the server. A host lookup failure (UnknownHostException) shows a toast, and any other
     * error is only printed.
     */
    public void checkForUnsyncedEmployees() {
        checkForUnsyncedEmployeesObservable()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            throw e;
                        } catch (UnknownHostException ex) {
                            displayToastMessage("employee unSynced not found");
                        } catch (Throwable e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Integer ignored) {

                    }
                });
    }

    /**
     * zip pairs the server's linkage list with the local synced employees. The combiner stores the
     * linkages in a one-slot array and passes the employees on, so the filter can compare each
     * employee's linkage psid with them. Example: server linkages [5, 9] and employee linkage 7
     * give no match, so that employee is reset.
     */
    private Observable<Integer> checkForUnsyncedEmployeesObservable() {
        List<SyncLinkage>[] cloudSyncLinkages = new List[1];
        // The location is read fresh here instead of from the cached field.
        long locationPsId = sharedPreferencesManager.loadCurrentLocationPsid();

        return Observable.zip(lanvitixNetworkService.getSyncLinkages(locationPsId),
                employeeDao.getSyncedEmployees(), (syncLinkages, employees) -> {
                    cloudSyncLinkages[0] = syncLinkages;
                    return employees;
                })
                .flatMap(Observable::from)
                .filter(employee -> isStillInSync(employee.getSyncLinkagePsid(), cloudSyncLinkages[0]))
                .flatMap(this::unsyncEmployeeLocaly);
    }

    /**
     * With synced back at 0, establishSyncLinkage takes the lookup-and-rebuild path for this
     * employee on its next sync instead of reactivating a linkage. The row is saved with active 0
     * and linkage psid 0.
     */
    private Observable<Integer> unsyncEmployeeLocaly(Employee employee) {
        employee.setSynced(0);
        employee.setActive(0);
        employee.setSyncLinkagePsid(0);
        return employeeDao.updateEmployee(employee);
    }

    /**
     * Clears isSyncing and posts SyncFinishedEvent in one step. It runs at the end of the employee
     * sync and of deleteEmployee.
     */
    private void syncingDone() {
        isSyncing = false;
        bus.post(new SyncFinishedEvent());
    }

    // returns true when the linkage is no longer present in the cloud
    private Boolean isStillInSync(long syncLinkagePsid, List<SyncLinkage> cloudSyncLinkages) {
        // Scans the whole list without stopping early. Local 7 against the cloud list [5, 9] gives
        // true, and against [7] gives false. A local linkage psid of 0 gives true unless the
        // server lists a linkage whose psid is 0.
        boolean inCloudLinkage = false;

        for (SyncLinkage syn : cloudSyncLinkages) {
            if (syn.getPsid() == syncLinkagePsid) {
                inCloudLinkage = true;
            }
        }
        return !inCloudLinkage;
    }


    /**
     * Takes one snapshot of the employee's sessions that are unsynced or still open (endsAt 0) and
     * collects them into a list. For each session it reads the breaks and sends the session
     * through createAllWorkingSessionUnsynced if finished or createWorkingSessionUnsynced if open.
     * Errors in the snapshot are only printed.
     */
    public void syncAllWorkingSessionsAreNotSynced(final long employeeId, final long employeePsid) {

        subscriptions.add(workingSessionDao.getWorkingSessionByEmployeeId(employeeId, false)
                .first()
                .flatMap(Observable::from)
                .filter(workingSession -> workingSession.getSynced() == 0 || workingSession.getEndsAt() == 0)
                .toList()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<List<WorkingSession>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(List<WorkingSession> workingSessions) {

                        // An empty list still posts EmployeeSelectedEvent with this employee's id
                        // and psid, so the UI hears back even when nothing is sent.
                        if (workingSessions.isEmpty()) {
                            Employee emp = new Employee();
                            emp.setId(employeeId);
                            emp.setPsid(employeePsid);
                            EmployeeSelectedEvent employeeSelectedEvent = new EmployeeSelectedEvent(true);
                            employeeSelectedEvent.setEmployee(emp);
                            bus.post(employeeSelectedEvent);

                        }

                        for (WorkingSession workingSession : workingSessions) {

                            // The key list is read from preferences again for each session. A
                            // session is skipped when its key, the employee id and the start time
                            // joined by an underscore, is in the list; employee 12 with startsAt
                            // 5000 gives "12_5000".
                            List<String> locStartTime = new ArrayList<>(SharedPreferencesManagerExtKt.getWorkingSessionKeysList(sharedPreferencesManager));
                            String key = employeeId + "_" + workingSession.getStartsAt();
                            if (locStartTime.contains(key))
                                continue;

                            subscriptions.add(breakDao.getBreaksByWorkingSessionId(workingSession.getId())
                                    .first()
                                    .compose(RxJavaUtil.applySchedulers())
                                    .subscribe(new Subscriber<List<Break>>() {
                                        @Override
                                        public void onCompleted() {
                                            Log.d("", "");
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                            Log.d("", String.valueOf(e.getMessage()));

                                        }

                                        @Override
                                        public void onNext(List<Break> breaks) {

                                            // The breaks also go into breakList because
                                            // createAllWorkingSessionUnsynced, called next in this
                                            // handler, attaches breakList to the request.
                                            workingSession.setBreaks(breaks);
                                            breakList = breaks;
                                            // A non-zero endsAt marks a finished session; 0 means
                                            // it is still open.
                                            if (workingSession.getEndsAt() != 0) {
                                                createAllWorkingSessionUnsynced(workingSession, employeePsid);
                                            } else {

                                                createWorkingSessionUnsynced(workingSession, employeePsid);
                                            }
                                            // When the session object has a server psid at this
                                            // point, an extra EmployeeSelectedEvent with the
                                            // employee's id and psid is posted, on top of the ones
                                            // the create methods post.
                                            if (workingSession.getPsId() != 0) {
                                                Employee emp = new Employee();
                                                emp.setId(employeeId);
                                                emp.setPsid(employeePsid);
                                                EmployeeSelectedEvent employeeSelectedEvent = new EmployeeSelectedEvent(true);
                                                employeeSelectedEvent.setEmployee(emp);
                                                bus.post(employeeSelectedEvent);
                                            }
                                        }
                                    }));
                        }
                    }
                }));
    }


    /**
     * Creates a finished session on the server with breakList attached, copies the returned psid
     * onto the local object and writes it back. The write-back does not set synced. Success and
     * failure both post EmployeeSelectedEvent with only the psid set. Failure also saves an error
     * message on the row and posts ErrorUpdateWorkingSessionEvent.
     */
    private void createAllWorkingSessionUnsynced(final WorkingSession workingSession, final long employeePsid) {
        // The location is read fresh here, not taken from the cached field.
        long locationPsId = sharedPreferencesManager.loadCurrentLocationPsid();
        if (sharedPreferencesManager.getEnforcePayment()) {
            // Passes 0 as the employee id, so the selection event carries only the psid.
            handleExpiredAccount(workingSession, 0, employeePsid);

        } else {

            workingSession.setBreaks(breakList);
            subscriptions.add(lanvitixNetworkService.createWorkingSession(locationPsId, employeePsid, workingSession)
                    .flatMap(wS -> {
                        logWorkingSession(wS, "createAllWorkingSessionUnsynced");
                        // Only the psid comes from the server reply. The local object keeps its id
                        // and other fields, so the DAO update needs no id restore.
                        workingSession.setPsId(wS.getPsId());
                        loadBreaks(workingSession);
                        return workingSessionDao.updateWorkingSessionFromCloud(workingSession);
                    })
                    .compose(RxJavaUtil.applySchedulers())
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            InstabugHelper.INSTANCE.logDebug("Error = " + e.getMessage());
                            // The saved message is the ServerException's server message, "File not
                            // found" for FileNotFoundException, or otherwise the exception's own
                            // message.
                            if (e instanceof ServerException) {
                                ServerException serverException = (ServerException) e;
                                workingSession.setServerErrorMsg(serverException.getServerErrorMsg());
                            } else if (e instanceof FileNotFoundException) {
                                workingSession.setServerErrorMsg("File not found");
                            } else
                                workingSession.setServerErrorMsg(e.getMessage());
                            ErrorUpdateWorkingSessionEvent errorUpdateWorkingSessionEvent = new ErrorUpdateWorkingSessionEvent();
                            errorUpdateWorkingSessionEvent.setError("Server error");
                            bus.post(errorUpdateWorkingSessionEvent);
                            workingSessionDao.updateServerMsgWorkingSession(workingSession);
                            Employee emp = new Employee();
                            emp.setPsid(employeePsid);
                            EmployeeSelectedEvent employeeSelectedEvent = new EmployeeSelectedEvent(true);
                            employeeSelectedEvent.setEmployee(emp);
                            bus.post(employeeSelectedEvent);
                        }

                        @Override
                        public void onNext(Integer ignored) {
                            Employee emp = new Employee();
                            emp.setPsid(employeePsid);
                            EmployeeSelectedEvent employeeSelectedEvent = new EmployeeSelectedEvent(true);
                            employeeSelectedEvent.setEmployee(emp);
                            bus.post(employeeSelectedEvent);
                        }
                    }));
        }
    }

    /**
     * Follows the createAllWorkingSessionUnsynced flow for an open session, but attaches no
     * breakList before the request. On a ServerException the message is shown through
     * handelServerException and not set on the session, so updateServerMsgWorkingSession saves
     * whatever message the object already held.
     */
    private void createWorkingSessionUnsynced(final WorkingSession workingSession, final long employeePsid) {
        long locationPsId = sharedPreferencesManager.loadCurrentLocationPsid();
        if (sharedPreferencesManager.getEnforcePayment()) {
            handleExpiredAccount(workingSession, 0, employeePsid);
        } else {
            subscriptions.add(lanvitixNetworkService.createWorkingSession(locationPsId, employeePsid, workingSession)
                    .flatMap(wS -> {
                        logWorkingSession(wS, "createWorkingSessionUnsynced");
                        workingSession.setPsId(wS.getPsId());
                        loadBreaks(workingSession);
                        return workingSessionDao.updateWorkingSessionFromCloud(workingSession);
                    })
                    .compose(RxJavaUtil.applySchedulers())
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            InstabugHelper.INSTANCE.logDebug("Error = " + e.getMessage());
                            if (e instanceof ServerException) {
                                GeneralMethods.handelServerException(((ServerException) e).getServerErrorMsg(), ClockApp.getContext());

                            } else if (e instanceof FileNotFoundException) {
                                workingSession.setServerErrorMsg("File not found");
                            } else
                                workingSession.setServerErrorMsg(e.getMessage());
                            ErrorUpdateWorkingSessionEvent errorUpdateWorkingSessionEvent = new ErrorUpdateWorkingSessionEvent();
                            errorUpdateWorkingSessionEvent.setError("Server error");
                            bus.post(errorUpdateWorkingSessionEvent);
                            workingSessionDao.updateServerMsgWorkingSession(workingSession);
                            Employee emp = new Employee();
                            emp.setPsid(employeePsid);
                            EmployeeSelectedEvent employeeSelectedEvent = new EmployeeSelectedEvent(true);
                            employeeSelectedEvent.setEmployee(emp);
                            bus.post(employeeSelectedEvent);
                        }

                        @Override
                        public void onNext(Integer ignored) {
                            Employee emp = new Employee();
                            emp.setPsid(employeePsid);
                            EmployeeSelectedEvent employeeSelectedEvent = new EmployeeSelectedEvent(true);
                            employeeSelectedEvent.setEmployee(emp);
                            bus.post(employeeSelectedEvent);
                        }
                    }));
        }
    }

    /**
     * Saves a fixed expired-subscription message on the session row, posts it as
     * ErrorUpdateWorkingSessionEvent, then posts EmployeeSelectedEvent for the given ids. Nothing
     * is sent to the server.
     */
    private void handleExpiredAccount(WorkingSession workingSession, long employeeId, long employeePsid) {
        workingSession.setServerErrorMsg("Your Subscription has expired");
        ErrorUpdateWorkingSessionEvent errorUpdateWorkingSessionEvent = new ErrorUpdateWorkingSessionEvent();
        errorUpdateWorkingSessionEvent.setError(workingSession.getServerErrorMsg());
        bus.post(errorUpdateWorkingSessionEvent);
        workingSessionDao.updateServerMsgWorkingSession(workingSession);
        Employee emp = new Employee();
        emp.setId(employeeId);
        emp.setPsid(employeePsid);
        EmployeeSelectedEvent employeeSelectedEvent = new EmployeeSelectedEvent(true);
        employeeSelectedEvent.setEmployee(emp);
        bus.post(employeeSelectedEvent);
    }

    /**
     * Starts the per-employee session push for each employee in the list. This subscription is not
     * limited with first() and not stored, so if the list query emits again, the push starts again
     * for every employee.
     */
    public void loadEmployees() {
        employeeDao.getEmployeeList(false)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<List<Employee>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(List<Employee> employees) {
                        for (Employee emp : employees)
                            syncAllWorkingSessionsAreNotSynced(emp.getId(), emp.getPsid());

                    }
                });
    }

    private void displayToastMessage(String message) {
        ContextExtKt.showToastMessage(ClockApp.getContext(), message);
    }

    /**
     * Cancels the still-active subscriptions of the session push only. The list is not cleared,
     * and the subscriptions started by syncEmployeesJobWithoutworkingSession, deleteEmployee,
     * checkForUnsyncedEmployees, loadEmployees and loadBreaks were never added to it.
     */
    public void unsubscribe() {

        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
