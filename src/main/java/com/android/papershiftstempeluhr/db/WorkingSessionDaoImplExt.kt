package com.android.papershiftstempeluhr.db

import android.database.Cursor
import com.android.papershiftstempeluhr.model.WorkingSession
import com.android.papershiftstempeluhr.model.WorkingSessionMapper
import com.squareup.sqlbrite.BriteDatabase

/**
 * The employee's newest unsynced session (synced = 0) that the server still has to start (no
 * psid) or to end (ended locally). Null when there is none.
 */
fun findNotEndedRemotelyWorkingSessionByEmployeeId(db: BriteDatabase, employeeId: Long): WorkingSession? =
    toWorkingSessions(
        db.query(
            "SELECT * FROM working_session WHERE employee_id = ? AND synced = ? " +
                "AND (psid ISNULL OR psid = 0 OR ends_at != 0) ORDER BY starts_at DESC LIMIT 1",
            employeeId.toString(), "0"
        )
    ).firstOrNull()

fun findNotSyncedWorkingSessions(db: BriteDatabase): List<WorkingSession> =
    toWorkingSessions(db.query("SELECT * FROM working_session WHERE synced = ?", "0"))

fun findAllWorkingSessions(db: BriteDatabase): List<WorkingSession> =
    toWorkingSessions(db.query("SELECT * FROM working_session"))

/**
 * Sums ends_at - starts_at over the employee's ended sessions (ends_at not 0 and not later than
 * now) that start within fromDateMillis..toDateMillis.
 */
fun findEndedWorkingSessionTimesInRange(db: BriteDatabase, employeeId: Long, fromDateMillis: Long, toDateMillis: Long): Long =
    querySum(
        db,
        "SELECT SUM(ends_at - starts_at) FROM working_session WHERE employee_id = ? " +
            "AND starts_at BETWEEN ? AND ? AND ends_at != 0 AND ends_at <= ?",
        employeeId.toString(), fromDateMillis.toString(), toDateMillis.toString(), System.currentTimeMillis().toString()
    )

/**
 * Sums the time from start until now over the employee's running sessions (ends_at 0, NULL or
 * later than now) that start within fromDateMillis..toDateMillis.
 */
fun findRunningWorkingSessionTimesInRange(db: BriteDatabase, employeeId: Long, fromDateMillis: Long, toDateMillis: Long): Long {
    val now = System.currentTimeMillis().toString()
    return querySum(
        db,
        "SELECT SUM(? - starts_at) FROM working_session WHERE employee_id = ? " +
            "AND starts_at BETWEEN ? AND ? AND (ends_at = 0 OR ends_at ISNULL OR ends_at > ?)",
        now, employeeId.toString(), fromDateMillis.toString(), toDateMillis.toString(), now
    )
}

private fun toWorkingSessions(cursor: Cursor): List<WorkingSession> =
    cursor.use {
        val workingSessions = ArrayList<WorkingSession>()
        while (it.moveToNext()) {
            workingSessions.add(WorkingSessionMapper.MAPPER.call(it))
        }
        workingSessions
    }
