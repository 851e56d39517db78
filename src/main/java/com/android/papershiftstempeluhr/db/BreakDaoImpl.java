/*
 * Reads and writes break rows in a SQLite table named break, each linked to a working session
 * through working_session_id and, once known, to a server id through psid. Methods that return
 * Observables use the query, insert, update and delete helpers inherited from Dao; the blocking
 * methods call db directly and close every Cursor they open before returning. Rows become Break
 * objects through BreakMapper.MAPPER, and writes are built with BreakMapper.contentValues(), each
 * method choosing which columns it sets. createTable must have run before any other call, and
 * several date-range totals and the time update are handed to BreakDaoImplExtKt with the same db.
 */
package com.android.papershiftstempeluhr.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.BreakMapper;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.util.DatabaseUtil;
import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;

/**
 * Implements BreakDao on the Dao base class, which supplies the db field and the CREATE_TABLE and
 * SELECT builders used below.
 */
public class BreakDaoImpl extends Dao implements BreakDao {

    @Override
    public void createTable(SQLiteDatabase database) {
        // Times are stored as INTEGER and compared with System.currentTimeMillis() further down,
        // so they hold epoch milliseconds. ends_at has no default, so an insert that omits it
        // leaves NULL, which the running-break query treats like 0. secure_id is the only UNIQUE
        // column besides id, which is what CONFLICT_IGNORE inserts react to.
        CREATE_TABLE("break",
                "id INTEGER PRIMARY KEY AUTOINCREMENT",
                "psid INTEGER",
                "secure_id TEXT UNIQUE DEFAULT ('0')",
                "working_session_id INTEGER",
                "starts_at INTEGER",
                "ends_at INTEGER",
                "starting_signature_path TEXT",
                "end_signature_path TEXT",
                "created_at INTEGER",
                "updated_at INTEGER",
                "pause_time INTEGER",
                "last_synced_at INTEGER")
                .execute(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The column check means the ALTER only runs on a table that lacks pause_time, such as one
        // created before that column existed. Without it, SQLite would reject the statement with a
        // duplicate-column error. Existing rows receive 0.
        if (DatabaseUtil.columnDoesntExistInTable(db, "break", "pause_time")) {
            db.execSQL("ALTER TABLE break ADD COLUMN pause_time INTEGER DEFAULT 0");
        }
    }

    /**
     * @param id             to be used in the query
     * @param withSubscribed if true, this observable will refresh when the break table is modified
     */
    @Override
    public Observable<Break> getBreakById(long id, boolean withSubscribed) {
        // The column list has to cover every column BreakMapper.MAPPER reads. With withSubscribed
        // true, the query runs again and emits a fresh Break whenever the break table changes.
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path", "end_signature_path", "last_synced_at", "created_at", "updated_at", "working_session_id", "pause_time")
                .FROM("break")
                .WHERE("id = ? "))
                .args(String.valueOf(id))
                .autoUpdates(withSubscribed)
                .run()
                .mapToOne(BreakMapper.MAPPER);
    }

    @Override
    public Break findBreakById(long id) {
        // Returns null when no row has this id; otherwise the first row is mapped. The cursor is
        // closed on both paths.
        Cursor c = db.query("SELECT * FROM break WHERE id = ?", String.valueOf(id));
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            c.moveToNext();
            final Break aBreak = BreakMapper.MAPPER.call(c);
            c.close();
            return aBreak;
        }
    }


    @Override
    public Break findBreakByPsid(long psid) {
        // psid is not declared UNIQUE, so if several rows share one, only the first row the cursor
        // yields is returned. A NULL psid never matches "psid = ?".
        Cursor c = db.query("SELECT * FROM break WHERE psid = ?", String.valueOf(psid));
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            c.moveToNext();
            final Break aBreak = BreakMapper.MAPPER.call(c);
            c.close();
            return aBreak;
        }
    }


    @Override
    public long findEndedBreaksTime(long workingSessionId){
        // Only ended breaks are summed: a NULL ends_at makes the != test unknown, so those rows
        // drop out too. For example, breaks 1000–4000 and 5000–6000 give 4000. GROUP BY yields no
        // row when nothing matches, and that case returns 0. The INNER JOIN skips breaks whose
        // working session row is absent.
        Cursor c = db.query("SELECT sum(break.ends_at - break.starts_at) AS total_breaks_time" +
                " from break INNER JOIN working_session on " +
                "working_session.id = break.working_session_id" +
                " WHERE working_session.id = ? " +
                "and break.ends_at != 0 " +
                "GROUP BY working_session.id",
                String.valueOf(workingSessionId));
        if (c.getCount() == 0) {
            c.close();
            return 0;
        } else {
            c.moveToFirst();
            final Long totalEndedBreaksTime = c.getLong(0);
            c.close();
            return totalEndedBreaksTime;
        }
    }

    @Override
    public Observable<Break> getMostRecentBreakByWorkingSessionId(long workingSessionID) {
        // ORDER BY and LIMIT are appended inside the WHERE text, so the break with the latest
        // starts_at in the session is emitted. autoUpdates is false, so the result is not
        // re-emitted on table changes.
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path", "end_signature_path", "last_synced_at", "created_at", "updated_at", "working_session_id", "pause_time")
                .FROM("break")
                .WHERE("working_session_id = ? " + "ORDER BY starts_at DESC LIMIT 1")
        )
                .args(String.valueOf(workingSessionID))
                .autoUpdates(false)
                .run()
                .mapToOne(BreakMapper.MAPPER);
    }


    @Override
    public Observable<Break> getMostRecentBreakByEmployeeId(long employeeId, boolean withSubscribed) {
        // The subquery takes the employee's working session with the highest id and follows its
        // current_break_id. Earlier sessions are never consulted, and a NULL or dangling
        // current_break_id matches no break.
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path", "end_signature_path", "last_synced_at", "created_at", "updated_at", "working_session_id", "pause_time")
                .FROM("break")
                .WHERE("id = (SELECT current_break_id FROM working_session WHERE employee_id = ? " + "ORDER BY id DESC LIMIT 1) ")
        )
                .args(String.valueOf(employeeId))
                .autoUpdates(withSubscribed)
                .run()
                .mapToOne(BreakMapper.MAPPER);
    }

    @Override
    public Observable<List<Break>> getBreaksByWorkingSessionId(long workingSessionId) {
        // No ORDER BY is given, so the list follows whatever order SQLite returns.
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path", "end_signature_path", "last_synced_at", "created_at", "updated_at", "working_session_id", "pause_time")
                .FROM("break")
                .WHERE("working_session_id = ? ")
        )
                .args(String.valueOf(workingSessionId))
                .autoUpdates(false)
                .run()
                .mapToList(BreakMapper.MAPPER);
    }

    @Override
    public List<Break> findBreaksWithRange(long employeeId, long fromDateMillis, long toDateMillis) {
        // The filters apply to the working session, not the break: the session needs a non-null,
        // nonzero psid and a starts_at inside the inclusive BETWEEN bounds. A break in such a
        // session is included even if the break itself starts after toDateMillis. An empty list is
        // returned when nothing matches.
        final Cursor c = db.query("SELECT DISTINCT break.* FROM " +
                "break INNER JOIN working_session ON " +
                "break.working_session_id = working_session.id" +
                " WHERE working_session.employee_id = ? " +
                "AND working_session.psid IS NOT NULL " +
                "AND working_session.psid != 0 " +
                "AND working_session.starts_at BETWEEN ? AND ?",
                String.valueOf(employeeId), String.valueOf(fromDateMillis), String.valueOf(toDateMillis));
        List<Break> breaks = new ArrayList<>();
        while (c.moveToNext()) {
            final Break aBreak = BreakMapper.MAPPER.call(c);
            breaks.add(aBreak);
        }
        c.close();
        return breaks;
    }

    @Override
    public List<Break> findBreaks(long employeeId) {
        // The same join and psid filter as findBreaksWithRange, but with no date bounds.
        final Cursor c = db.query("SELECT DISTINCT break.* FROM " +
                "break INNER JOIN working_session ON " +
                "break.working_session_id = working_session.id" +
                " WHERE working_session.employee_id = ? " +
                "AND working_session.psid IS NOT NULL " +
                "AND working_session.psid != 0",
                String.valueOf(employeeId));
        List<Break> breaks = new ArrayList<>();
        while (c.moveToNext()) {
            final Break aBreak = BreakMapper.MAPPER.call(c);
            breaks.add(aBreak);
        }
        c.close();
        return breaks;
    }

    @Override
    public List<Break> findBreaksByWorkingSessionId(long workingSessionId) {
        // Gives the same rows as getBreaksByWorkingSessionId, but read synchronously. The numeric
        // id is concatenated into the SQL rather than passed as an argument.
        final Cursor c = db.query("SELECT * FROM break" +
                " WHERE break.working_session_id = " + workingSessionId);
        List<Break> breaks = new ArrayList<>();
        while (c.moveToNext()) {
            final Break aBreak = BreakMapper.MAPPER.call(c);
            breaks.add(aBreak);
        }
        c.close();
        return breaks;
    }


    @Override
    public Observable<Integer> syncBreak(Break aBreak) {
        // Only psid is written; all other columns keep their stored values. The Observable emits
        // the number of rows updated.
        final ContentValues contentValues = BreakMapper.contentValues()
                .psid(aBreak.getPsid())
                .build();
        return update("break", contentValues, "id = ? ", new String[]{String.valueOf(aBreak.getId())});
    }

    @Override
    public Observable<Integer> deleteBreakFromWS(Break aBreak) {
        // Matches by local id only, whatever the break's psid is.
        return delete("break", "id = ? ", String.valueOf(aBreak.getId()));
    }

    /**
     * Updates the times and signature paths of a break
     *
     * @param aBreak break to be updated
     */
    @Override
    public Observable<Integer> updateBreak(Break aBreak) {
        // createdAt is copied from the object while updatedAt is stamped with the current clock.
        // psid, secure_id, working_session_id and pause_time are left untouched.
        final ContentValues contentValues = BreakMapper.contentValues()
                .ends(aBreak.getEnds())
                .createdAt(aBreak.getCreatedAt())
                .starts(aBreak.getStarts())
                .startSignaturePath(aBreak.getStartSignaturePath())
                .endSignaturePath(aBreak.getEndSignaturePath())
                .updatedAt(System.currentTimeMillis())
                .build();
        return update("break", contentValues, "id = ? ", new String[]{String.valueOf(aBreak.getId())});
    }

    @Override
    public Integer updateBreakTimes(Break aBreak) {
        return BreakDaoImplExtKt.updateBreakTimes(db, aBreak);
    }

    @Override
    public void updateBreakWithoutPauseTime(Break aBreak) {
        // Unlike updateBreak, updatedAt is copied from the object rather than stamped now, and the
        // columns not set here keep their stored values, including pause_time and created_at. The
        // call runs synchronously and the row count is discarded.
        final ContentValues contentValues = BreakMapper.contentValues()
                .psid(aBreak.getPsid())
                .secureId(aBreak.getSecureId())
                .workingSessionId(aBreak.getWorkingSessionId())
                .starts(aBreak.getStarts())
                .ends(aBreak.getEnds())
                .startSignaturePath(aBreak.getStartSignaturePath())
                .endSignaturePath(aBreak.getEndSignaturePath())
                .updatedAt(aBreak.getUpdatedAt())
                .build();
        db.update("break", contentValues, "id = ? ", new String[]{String.valueOf(aBreak.getId())});
    }

    @Override
    public Observable<Integer> updateAllBreak(Break aBreak, long psid) {
        // Same columns as updateBreak, plus psid, which is taken from the parameter rather than
        // from aBreak.
        final ContentValues contentValues = BreakMapper.contentValues()
                .psid(psid)
                .ends(aBreak.getEnds())
                .createdAt(aBreak.getCreatedAt())
                .starts(aBreak.getStarts())
                .startSignaturePath(aBreak.getStartSignaturePath())
                .endSignaturePath(aBreak.getEndSignaturePath())
                .updatedAt(System.currentTimeMillis())
                .build();
        return update("break", contentValues, "id = ? ", new String[]{String.valueOf(aBreak.getId())});
    }

    @Override
    public Long createBreak(long employeeId, long placeId, long workingSessionId, long start, String startSignaturePath, String secureId) {
        // ends_at is not set, so the new row has NULL there and counts as running in
        // findMostRecentBreakByWorkingSessionId. The return value is the new row id from
        // db.insert.
        final ContentValues contentValues = BreakMapper.contentValues()
                .workingSessionId(workingSessionId)
                .starts(start)
                .startSignaturePath(startSignaturePath)
                .secureId(secureId)
                .createdAt(System.currentTimeMillis())
                .updatedAt(System.currentTimeMillis())
                .lastSyncedAtAsNull()
                .build();
        return db.insert("break", contentValues);
    }


    @Override
    public Long createBreak(Break newBreak) {
        // With CONFLICT_IGNORE, a secure_id that already exists makes the insert be skipped
        // instead of raising an error. created_at is not set, so it is NULL.
        final ContentValues contentValues = BreakMapper.contentValues()
                .psid(newBreak.getPsid())
                .secureId(newBreak.getSecureId())
                .workingSessionId(newBreak.getWorkingSessionId())
                .starts(newBreak.getStarts())
                .ends(newBreak.getEnds())
                .startSignaturePath(newBreak.getStartSignaturePath())
                .endSignaturePath(newBreak.getEndSignaturePath())
                .updatedAt(newBreak.getUpdatedAt())
                .build();
        return db.insert("break", contentValues, SQLiteDatabase.CONFLICT_IGNORE);
    }

    @Override
    public Observable<Long> createAllBreak(long employeeId, long psid, long placeId, long workingSessionId, long start, long ends, String startSignaturePath, String endSignaturePath) {
        // A fresh random UUID is generated as secure_id on each call, rather than a value taken
        // from the caller.
        final ContentValues contentValues = BreakMapper.contentValues()
                .psid(psid)
                .secureId(UUID.randomUUID().toString())
                .workingSessionId(workingSessionId)
                .starts(start)
                .ends(ends)
                .startSignaturePath(startSignaturePath)
                .endSignaturePath(endSignaturePath)
                .createdAt(System.currentTimeMillis())
                .updatedAt(System.currentTimeMillis())
                .lastSyncedAtAsNull()
                .build();
        return insert("break", contentValues);
    }

    @Override
    public Long createBreakFromCloud(Break newBreak) {
        // Skips the row if its secure_id already exists, like createBreak(Break).
        final ContentValues contentValues = buildBreakContentValues(newBreak);
        return db.insert("break", contentValues, SQLiteDatabase.CONFLICT_IGNORE);

    }

    @Override
    public Integer updateBreakFromCloud(Break breakToBeUpdated) {
        final ContentValues contentValues = buildBreakContentValues(breakToBeUpdated);
        // Matches on psid, so every row sharing that psid is overwritten, and the call returns how
        // many were changed. created_at is replaced with the local clock as well.
        return db.update("break", contentValues, "psid = ? ", new String[]{String.valueOf(breakToBeUpdated.getPsid())});
    }

    /**
     * Shared by the cloud insert and update. Both timestamps come from the local clock rather than
     * from newBreak, last_synced_at is cleared, and pause_time is not set.
     */
    private ContentValues buildBreakContentValues(Break newBreak) {
        return BreakMapper.contentValues()
                .psid(newBreak.getPsid())
                .workingSessionId(newBreak.getWorkingSessionId())
                .starts(newBreak.getStarts())
                .ends(newBreak.getEnds())
                .secureId(newBreak.getSecureId())
                .createdAt(System.currentTimeMillis())
                .updatedAt(System.currentTimeMillis())
                .lastSyncedAtAsNull()
                .startSignaturePath(newBreak.getStartSignaturePath())
                .endSignaturePath(newBreak.getEndSignaturePath())
                .build();
    }

    @Override
    public Long createAutomaticBreak(long employeeId, long placeId, long workingSessionId, long start, long ends, String startSignaturePath, String secureId, long autoPauseId) {
        // psid is stored as NULL, so deleteAll(List) keeps this row, since it only deletes breaks
        // with a nonzero psid. autoPauseId is written into the pause_time column.
        final ContentValues contentValues = BreakMapper.contentValues()
                .psidAsNull()
                .workingSessionId(workingSessionId)
                .starts(start)
                .ends(ends)
                .secureId(secureId)
                .pauseTime(autoPauseId)
                .startSignaturePath(startSignaturePath)
                .createdAt(System.currentTimeMillis())
                .updatedAt(System.currentTimeMillis())
                .lastSyncedAtAsNull()
                .build();
        return db.insert("break", contentValues);
    }

    @Override
    public void createAllBreaksFromWS(WorkingSession ws) {
        // Each break is stored under ws.getId(), whatever working session id the Break object
        // carries. Every insert is separate; no transaction is opened here.
        for (Break aBreak : ws.getBreaks()) {
            final ContentValues contentValues = BreakMapper.contentValues()
                    .psid(aBreak.getPsid())
                    .secureId(aBreak.getSecureId())
                    .workingSessionId(ws.getId())
                    .starts(aBreak.getStarts())
                    .ends(aBreak.getEnds())
                    .startSignaturePath(aBreak.getStartSignaturePath())
                    .endSignaturePath(aBreak.getEndSignaturePath())
                    .createdAt(aBreak.getCreatedAt())
                    .updatedAt(aBreak.getUpdatedAt())
                    .lastSyncedAtAsNull()
                    .build();
            db.insert("break", contentValues);
        }
    }

    @Override
    public void deleteAllBreaksFromWS(WorkingSession ws) {
        // Removes all of the session's breaks regardless of psid, unlike deleteAll(List).
        db.delete("break", "working_session_id = ? ", String.valueOf(ws.getId()));
    }

    @Override
    public void deleteAll() {
        // Empties the table; with AUTOINCREMENT, SQLite keeps the id counter, so later ids
        // continue from the highest id ever used.
        db.execute("delete from break");
    }

    @Override
    public void deleteAll(List<Break> breaks) {
        // An empty list returns before any SQL runs.
        if (breaks.isEmpty()) {
            return;
        }

        final StringBuilder whereClause = new StringBuilder();

        // Builds the IN list from local ids: for example, ids 3, 7 and 9 give "3,7,9", with no
        // comma after the last id.
        for (int i = 0; i < breaks.size(); i++) {
            whereClause.append(breaks.get(i).getId());
            if (i < breaks.size() - 1) {
                whereClause.append(",");
            }
        }

        // Only listed breaks that already have a non-null, nonzero psid are deleted. Listed breaks
        // without one stay in the table, and ids that no longer exist are ignored.
        db.delete("break", "id in ( " + whereClause.toString() + "  ) " +
                "AND psid IS NOT NULL " +
                "AND psid != 0"
        );
    }

    @Override
    public Break findMostRecentBreakByWorkingSessionId(long workingSessionId) {
        // A break counts as running if ends_at is 0, NULL or later than the device clock at call
        // time, which is inlined into the SQL. For example, with now at 10000, a break ending at
        // 12000 still qualifies. The latest starts_at wins, and null is returned when none
        // qualify.
        final Cursor c = db.query("SELECT * FROM break" +
                        " WHERE working_session_id = ? " +
                        "AND (ends_at = 0 OR ends_at ISNULL OR ends_at > " + System.currentTimeMillis() + ")" +
                        " ORDER BY starts_at DESC LIMIT 1",
                String.valueOf(workingSessionId));
        if (c.getCount() == 0) {
            c.close();
            return null;
        }
        c.moveToNext();
        final Break aBreak = BreakMapper.MAPPER.call(c);
        c.close();
        return aBreak;
    }

    @Override
    public Break findBreakBySecureId(String secureId) {
        // secure_id is UNIQUE, so at most one row can match; null is returned when none does.
        final Cursor c = db.query("SELECT * FROM break WHERE secure_id = ?", secureId);
        if (c.getCount() == 0) {
            c.close();
            return null;
        }
        c.moveToNext();
        final Break aBreak = BreakMapper.MAPPER.call(c);
        c.close();
        return aBreak;
    }

    @Override
    public long findTotalRunningBreaksInDateRange(long employeeId, long fromDateMillis, long toDateMillis) {
        // Both date-range totals are computed by BreakDaoImplExtKt on the same db.
        return BreakDaoImplExtKt.findTotalRunningBreaksInDateRange(db, employeeId, fromDateMillis, toDateMillis);
    }

    @Override
    public long findTotalEndedBreaksInDateRange(long employeeId, long fromDateMillis, long toDateMillis) {
        return BreakDaoImplExtKt.findTotalEndedBreaksInDateRange( db,  employeeId,  fromDateMillis,  toDateMillis);
    }


}
