package com.android.papershiftstempeluhr.db

import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.BreakMapper
import com.squareup.sqlbrite.BriteDatabase

/**
 * Writes the times, signature paths and pause_time of the break with aBreak's id and sets
 * updated_at to now. Returns the number of rows changed.
 */
fun updateBreakTimes(db: BriteDatabase, aBreak: Break): Int {
    val contentValues = BreakMapper.contentValues()
        .starts(aBreak.starts)
        .ends(aBreak.ends)
        .pauseTime(aBreak.pauseTime)
        .startSignaturePath(aBreak.startSignaturePath)
        .endSignaturePath(aBreak.endSignaturePath)
        .updatedAt(System.currentTimeMillis())
        .build()
    return db.update("break", contentValues, "id = ? ", aBreak.id.toString())
}

/**
 * Sums, from start until now, the running breaks (ends_at 0, NULL or later than now) of the
 * employee's working sessions that start within fromDateMillis..toDateMillis.
 */
fun findTotalRunningBreaksInDateRange(db: BriteDatabase, employeeId: Long, fromDateMillis: Long, toDateMillis: Long): Long {
    val now = System.currentTimeMillis().toString()
    return querySum(
        db,
        "SELECT SUM(? - break.starts_at) FROM break INNER JOIN working_session ON " +
            "break.working_session_id = working_session.id" +
            " WHERE working_session.employee_id = ? " +
            "AND working_session.starts_at BETWEEN ? AND ? " +
            "AND (break.ends_at = 0 OR break.ends_at ISNULL OR break.ends_at > ?)",
        now, employeeId.toString(), fromDateMillis.toString(), toDateMillis.toString(), now
    )
}

/**
 * Sums, from start to end, the ended breaks (ends_at not 0 and not later than now) of the
 * employee's working sessions that start within fromDateMillis..toDateMillis.
 */
fun findTotalEndedBreaksInDateRange(db: BriteDatabase, employeeId: Long, fromDateMillis: Long, toDateMillis: Long): Long =
    querySum(
        db,
        "SELECT SUM(break.ends_at - break.starts_at) FROM break INNER JOIN working_session ON " +
            "break.working_session_id = working_session.id" +
            " WHERE working_session.employee_id = ? " +
            "AND working_session.starts_at BETWEEN ? AND ? " +
            "AND break.ends_at != 0 AND break.ends_at <= ?",
        employeeId.toString(), fromDateMillis.toString(), toDateMillis.toString(), System.currentTimeMillis().toString()
    )

/**
 * Reads the single SUM value of the query. SUM over no rows is NULL, which reads as 0.
 */
internal fun querySum(db: BriteDatabase, sql: String, vararg args: String): Long =
    db.query(sql, *args).use { cursor ->
        if (cursor.moveToFirst()) cursor.getLong(0) else 0L
    }
