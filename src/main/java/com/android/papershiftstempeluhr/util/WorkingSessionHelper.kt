/*
 * Reconciles one employee's working sessions, breaks and notes between the local database and the
 * server. setData must run first, because every DAO and service sits in a nullable static field
 * that is read with !!. saveWorkingSessions drives a full sync in a fixed order. It pushes
 * unsynced local sessions and marks local sessions in the date range that the server no longer
 * returns. It then inserts or merges each remote session by comparing updatedAt, syncs its breaks
 * and offline notes, deletes stale breaks, and finally recomputes the employee's current session
 * and break. The other public methods create or update a single session on the server and write
 * the result back locally.
 */
package com.android.papershiftstempeluhr.util

import com.android.papershiftstempeluhr.api.LanvitixNetworkService
import com.android.papershiftstempeluhr.common.DbSubscriber
import com.android.papershiftstempeluhr.common.NetworkSubscriber
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.common.TimeService
import com.android.papershiftstempeluhr.db.BreakDao
import com.android.papershiftstempeluhr.db.EmployeeDao
import com.android.papershiftstempeluhr.db.NoteDao
import com.android.papershiftstempeluhr.db.WorkingSessionDao
import com.android.papershiftstempeluhr.exception.ServerException
import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.Note
import com.android.papershiftstempeluhr.model.WorkingSession
import com.lanvitix.shared.utility.bugreporting.InstabugHelper
import java.io.IOException
import org.joda.time.DateTime
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object WorkingSessionHelper {

    /**
     * Row id returned by createWorkingSession and createBreak when a matching row is already
     * stored; the caller then looks the row up by secure id and updates it instead of inserting.
     */
    private const val ALREADY_EXISTS = -1L

    /**
     * Return value of updateWorkingSessionWithoutTags treated as a conflict; it triggers a lookup
     * by secure id and a second write.
     */
    private const val UPDATE_CONFLICT = 0

    /**
     * Null until setData runs; methods using !! then throw NullPointerException, while
     * createNoteRemotely uses ?. and silently sends nothing.
     */
    private var lanvitixNetworkService: LanvitixNetworkService? = null
    private var workingSessionDao: WorkingSessionDao? = null
    private var breakDao: BreakDao? = null
    private var noteDao: NoteDao? = null
    private var employeeDao: EmployeeDao? = null
    private var timeService: TimeService? = null
    private var sharedPreferencesManager: SharedPreferencesManager? = null

    /**
     * Replaces all seven shared dependencies at once; must be called before any other method of
     * this object.
     */
    fun setData(lanvitixNetworkService: LanvitixNetworkService,
                workingSessionDao: WorkingSessionDao,
                breakDao: BreakDao,
                noteDao: NoteDao,
                employeeDao: EmployeeDao,
                timeService: TimeService,
                sharedPreferencesManager: SharedPreferencesManager) {
        WorkingSessionHelper.lanvitixNetworkService = lanvitixNetworkService
        WorkingSessionHelper.timeService = timeService
        WorkingSessionHelper.employeeDao = employeeDao
        WorkingSessionHelper.workingSessionDao = workingSessionDao
        WorkingSessionHelper.breakDao = breakDao
        WorkingSessionHelper.noteDao = noteDao
        WorkingSessionHelper.sharedPreferencesManager = sharedPreferencesManager
    }

    @Synchronized
    fun saveWorkingSessions(remoteWorkingSessions: MutableList<WorkingSession>,
                                              employee: Employee, fromDate: DateTime, toDate: DateTime) {
        InstabugHelper.logDebug("Start Save Working Session")
        val employeeId = employee.id

        val notSyncedSessions =  workingSessionDao!!.findNotSyncedWorkingSessionsByEmployeeId(employeeId)
        for (workingSession in notSyncedSessions) {
            // A session is pushed only when it has no server id (psId 0) or belongs to this
            // employee; for example psId 55 with employeeId 7 is skipped while syncing employee 3.
            if (!(workingSession.psId == 0L || workingSession.employeeId == employeeId))
                continue

            createRemoteWorkingSession(remoteWorkingSessions, workingSession, employee)
        }

        // find local data
        val localWorkingSessions = workingSessionDao!!.findWorkingSessions(employeeId)

        // localWorkingSessions was read before this call, so sessions about to be marked offline
        // can still be matched by psId in the loop.
        deleteWorkingSessions(remoteWorkingSessions, employeeId, fromDate, toDate)

        val remoteBreaks = ArrayList<Break>()
        // Breaks in range are captured before the merge writes anything, so deleteBreaks compares
        // the pre-sync local breaks; localBreaks covers all of the employee's breaks for secure-id
        // matching.
        val localBreaksInRange = breakDao!!.findBreaksWithRange(employeeId,
                fromDate.millis, toDate.millis)
        val localBreaks = breakDao!!.findBreaks(employeeId)


        // syncWorkingSession must run before syncBreaks and syncOfflineNotes, because it sets
        // remoteWorkingSession.id to the local row id, which both of them use.
        for (remoteWorkingSession in remoteWorkingSessions) {
            remoteWorkingSession.employeeId = employeeId
            createInstabugSuccessLogs(remoteWorkingSession, "RemoteWorkingSession")
            val localWorkingSession = searchForWorkingSession(localWorkingSessions, remoteWorkingSession.psId)

            if (localWorkingSession != null)
                createInstabugSuccessLogs(localWorkingSession, "LocalWorkingSession")

            syncWorkingSession(localWorkingSession, remoteWorkingSession, employee)

            // A missing breaks list becomes empty so that addAll and the loop in syncBreaks have
            // something to iterate.
            if (remoteWorkingSession.breaks == null) {
                remoteWorkingSession.breaks = ArrayList()
            }
            remoteBreaks.addAll(remoteWorkingSession.breaks)
            syncBreaks(remoteWorkingSession, localWorkingSession, localBreaks)
            syncOfflineNotes(remoteWorkingSession, employee)
        }

        // Runs only after the loop, so every remote break has been collected before the
        // comparison.
        deleteBreaks(localBreaksInRange, remoteBreaks)

        updateEmployeeCurrentWorkingSession(employee)
        InstabugHelper.logDebug("Complete Save Working Session")
    }

    /**
     * Attaches the session's stored breaks and sends it to the server, waiting for the answer via
     * toBlocking. On success the server copy takes the local row id and employee id, overwrites
     * the local row and is appended to the remote list. A ServerException or IOException leaves
     * the session unsynced with a fresh updatedAt and, for server errors, the server message. Any
     * other error is rethrown.
     */
    private fun createRemoteWorkingSession(remoteWorkingSessions: MutableList<WorkingSession>,
                                           workingSession: WorkingSession,
                                           employee: Employee) {
        val locationPsis = sharedPreferencesManager!!.loadCurrentLocationPsid()
        workingSession.breaks = breakDao!!.findBreaksByWorkingSessionId(workingSession.id)
        lanvitixNetworkService!!
                .createWorkingSession(locationPsis, employee.psid, workingSession)
                .toBlocking()
                .subscribe(object : NetworkSubscriber<WorkingSession>(null) {

                    // A null answer writes nothing and adds nothing to the list.
                    override fun onNext(remoteWorkingSession: WorkingSession?) {
                        if (remoteWorkingSession != null)
                            createInstabugSuccessLogs(remoteWorkingSession, "Start Working Session")
                        remoteWorkingSession?.apply {
                            // Keeping the local id makes updateWorkingSessionWithId overwrite the
                            // existing row rather than leave a duplicate.
                            id = workingSession.id
                            employeeId = employee.id
                            workingSessionDao!!.updateWorkingSessionWithId(this)
                            remoteWorkingSessions.add(this)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        InstabugHelper.logDebug("Sync Error while Create Time Tracking = " + e.message)
                        when (e) {
                            is ServerException -> {
                                updateWorkingSessionLocal(workingSession, false, e.serverErrorMsg) }
                            is IOException -> updateWorkingSessionLocal(workingSession, false)
                            else -> throw e
                        }

                    }
                })
    }

    /**
     * Takes the local sessions in the range and removes every one that equals a remote session,
     * using WorkingSession.equals. The rest are not deleted; they are only flagged with synced 2
     * through updateOfflineWorkingSession.
     */
    private fun deleteWorkingSessions(remoteWorkingSessions: List<WorkingSession>, employeeId: Long, fromDate: DateTime,
                                      toDate: DateTime) {
        val localWorkingSessions = workingSessionDao!!.findWorkingSessionsWithRange(employeeId, fromDate.millis, toDate.millis)
        // mark sessions that don't exist any more on the server as offline
        val workingSessionsToBeDeleted = ArrayList(localWorkingSessions)
        workingSessionsToBeDeleted.removeAll(remoteWorkingSessions)
        for (session in workingSessionsToBeDeleted) {
            updateOfflineWorkingSession(session)
        }
    }

    /**
     * With no local match by psId the remote session is inserted and takes the new row id. An
     * ALREADY_EXISTS result falls back to the row with the same secure id and merges into it. With
     * a match it merges directly.
     */
    private fun syncWorkingSession(localWorkingSession: WorkingSession?, remoteWorkingSession: WorkingSession,
                                   employee: Employee) {
        if (localWorkingSession == null) {
            val rowId = workingSessionDao!!.createWorkingSession(remoteWorkingSession)!!
            if (rowId == ALREADY_EXISTS) {
                // work session already exists. Need to update instead
                val existingSession = workingSessionDao!!.findWorkingSessionBySecureId(remoteWorkingSession.getSecureId())
                updateWorkingSession(remoteWorkingSession, existingSession, employee)
            } else {
                remoteWorkingSession.id = rowId
            }

        } else {
            updateWorkingSession(remoteWorkingSession, localWorkingSession, employee)

        }
    }

    /**
     * The newer updatedAt wins. For remote 1000 and local 900, the remote copy is written locally;
     * for remote 900 and local 1000, the local copy is sent to the server; for equal values
     * nothing is written. The id is copied first so that a local write hits the existing row.
     */
    private fun updateWorkingSession(remoteWorkingSession: WorkingSession, localWorkingSession: WorkingSession,
                                     employee: Employee) {

        remoteWorkingSession.id = localWorkingSession.id
        InstabugHelper.logDebug("Update Working Session")
        if (remoteWorkingSession.updatedAt > localWorkingSession.updatedAt) {
            InstabugHelper.logDebug("UpdatedAt for RemoteWorking Session" + remoteWorkingSession.updatedAt + "= greater= "+ localWorkingSession.updatedAt)
            updateWorkingSessionOnConflictIgnore(remoteWorkingSession)
            createInstabugSuccessLogs(remoteWorkingSession, "updateWorkingSessionOnConflictIgnore - False")
        } else if (remoteWorkingSession.updatedAt < localWorkingSession.updatedAt) {
            InstabugHelper.logDebug("UpdatedAt for RemoteWorking Session" + remoteWorkingSession.updatedAt+ "= leaser= " + localWorkingSession.updatedAt)
            // The remote employeeId was set to the syncing employee in the main loop, so the
            // pushed copy carries that id.
            localWorkingSession.employeeId = remoteWorkingSession.employeeId
            updateWorkingSessionRemotely(localWorkingSession, employee.psid)
        }
    }

    /**
     * Notes with psid 0 have never reached the server; each of them is sent individually.
     */
    private fun syncOfflineNotes(workingSession: WorkingSession, employee: Employee) {
        val notes = noteDao!!.findNotes(workingSession.id)
        notes
            .filter { it.psid == 0L }
            .forEach { createNoteRemotely(it, employee, workingSession) }
    }

    /**
     * Sends one note without toBlocking, so saveWorkingSessions does not wait on this call the way
     * it waits for session requests.
     */
    private fun createNoteRemotely(localNote: Note, employee: Employee, workingSession: WorkingSession) {
        sharedPreferencesManager?.loadCurrentLocationPsid()?.let { locationPsis ->
            lanvitixNetworkService?.createWorkingSessionNote(
                    locationPsis,
                    employee.psid,
                    workingSession.psId,
                    NoteHelper.getNoteJsonObject(localNote.content)
            )?.subscribe(object : NetworkSubscriber<Response<Note>>(null) {
                override fun onNext(response: Response<Note>) {
                    super.onNext(response)
                    // Any status other than 200 leaves the local note with psid 0, so the next
                    // sync sends it again.
                    if (response.code() != 200) {
                        return
                    }
                    val note = response.body()
                    // set the local id
                    note?.noteId = localNote.noteId

                    NoteHelper.updateNoteInLocal(noteDao, note!!, workingSession, employee.id)
                }
            })
        }
    }

    /**
     * Writes first with the flag true. If that reports UPDATE_CONFLICT, it adopts the id of the
     * row with the same secure id and writes again with the flag false.
     */
    private fun updateWorkingSessionOnConflictIgnore(remoteWorkingSession: WorkingSession) {
        val result = workingSessionDao!!.updateWorkingSessionWithoutTags(remoteWorkingSession, true)
        if (result == UPDATE_CONFLICT) {
            val existingSession = workingSessionDao!!.findWorkingSessionBySecureId(remoteWorkingSession.secureId)
            remoteWorkingSession.id = existingSession.id
            // change the time tracking
            workingSessionDao!!.updateWorkingSessionWithoutTags(remoteWorkingSession, false)
        }
    }

    /**
     * Each remote break is linked to the local session row and matched against local breaks by
     * secure id. Unmatched breaks are inserted, or merged on ALREADY_EXISTS. A matched break
     * reuses the local id and is overwritten only when the remote copy is newer.
     */
    private fun syncBreaks(remoteWorkingSession: WorkingSession, localWorkingSession: WorkingSession?,
                           localBreaks: List<Break>) {
        for (remoteBreak in remoteWorkingSession.breaks) {

            // link the break to the local working session
            remoteBreak.workingSessionId = remoteWorkingSession.getId()
            val remoteBreakSecureId = remoteBreak.getSecureId()
            val localBreak = searchForBreak(localBreaks, remoteBreakSecureId)

            if (localBreak == null) {
                val rowId = breakDao!!.createBreak(remoteBreak)!!
                if (rowId == ALREADY_EXISTS) {
                    handleConflictingBreak(remoteBreak)
                } else {
                    remoteBreak.id = rowId
                }
            } else {
                // reuse the local db id
                remoteBreak.id = localBreak.id
                if (remoteBreak.updatedAt > localBreak.updatedAt) {
                    breakDao!!.updateBreakWithoutPauseTime(remoteBreak)
                }
            }

            // An open break (ends 0) becomes the session's current break only when the session is
            // new locally or the remote copy is newer. For example, remote updatedAt 1000 against
            // local 900 with an open break sets currentBreakId and rewrites the session row.
            if (remoteBreak.ends == 0L &&
                    (localWorkingSession == null || remoteWorkingSession.updatedAt > localWorkingSession.updatedAt)) {
                remoteWorkingSession.currentBreakId = remoteBreak.id
                workingSessionDao!!.updateWorkingSessionWithoutTags(remoteWorkingSession, false)
            }
        }
    }


    /**
     * If no stored break has the secure id, the remote break is left as it is and nothing is
     * written.
     */
    private fun handleConflictingBreak(remoteBreak: Break) {
        val conflictedBreak = breakDao!!.findBreakBySecureId(remoteBreak.getSecureId()) ?: return
        remoteBreak.id = conflictedBreak.id
        breakDao!!.updateBreakWithoutPauseTime(remoteBreak)
    }

    /**
     * Unlike sessions, local breaks in the range that equal no remote break (by Break.equals) are
     * removed from the database.
     */
    private fun deleteBreaks(localBreaksInRange: List<Break>, remoteBreaks: List<Break>) {
        val breaksToBeDeleted = ArrayList(localBreaksInRange)

        // delete all breaks that remain from the list
        breaksToBeDeleted.removeAll(remoteBreaks)
        breakDao!!.deleteAll(breaksToBeDeleted)
    }

    /**
     * last, make sure the employees current session is correct
     */
    private fun updateEmployeeCurrentWorkingSession(employee: Employee) {
        employee.synced = 1
        // If the newest session is still running, its running break becomes the current break and
        // the employee points to the session. Otherwise the employee's current session is reset to
        // 0 both in memory and in the database.
        val currentWorkingSession = workingSessionDao!!.findMostRecentWorkingSessionByEmployeeId(employee.id)
        if (currentWorkingSession != null && currentWorkingSession.isRunning()) {
            val currentBreak = breakDao!!.findMostRecentBreakByWorkingSessionId(currentWorkingSession.getId())
            if (currentBreak != null && currentBreak.isRunning()) {
                currentWorkingSession.currentBreakId = currentBreak.id
                workingSessionDao!!.updateCurrentBreak(currentWorkingSession.id, currentBreak.id)
            }
            employee.currentWorkingSessionId = currentWorkingSession.id
            employeeDao!!.updateCurrentWorkingSession(currentWorkingSession.id, employee.id)
        } else {
            employee.currentWorkingSessionId = 0
            employeeDao!!.updateCurrentWorkingSession(0, employee.id)
        }
    }


    /**
     * An end of 0 means still open; an end later than now also counts as running. For example,
     * endsAt 0 is running, while an endsAt one second in the past is not.
     */
    private fun WorkingSession.isRunning(): Boolean = this.getEndsAt() == 0L || this.getEndsAt() > System.currentTimeMillis()
    private fun Break.isRunning(): Boolean = this.ends == 0L || this.ends > System.currentTimeMillis()

    /**
     * Does nothing while wasOfflineMode is true. Otherwise it attaches the stored breaks and sends
     * a blocking update with the flag false. A success stores the server copy under the local id
     * with synced 1. Errors are handled as in createRemoteWorkingSession.
     */
    private fun updateWorkingSessionRemotely(workingSession: WorkingSession, employeePsid: Long) {
        if (sharedPreferencesManager!!.wasOfflineMode())
            return
        val locationPsis = sharedPreferencesManager!!.loadCurrentLocationPsid()
        workingSession.breaks = breakDao!!.findBreaksByWorkingSessionId(workingSession.id)

        lanvitixNetworkService!!
                .updateWorkingSession(locationPsis, employeePsid, workingSession.psId, workingSession, false)
                .toBlocking()
                .subscribe(object : NetworkSubscriber<WorkingSession>(null) {
                    override fun onNext(updatedWorkingSession: WorkingSession) {
                        updatedWorkingSession.apply {
                            createInstabugSuccessLogs(this, "Update Working Session")
                            id = workingSession.id
                            synced = 1
                            employeeId = workingSession.employeeId
                            workingSessionDao!!.updateWorkingSessionWithId(this)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        InstabugHelper.logDebug("Sync Error While Update Time Tracking = " + e.message)
                        when (e) {
                            is ServerException -> {
                                updateWorkingSessionLocal(workingSession, false, e.serverErrorMsg) }
                            is IOException -> updateWorkingSessionLocal(workingSession, false)
                            else -> throw e
                        }
                    }
                })

    }

    /**
     * Linear scan that returns the first break with an equal secure id, or null when there is
     * none.
     */
    private fun searchForBreak(breaks: List<Break>, breakSecureId: String): Break? {
        for (b in breaks) {
            if (breakSecureId == b.secureId)
                return b
        }
        return null
    }

    /**
     * Linear scan that returns the first session with an equal psId, or null when there is none.
     */
    private fun searchForWorkingSession(workingSessions: List<WorkingSession>, workingSessionPsid: Long): WorkingSession? {
        for (w in workingSessions) {
            if (w.psId == workingSessionPsid) {
                return w
            }
        }
        return null
    }

    /**
     * On a non-null server answer, copies the server psId into the local session, marks it synced,
     * and emits that psId.
     */
    fun sendCreateWorkingSessionRequestAndUpdateLocal(locationId: Long, employeeId: Long,
                                          finalWorkingSession: WorkingSession): Observable<Long> {
        return sendCreateWorkingSessionRequest(locationId, employeeId, finalWorkingSession)
                .flatMap { remoteWorkingSession ->
                    if (remoteWorkingSession != null) {
                        createInstabugSuccessLogs(remoteWorkingSession, "Send and create and update local")
                        finalWorkingSession.psId = remoteWorkingSession.psId

                        updateWorkingSessionLocal(finalWorkingSession, true)
                        Observable.just(finalWorkingSession.psId)
                    } else {
                        null
                    }
                }
    }

    /**
     * Thin wrapper that returns the service Observable without subscribing to it.
     */
    private fun sendCreateWorkingSessionRequest(locationPsid: Long, employeePsid: Long, workingSession: WorkingSession)
            : Observable<WorkingSession> {
        return  lanvitixNetworkService!!.createWorkingSession(locationPsid, employeePsid, workingSession)
    }

    /**
     * A failed sync stamps updatedAt with the current time. This makes the local copy newer than
     * the server's, so updateWorkingSession will push it on the next sync. The database write runs
     * on the io scheduler and is observed on the main thread, so this method returns before the
     * write completes.
     */
    fun updateWorkingSessionLocal(workingSession: WorkingSession, isSynced: Boolean,
                         serverErrorMessage: String? = null) {
        if(isSynced) {
            workingSession.synced = 1
        } else {
            workingSession.synced = 0
            workingSession.updatedAt = System.currentTimeMillis()
            if (serverErrorMessage != null)
                workingSession.serverErrorMsg = serverErrorMessage
        }

        workingSessionDao!!
                .updateWorkingSession(workingSession)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DbSubscriber())
    }

    fun sendUpdateWorkingSessionRequestAndUpdateLocal(locationPsid: Long, employee: Employee,
                                                      localWorkingSession: WorkingSession): Observable<WorkingSession> {
        val responseObservable: Observable<WorkingSession>
        // psId 0 means the server has never seen this session, so it is created; the answer is
        // then merged by updateWithPsid.
        if (localWorkingSession.psId == 0L) {
            // create a new working session on the remote server

            responseObservable = lanvitixNetworkService!!.createWorkingSession(locationPsid,
                    employee.psid, localWorkingSession)
                    .flatMap { remoteWorkingSession-> updateWithPsid(remoteWorkingSession, localWorkingSession) }

        } else {
            // The local row is marked synced before the update request is sent, not after the
            // server answers.
            updateWorkingSessionLocal(localWorkingSession, true)
            responseObservable = lanvitixNetworkService!!.updateWorkingSession(locationPsid, employee.psid,
                    localWorkingSession.psId, localWorkingSession, true)
        }
        return responseObservable
    }

    /**
     * Copies psId, updatedAt and breaks from the server copy when there is one. With a null copy
     * the local session is only marked synced. Either way the local session is emitted.
     */
    internal fun updateWithPsid(remoteWorkingSession: WorkingSession?, localWorkingSession: WorkingSession
    ): Observable<WorkingSession> {
        if (remoteWorkingSession != null) {
            localWorkingSession.psId = remoteWorkingSession.psId
            localWorkingSession.updatedAt = remoteWorkingSession.updatedAt
            localWorkingSession.breaks = remoteWorkingSession.breaks
        }

        updateWorkingSessionLocal(localWorkingSession, true)
        return Observable.just(localWorkingSession)
    }

    /**
     * synced 2 marks a session the server no longer returns; the row itself is kept.
     */
    fun updateOfflineWorkingSession(workingSession: WorkingSession) {
        workingSession.synced = 2
        workingSessionDao!!.updateWorkingSessionWithId(workingSession)
    }

    /**
     * A null breaks list is logged as null.
     */
    internal fun createInstabugSuccessLogs(remoteWorkingSession: WorkingSession, actionName: String) {
        // The fields are concatenated without separators; breaks appear as the string form of the
        // mapped list.
        InstabugHelper.logDebug(
                "Working Session action = $actionName" +
                        "Id = " + remoteWorkingSession.psId + "Starts_At = " + remoteWorkingSession.startsAt + "Ends_At = " + remoteWorkingSession.endsAt
                        + "Created_At = " + remoteWorkingSession.createdAt + "Updated_At = " + remoteWorkingSession.updatedAt + "Location_Id = " + remoteWorkingSession.locationId
                        + "Employee_Id = " + remoteWorkingSession.employeeId + "Secure_id" + remoteWorkingSession.secureId +
                        "Breaks = " + remoteWorkingSession.breaks?.map {
                    "BreakId = " + it.id + "BreakSecureId = " + it.secureId + "BreakStartsAt = " + it.starts_at + "BreakEndsAt = " + it.ends_at
                }

        )
    }
}
