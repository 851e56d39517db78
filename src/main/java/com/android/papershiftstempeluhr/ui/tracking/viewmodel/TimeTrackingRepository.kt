/*
 * Provides one shared object that writes working sessions, breaks and notes to the local database
 * and sends them to the server. setServices and setDaos must be called before any other member is
 * used, because every dependency is lateinit and access before assignment throws. Each action is
 * split in two. The local method writes the database and updates the passed objects. The remote
 * method does nothing on the network when the device is offline, the employee is inactive or
 * unsynced, or payment is enforced; otherwise it sends the session and copies server values back.
 * Every remote method ends with sendNoteIfExists. New sessions and breaks get secure ids from a
 * timestamp and 64 random hex characters hashed with MD5, and are tagged with the enabled ids from
 * locationTags.
 */
package com.android.papershiftstempeluhr.ui.tracking.viewmodel

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.api.LanvitixNetworkService
import com.android.papershiftstempeluhr.common.AndroidService
import com.android.papershiftstempeluhr.common.DbSubscriber
import com.android.papershiftstempeluhr.common.NetworkSubscriber
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.common.TimeService
import com.android.papershiftstempeluhr.db.BreakDao
import com.android.papershiftstempeluhr.db.EmployeeDao
import com.android.papershiftstempeluhr.db.NoteDao
import com.android.papershiftstempeluhr.db.WorkingSessionDao
import com.android.papershiftstempeluhr.exception.ServerException
import com.android.papershiftstempeluhr.model.AutoPause
import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.LocationTag
import com.android.papershiftstempeluhr.model.Note
import com.android.papershiftstempeluhr.model.WorkingSession
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.findBreakBySecureId
import com.android.papershiftstempeluhr.util.AutoTimer
import com.android.papershiftstempeluhr.util.NoteHelper
import com.android.papershiftstempeluhr.util.WorkingSessionHelper
import com.lanvitix.shared.utility.bugreporting.InstabugHelper
import java.net.HttpURLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import org.joda.time.DateTime
import retrofit2.Response

object TimeTrackingRepository {
    lateinit var workingSessionDao: WorkingSessionDao
    lateinit var employeeDao: EmployeeDao
    lateinit var breakDao: BreakDao
    lateinit var noteDao: NoteDao
    lateinit var lanvitixNetworkService: LanvitixNetworkService
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    lateinit var androidService: AndroidService
    lateinit var timeService: TimeService
    /**
     * Read from preferences on every access, so a location change takes effect at once.
     */
    private val locationPsid: Long
        get() = sharedPreferencesManager.loadCurrentLocationPsid()
    /**
     * This shared list is used by getLocationTagIds; null or empty produces no tag ids.
     */
    var locationTags: ArrayList<LocationTag>? = null

    /*
     * Setters
     * */

    fun setServices(
        lanvitixNetworkService: LanvitixNetworkService,
        sharedPreferencesManager: SharedPreferencesManager,
        androidService: AndroidService,
        timeService: TimeService
    ) {
        this.lanvitixNetworkService = lanvitixNetworkService
        this.sharedPreferencesManager = sharedPreferencesManager
        this.androidService = androidService
        this.timeService = timeService
    }

    fun setDaos(
        workingSessionDao: WorkingSessionDao,
        employeeDao: EmployeeDao,
        breakDao: BreakDao,
        noteDao: NoteDao
    ) {
        this.workingSessionDao = workingSessionDao
        this.employeeDao = employeeDao
        this.breakDao = breakDao
        this.noteDao = noteDao
    }

    /*
     * Working session
     * */

    fun createWorkingSessionLocally(
        employee: Employee,
        serverMessage: String
    ): WorkingSession {
        // With automatic session end enabled, an automatic session is created with 0L in its extra
        // time field; otherwise a plain session is created. Both get the start time, signature,
        // location, tags and server message.
        val wsId = if (sharedPreferencesManager.isAutoWsEndActivated()) {
            workingSessionDao.createAutomaticWorkingSession(
                employee.id, DateTime.now().millis, 0L, employee.currentSignature,
                locationPsid, getLocationTagIds(), generateSecureId(), serverMessage
            )
        } else {
            workingSessionDao.createWorkingSession(
                employee.id, DateTime.now().millis, employee.currentSignature,
                locationPsid, generateSecureId(), getLocationTagIds(), serverMessage
            )
        }

        // The new id is set on the employee object at once; the database update of the same id
        // runs through its own subscription.
        employee.currentWorkingSessionId = wsId
        employeeDao.updateCurrentWorkingSessionId(wsId, employee.id).subscribe(DbSubscriber())
        // Returns the row just inserted, read back by id; the !! requires it to exist.
        return workingSessionDao.findWorkingSessionById(employee.currentWorkingSessionId)!!
    }

    fun createWorkingSessionRemotely(employee: Employee, workingSession: WorkingSession) {
        // While offline or inactive, the session stays local and only the note is handled;
        // sendNoteIfExists then stores it locally.
        if (isNotConnectedOrNotActive(employee)) {
            sendNoteIfExists(employee, workingSession)
            return
        }

        WorkingSessionHelper.sendCreateWorkingSessionRequestAndUpdateLocal(
            locationPsid, employee.psid, workingSession
        )
            .subscribe(object : NetworkSubscriber<Long>(null) {
                override fun onNext(psId: Long?) {
                    super.onNext(psId)
                    InstabugHelper.logDebug(
                        "Start Time Tracking Success returns PSId = $psId"
                    )
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    InstabugHelper.logDebug(
                        "Start Time Tracking Error = ${e?.message.toString()}"
                    )
                }
            })

        sendNoteIfExists(employee, workingSession)
    }

    /**
     * Payment enforcement marks the session as not syncable and stores the trial-expired text. An
     * open pause is ended first through endBreakLocally, which saves the session too, and then the
     * session is saved again with its end signature and tags.
     */
    fun endWorkingSessionLocally(employee: Employee, workingSession: WorkingSession, pause: Break?) {
        workingSession.tag_ids = getLocationTagIds()
        workingSession.endSignaturePath = employee.currentSignature
        workingSession.mobileStamp = true

        if (sharedPreferencesManager.getEnforcePayment()) {
            workingSession.serverErrorMsg = androidService.getString(R.string.trial_expired)
            workingSession.isUnableToSync = true
        }

        if (pause != null) {
            endBreakLocally(employee, workingSession, pause)
        }

        WorkingSessionHelper.updateWorkingSessionLocal(workingSession, false)
    }

    /**
     * Returns true at once when there is nothing to send. Otherwise it returns the flag the
     * subscriber sets: true for a server result, true for a ServerException whose code is not 400,
     * and false for a 400 or any other error.
     */
    fun endWorkingSessionRemotely(
        employee: Employee,
        workingSession: WorkingSession
    ): Boolean {
        if (isNotConnectedOrNotActive(employee)) {
            sendNoteIfExists(employee, workingSession)
            return true
        }

        var success = false
        // The session is marked synced and timestamped, saved locally, and only then sent, because
        // flatMap waits for the database update.
        workingSession.synced = 1
        workingSession.updatedAt = System.currentTimeMillis()

        workingSessionDao.updateWorkingSession(workingSession)
            .flatMap {
                WorkingSessionHelper.sendUpdateWorkingSessionRequestAndUpdateLocal(
                    locationPsid,
                    employee,
                    workingSession
                )
            }
            .subscribe(object : NetworkSubscriber<WorkingSession>(null) {
                override fun onError(e: Throwable?) {
                    logFailureWorkingSession( e?.message.toString(), "End Time Tracking")
                    if (e !is ServerException) {
                        super.onError(e)
                    } else {
                        success = e.errorCode != HttpURLConnection.HTTP_BAD_REQUEST
                    }
                }

                override fun onNext(remoteWorkingSession: WorkingSession?) {

                    remoteWorkingSession?.let {
                        logSuccessfulWorkingSession(
                            it,
                            "End Time Tracking"
                        )
                    }
                    success = true
                }
            })

        sendNoteIfExists(employee, workingSession)

        return success
    }

    /*
     * Breaks
     * */

    fun createBreakLocally(employee: Employee, workingSession: WorkingSession, selectedAutoPause: AutoPause?): Break {
        // A manual break is created without an end. An auto pause adds an end field of 0L and the
        // auto-pause id.
        val breadId = if (selectedAutoPause == null) {
            breakDao.createBreak(
                employee.id, locationPsid, workingSession.id,
                DateTime.now().millis, employee.currentSignature, generatePauseSecureId()
            )
        } else {
            breakDao.createAutomaticBreak(
                employee.id, locationPsid, workingSession.id,
                DateTime.now().millis, 0L, employee.currentSignature, generatePauseSecureId(),
                selectedAutoPause.id
            )
        }

        val pause = breakDao.findBreakById(breadId)
        // The start signature is set on the in-memory object that the session list and AutoTimer
        // receive.
        pause.startSignaturePath = employee.currentSignature

        workingSession.currentBreakId = breadId
        workingSession.tag_ids = getLocationTagIds()
        workingSession.breaks.add(pause)
        workingSession.updatedAt = DateTime.now().millis

        if (sharedPreferencesManager.getEnforcePayment()) {
            workingSession.isUnableToSync = true
            workingSession.serverErrorMsg = androidService.getString(R.string.trial_expired)
        }

        // A manual break only refreshes AutoTimer's session and pause. An auto pause starts the
        // timer that ends the break automatically.
        if (selectedAutoPause == null) {
            AutoTimer.getInstance(sharedPreferencesManager).updateWorkingSession(
                workingSession, pause)
        } else {
            AutoTimer.getInstance(sharedPreferencesManager).initTimerForBreak(
                employee, workingSession, pause, selectedAutoPause
            )
        }

        WorkingSessionHelper.updateWorkingSessionLocal(workingSession, false)

        return pause
    }

    fun createBreakRemotely(employee: Employee, workingSession: WorkingSession, secureId: String) {
        if (isNotConnectedOrNotActive(employee)) {
            sendNoteIfExists(employee, workingSession)
            return
        }

        WorkingSessionHelper.sendUpdateWorkingSessionRequestAndUpdateLocal(locationPsid, employee, workingSession)
            .subscribe(object : NetworkSubscriber<WorkingSession>(null) {
                override fun onNext(remoteWorkingSession: WorkingSession) {
                    super.onNext(remoteWorkingSession)
                    logSuccessfulWorkingSession(remoteWorkingSession, "Start Break")
                    onBreakCreatedRemotely(remoteWorkingSession, secureId, employee)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    logFailureWorkingSession( e?.message.toString(), "Start Break")
                }
            })

        sendNoteIfExists(employee, workingSession)
    }

    /**
     * Expects employee.state to be ActivePause, because the cast throws ClassCastException
     * otherwise. The local break with the same secure id takes the server's start, psid and
     * updatedAt. Nothing changes when the server session has no such break.
     */
    fun onBreakCreatedRemotely(remoteWorkingSession: WorkingSession, secureId: String, employee: Employee) {
        val remoteBreak = remoteWorkingSession.findBreakBySecureId(secureId)
        val pause = (employee.state as ActivePause).workingSession.findBreakBySecureId(secureId)
        remoteBreak?.let {
            pause?.starts = remoteBreak.starts
            pause?.psid = remoteBreak.psid
            pause?.updatedAt = remoteBreak.updatedAt
        }
    }

    fun endBreakLocally(employee: Employee, workingSession: WorkingSession, pause: Break) {
        // An end already set, for example by an automatic pause, is kept; only an open break (0L)
        // gets the current time.
        if (pause.ends == 0L) {
            pause.ends = DateTime.now().millis
        }

        pause.endSignaturePath = employee.currentSignature

        breakDao.updateBreakTimes(pause)
        workingSession.tag_ids = getLocationTagIds()
        // Removing and adding again moves the ended pause to the end of the session's list.
        workingSession.breaks.remove(pause)
        workingSession.breaks.add(pause)

        WorkingSessionHelper.updateWorkingSessionLocal(workingSession, false)
    }

    fun endBreakRemotely(employee: Employee, workingSession: WorkingSession, breakSecureId: String) {
        if (isNotConnectedOrNotActive(employee)) {
            sendNoteIfExists(employee, workingSession)
            return
        }

        WorkingSessionHelper.sendUpdateWorkingSessionRequestAndUpdateLocal(locationPsid, employee, workingSession)
            .subscribe(object : NetworkSubscriber<WorkingSession>(null) {
                override fun onNext(remoteWorkingSession: WorkingSession) {
                    super.onNext(remoteWorkingSession)
                    logSuccessfulWorkingSession(remoteWorkingSession, "End Break")

                    //set break endtime for the employee's current working session
                    val pause = (employee.state as ActiveWorkingSession).workingSession.findBreakBySecureId(breakSecureId)
                    pause?.let {
                        val remoteBreak = remoteWorkingSession.findBreakBySecureId(breakSecureId)
                        pause.ends = remoteBreak!!.ends
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    logFailureWorkingSession( e?.message.toString(), "End Break")
                }
            })

        sendNoteIfExists(employee, workingSession)
    }

    /*
     * Utils
     * */

    fun sendNoteIfExists(employee: Employee, workingSession: WorkingSession) {
        val currentNote = employee.currentNote
        // A null or empty note sends and stores nothing.
        if (currentNote.isNullOrEmpty()) return

        // A note goes to the server only when the session already has a server psId and sending is
        // allowed, and the returned note is then stored as synced. In every other case the note is
        // stored locally with the session.
        if (workingSession.psId != 0L && !isNotConnectedOrNotActive(employee)) {
            lanvitixNetworkService
                .createWorkingSessionNote(locationPsid, employee.psid, workingSession.psId, NoteHelper.getNoteJsonObject(currentNote))
                .subscribe(object : NetworkSubscriber<Response<Note>>(null) {
                    override fun onNext(response: Response<Note>) {
                        super.onNext(response)

                        noteDao.createSyncedNote(response.body(), employee.id, workingSession)
                            .subscribe(object : DbSubscriber<Long>() {

                            })
                    }
                })
        } else {
            noteDao.createNote(currentNote, employee.id, workingSession)
                .subscribe(object : DbSubscriber<Long>() {})
        }
    }

    /**
     * True if any one holds: no internet, employee.active is 0, employee psid is 0L, or payment is
     * enforced.
     */
    private fun isNotConnectedOrNotActive(employee: Employee): Boolean =
        !androidService.hasInternet() || employee.active == 0 || employee.psid == 0L
                || sharedPreferencesManager.getEnforcePayment()

    /**
     * The timestamped prefix, a fixed infix and 64 random hex characters form the hash input. The
     * token is then the lowercase 32-character MD5 hex digest followed by "-ANDROID-4-0", so the
     * timestamp appears only inside the hash.
     */
    private fun generateSecureId(): String {
        var mToken = "TimeTracking-" +
                SimpleDateFormat("yyyyMMdd_HHmmss").format(
                    Date()
                )

        val pastMToken =
            mToken + "-t8i2b2m52gagfrkydlm87iu4x5cu-" + getRandomHexString()

        let {
            mToken = encryptMd5(pastMToken).lowercase(Locale.getDefault())
            mToken += "-ANDROID-" + "4.0".replace(".", "-")
        }

        return mToken
    }

    /**
     * Same construction as generateSecureId, with "WorkingSessionPause-" as the prefix of the hash
     * input.
     */
    private fun generatePauseSecureId(): String {
        var mToken = "WorkingSessionPause-" +
                SimpleDateFormat("yyyyMMdd_HHmmss").format(
                    Date()
                )

        val pastMToken =
            mToken + "-t8i2b2m52gagfrkydlm87iu4x5cu-" + getRandomHexString()

        let {
            mToken = encryptMd5(pastMToken).lowercase(Locale.getDefault())
            mToken += "-ANDROID-" + "4.0".replace(".", "-")
        }

        return mToken
    }


    /**
     * Integer.toHexString gives 1 to 8 digits per int, without leading zeros, so chunks are
     * appended until at least 64 characters exist and then cut to exactly 64.
     */
    private fun getRandomHexString(): String {
        val r = Random()
        val sb = StringBuilder()
        while (sb.length < 64) {
            sb.append(Integer.toHexString(r.nextInt()))
        }
        return sb.toString().substring(0, 64)
    }

    /**
     * The 16 digest bytes become 32 hex characters. Masking with 0xFF turns a byte of -1 into 255
     * ("ff"), and padding turns 10 into "0a" instead of "a". If MD5 is unavailable, the result is
     * an empty string.
     */
    private fun encryptMd5(secureId: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(secureId.toByteArray())
            val bytes = md.digest()
            val sb = StringBuilder()
            for (aByte in bytes) {
                var currentByte = StringBuilder(Integer.toHexString(aByte.toInt() and 0xFF))
                while (currentByte.length < 2) {
                    currentByte.insert(0, "0")
                }
                sb.append(currentByte)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Null entries and tags whose enabled is not 1 are skipped. Example: enabled psids 5 and 9
     * with a disabled 7 give "[5,9]"; if none are enabled, the result is "" rather than "[]".
     */
    fun getLocationTagIds(): String {
        if (locationTags == null || locationTags!!.isEmpty()) {
            return ""
        }

        val tagIds = StringBuilder()

        var first = true
        for (locationTag in locationTags!!) {
            if (locationTag == null) continue

            if (locationTag.enabled != 1) continue

            if (first) {
                first = false
            } else {
                tagIds.append(",")
            }
            tagIds.append(locationTag.psid)
        }

        return when {
            tagIds.isEmpty() -> ""
            else -> "[$tagIds]"
        }

    }

}

/**
 * An endsAt of 0L means no end is set. An end time still in the future also counts as active.
 */
fun WorkingSession.isActive(): Boolean {
    return endsAt > DateTime.now().millis || endsAt == 0L
}

/**
 * Same rule for breaks: ends of 0L or later than now.
 */
fun Break.isActive(): Boolean {
    return ends > DateTime.now().millis || ends == 0L
}

private fun logSuccessfulWorkingSession(remoteWorkingSession: WorkingSession, actionName: String) {
    // The parts are joined without separators, for example "Working Session Data = End Time
    // TrackingId = 42Starts_At = …", followed by one entry per break.
    InstabugHelper.logDebug(
        "Working Session Data = ".plus(actionName)
            .plus("Id = ").plus(remoteWorkingSession.psId)
            .plus("Starts_At = ").plus(remoteWorkingSession.startsAt)
            .plus("Ends_At = ").plus(remoteWorkingSession.endsAt)
            .plus("Created_At = ").plus(remoteWorkingSession.createdAt)
            .plus("Updated_At = ").plus(remoteWorkingSession.updatedAt)
            .plus("Location_Id = ").plus(remoteWorkingSession.locationId)
            .plus("Employee_Id = ").plus(remoteWorkingSession.employeeId)
            .plus("Secure_id").plus(remoteWorkingSession.secureId)
            .plus("Breaks = ").plus(remoteWorkingSession.breaks.map {
                "BreakId = ".plus(it.id)
                    .plus("BreakSecureId = ").plus(it.secureId)
                    .plus("BreakStartsAt = ").plus(it.starts_at)
                    .plus("BreakEndsAt = ").plus(it.ends_at)
            })

    )
}

private fun logFailureWorkingSession(
    message: String,
    actionName: String
) {
    // Logs as "action-message", for example "End Break-timeout".
    InstabugHelper.logDebug("$actionName-$message")
}

private const val SECRET_TOKEN = "<SECRET_TOKEN>"
