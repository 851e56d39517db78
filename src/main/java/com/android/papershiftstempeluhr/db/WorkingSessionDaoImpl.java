/*
 * Stores, reads and changes rows of the SQLite table "working_session" on top of the sqlbrite Dao
 * base class. Reads come in two styles: query-built Observables that emit mapped WorkingSession
 * objects through WorkingSessionMapper.MAPPER, and synchronous find methods that walk a Cursor
 * from db and close it themselves. Writes build ContentValues with
 * WorkingSessionMapper.contentValues(). Locally started sessions are inserted with a null psid and
 * synced 0, while server data is written with synced 1 and an empty error message. Several lookups
 * hand db to WorkingSessionDaoImplExtKt helpers, and createTable and onUpgrade define the table
 * schema.
 */
package com.android.papershiftstempeluhr.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.model.WorkingSessionMapper;
import com.android.papershiftstempeluhr.util.DatabaseUtil;
import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Gets db, query, update, SELECT and CREATE_TABLE from Dao. Calls that go through query() or
 * update() use the base class wrapper, while db.* calls work on the database handle directly.
 */
public class WorkingSessionDaoImpl extends Dao implements WorkingSessionDao {

    /**
     * Assigned by injectSharedPreferencesManager and null until then; the same holds for the two
     * fields below and their inject methods.
     */
    private SharedPreferencesManager sharedPreferencesManager;
    private EmployeeDao employeeDao;
    private LanvitixNetworkService lanvitixNetworkService;

    @Override
    public void createTable(SQLiteDatabase database) {
        // secure_id is UNIQUE with the text default '0', so no two rows may share a secure_id.
        // Inserts that pass CONFLICT_IGNORE skip a colliding row instead of failing.
        CREATE_TABLE("working_session",
                "id INTEGER PRIMARY KEY AUTOINCREMENT",
                "psid INTEGER",
                "secure_id TEXT UNIQUE DEFAULT ('0')",
                "starts_at INTEGER",
                "ends_at INTEGER",
                "starting_signature_path TEXT",
                "end_signature_path TEXT",
                "current_break_id INTEGER",
                "location_id INTEGER",
                "employee_id INTEGER",
                "created_at INTEGER",
                "updated_at INTEGER",
                "synced INTEGER",
                "auto INTEGER",
                "limited INTEGER",
                "last_synced_at INTEGER",
                "tag_ids TEXT",
                "server_error_msg TEXT",
                "is_confirmed INTEGER",
                "actual_starts_at INTEGER",
                "actual_ends_at INTEGER",
                "mobile_stamp BOOLEAN")
                .execute(database);
    }

    /**
     * Ignores oldVersion and newVersion. Each column is added only when DatabaseUtil reports it
     * missing, so this can run against any older schema, or run again, without an ALTER error.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (DatabaseUtil.columnDoesntExistInTable(db, "working_session", "server_error_msg")){
            // Existing rows get the value 0 in server_error_msg, whereas a table made by
            // createTable has no default for this column.
            db.execSQL("ALTER TABLE working_session ADD COLUMN server_error_msg TEXT DEFAULT 0");
        }
        if (DatabaseUtil.columnDoesntExistInTable(db, "working_session", "limited")){
            db.execSQL("ALTER TABLE working_session ADD COLUMN limited INTEGER");
        }
        if (DatabaseUtil.columnDoesntExistInTable(db, "working_session", "is_confirmed")){
            db.execSQL("ALTER TABLE working_session ADD COLUMN is_confirmed INTEGER");
        }
        if (DatabaseUtil.columnDoesntExistInTable(db, "working_session", "actual_starts_at")){
            db.execSQL("ALTER TABLE working_session ADD COLUMN actual_starts_at INTEGER");
        }
        if (DatabaseUtil.columnDoesntExistInTable(db, "working_session", "actual_ends_at")){
            db.execSQL("ALTER TABLE working_session ADD COLUMN actual_ends_at INTEGER");
        }
        if (DatabaseUtil.columnDoesntExistInTable(db, "working_session", "mobile_stamp")){
            db.execSQL("ALTER TABLE working_session ADD COLUMN mobile_stamp BOOLEAN");
        }
        // These drops run on every upgrade, and IF EXISTS keeps them from failing when the tables
        // or index are already gone.
        db.execSQL("DROP TABLE IF EXISTS shift_plans");
        db.execSQL("DROP TABLE IF EXISTS shift_plans_employees");
        db.execSQL("DROP INDEX IF EXISTS idx_working_session_psid");
    }

    @Override
    public void injectTimeService(TimeService timeService) {

    }

    /**
     * The explicit column list feeds WorkingSessionMapper.MAPPER. autoUpdates decides whether the
     * Observable runs the query again when the table changes, and mapToOne turns the single
     * matching row into one WorkingSession.
     */
    @Override
    public Observable<WorkingSession> getWorkingSessionById(long id, boolean autoUpdates) {
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path",
                "end_signature_path", "synced", "auto", "current_break_id", "location_id", "employee_id", "updated_at",
                "end_signature_path", "starting_signature_path", "last_synced_at", "created_at", "tag_ids", "limited",
                "server_error_msg", "is_confirmed", "actual_starts_at", "actual_ends_at", "mobile_stamp")
                .FROM("working_session")
                .WHERE("id = ? "))
                .args(String.valueOf(id))
                .autoUpdates(autoUpdates)
                .run()
                .mapToOne(WorkingSessionMapper.MAPPER);
    }

    @Override
    public WorkingSession findWorkingSessionById(long id) {
        // Synchronous counterpart of getWorkingSessionById. It returns null when no row has this
        // id and closes the cursor on both paths.
        Cursor cursor = db.query("SELECT * FROM working_session WHERE id = ?", String.valueOf(id));
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        // A fresh cursor sits before the first row, so it must be advanced before MAPPER reads
        // columns.
        cursor.moveToNext();
        WorkingSession workingSession = WorkingSessionMapper.MAPPER.call(cursor);
        cursor.close();
        return workingSession;
    }

    /**
     * Same query as the two-argument overload but leaves the auto-update setting at the wrapper's
     * default.
     */
    @Override
    public Observable<WorkingSession> getWorkingSessionById(long id) {
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path",
                "end_signature_path", "synced", "auto", "current_break_id", "location_id", "employee_id", "updated_at",
                "end_signature_path", "starting_signature_path", "last_synced_at", "created_at", "tag_ids", "limited",
                "server_error_msg", "is_confirmed", "actual_starts_at", "actual_ends_at", "mobile_stamp")
                .FROM("working_session")
                .WHERE("id = ? "))
                .args(String.valueOf(id))
                .run()
                .mapToOne(WorkingSessionMapper.MAPPER);
    }

    @Override
    public Observable<WorkingSession> getMostRecentWorkingSessionByEmployeeId(long employeeId, long employeePsid) {
        // The time cutoff is concatenated into the SQL once, when this method runs, so later
        // re-emissions compare ends_at against that captured time and not the current one. ORDER
        // BY and LIMIT ride inside the WHERE string. For example, rows starting at 08:00 and 12:00
        // with ends_at 0 both match, and only the 12:00 row is emitted. Rows whose synced equals 2
        // are left out.
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path",
                "end_signature_path", "synced", "auto", "current_break_id", "location_id", "employee_id", "updated_at",
                "end_signature_path", "starting_signature_path", "last_synced_at", "created_at", "tag_ids", "limited",
                "server_error_msg", "is_confirmed", "actual_starts_at", "actual_ends_at", "mobile_stamp")
                .FROM("working_session")
                .WHERE("employee_id = ? AND (synced != ?)AND (ends_at = 0 OR ends_at ISNULL OR ends_at > "
                        + System.currentTimeMillis() + ") ORDER BY starts_at DESC LIMIT 1"))
                .args(String.valueOf(employeeId), String.valueOf(2))
                .run()
                .mapToOne(WorkingSessionMapper.MAPPER);
    }

    @Override
    public WorkingSession findMostRecentWorkingSessionByEmployeeId(long employeeId) {
        // Same filter as getMostRecentWorkingSessionByEmployeeId, run synchronously. A session
        // counts as open when ends_at is 0, NULL or later than now. The result is null when no
        // session matches.
        Cursor cursor = db.query("SELECT * FROM working_session WHERE employee_id = ? AND (synced != ?) AND (ends_at = 0 OR ends_at ISNULL OR ends_at > "
                + System.currentTimeMillis() + ") ORDER BY starts_at DESC LIMIT 1", String.valueOf(employeeId), String.valueOf(2));
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        cursor.moveToNext();
        WorkingSession workingSession = WorkingSessionMapper.MAPPER.call(cursor);
        cursor.close();
        return workingSession;
    }

    @Override
    public WorkingSession findNotEndedRemotelyWorkingSessionByEmployeeId(long employeeId) {
        // Delegates to the Kotlin helper with the shared db handle.
        return WorkingSessionDaoImplExtKt.findNotEndedRemotelyWorkingSessionByEmployeeId(db, employeeId);
    }

    @Override
    public Observable<List<WorkingSession>> getWorkingSessionByEmployeeId(long id, boolean autoUpdate) {
        // Emits every session of the employee, whether open, ended, synced or not.
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path",
                "end_signature_path", "synced", "auto", "current_break_id", "location_id", "employee_id", "updated_at",
                "end_signature_path", "starting_signature_path", "last_synced_at", "created_at", "tag_ids", "limited",
                "server_error_msg", "is_confirmed", "actual_starts_at", "actual_ends_at", "mobile_stamp")
                .FROM("working_session")
                .WHERE("employee_id = ? "))
                .autoUpdates(autoUpdate)
                .args(String.valueOf(id))
                .run()
                .mapToList(WorkingSessionMapper.MAPPER);
    }


    @Override
    public Observable<List<WorkingSession>> getAllWorkingSessions() {
        // With autoUpdates off, table changes do not cause another emission.
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path",
                "end_signature_path", "synced", "auto", "current_break_id", "location_id", "employee_id", "updated_at",
                "end_signature_path", "starting_signature_path", "last_synced_at", "created_at", "tag_ids", "limited",
                "server_error_msg", "is_confirmed", "actual_starts_at", "actual_ends_at", "mobile_stamp")
                .FROM("working_session"))
                .autoUpdates(false)
                .run()
                .mapToList(WorkingSessionMapper.MAPPER);
    }

    @Override
    public Observable<List<WorkingSession>> getNotSyncedWorkingSessions() {
        // Picks rows whose synced flag is 0, which covers sessions created here and those reset by
        // updateServerMsgWorkingSession.
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path",
                "end_signature_path", "synced", "auto", "current_break_id", "location_id", "employee_id", "updated_at",
                "end_signature_path", "starting_signature_path", "last_synced_at", "created_at", "tag_ids", "limited",
                "server_error_msg", "is_confirmed", "actual_starts_at", "actual_ends_at", "mobile_stamp")
                .FROM("working_session")
                .WHERE("synced = ? "))
                .autoUpdates(false)
                .args(String.valueOf(0))
                .run()
                .mapToList(WorkingSessionMapper.MAPPER);
    }

    @Override
    public List<WorkingSession> findNotSyncedWorkingSessions() {
        return WorkingSessionDaoImplExtKt.findNotSyncedWorkingSessions(db);
    }

    /**
     * Selects by a missing server id (psid NULL or 0) rather than by the synced flag. A row can
     * therefore be listed here while its synced value is 1, or be left out while its synced value
     * is 0.
     */
    @Override
    public List<WorkingSession> findNotSyncedWorkingSessionsByEmployeeId(long employeeId) {
        Cursor cursor = db.query("SELECT * FROM working_session WHERE (psid ISNULL OR psid = 0) AND employee_id = " + employeeId);
        List<WorkingSession> workingSessions = new ArrayList<>();
        while (cursor.moveToNext()) {
            WorkingSession workingSession = WorkingSessionMapper.MAPPER.call(cursor);
            workingSessions.add(workingSession);
        }
        cursor.close();
        return workingSessions;
    }

    /**
     * locationPsid is compared against the location_id column. An open row with ends_at 0 passes
     * "ends_at <= endDate" whenever it starts on or after startDate, while a row with ends_at NULL
     * never matches, because comparing NULL is not true.
     */
    @Override
    public Observable<List<WorkingSession>> getWorkingSessionByDatesAndEmployeeIdAndLocationPsid(long id, long locationPsid, long startDate, long endDate) {
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path",
                "end_signature_path", "synced", "auto", "current_break_id", "location_id", "employee_id", "updated_at",
                "end_signature_path", "starting_signature_path", "last_synced_at", "created_at", "tag_ids", "limited",
                "server_error_msg", "is_confirmed", "actual_starts_at", "actual_ends_at", "mobile_stamp")
                .FROM("working_session")
                .WHERE("employee_id = ? AND location_id = ? AND starts_at >= ? AND ends_at <= ?"))
                .args(String.valueOf(id), String.valueOf(locationPsid), String.valueOf(startDate), String.valueOf(endDate))
                .run()
                .mapToList(WorkingSessionMapper.MAPPER);
    }

    @Override
    public Observable<List<WorkingSession>> getWorkingSessionsWithoutEmp(String employeeIds, String arguments) {
        // Each comma-separated id becomes one bind argument, so arguments must hold the same
        // number of placeholders. For example, employeeIds "3,8" needs arguments "?,?", giving
        // "employee_id NOT IN (?,?)".
        String[] eIds = employeeIds.split(",");
        return query(SELECT("id", "psid", "secure_id", "starts_at", "ends_at", "starting_signature_path",
                "end_signature_path", "synced", "auto", "current_break_id", "location_id", "employee_id", "updated_at",
                "end_signature_path", "starting_signature_path", "last_synced_at", "created_at", "tag_ids", "limited",
                "server_error_msg", "is_confirmed", "actual_starts_at", "actual_ends_at", "mobile_stamp")
                .FROM("working_session")
                .WHERE("employee_id NOT IN (" + arguments + ")"))
                .args(eIds)
                .run()
                .mapToList(WorkingSessionMapper.MAPPER);

    }

    @Override
    public List<WorkingSession> findAllWorkingSessions() {
        return WorkingSessionDaoImplExtKt.findAllWorkingSessions(db);
    }

    /**
     * Without ORDER BY, if several rows share a psid the first one the cursor yields is returned.
     * The result is null when none matches.
     */
    @Override
    public WorkingSession findWorkingSessionByPsid(long psid) {
        Cursor cursor = db.query("SELECT * FROM working_session WHERE psid = ?", String.valueOf(psid));
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        cursor.moveToNext();
        WorkingSession workingSession = WorkingSessionMapper.MAPPER.call(cursor);
        cursor.close();
        return workingSession;
    }

    @Override
    public WorkingSession findWorkingSessionBySecureId(String secureId) {
        // secure_id is UNIQUE, so at most one row matches. A null secureId turns into the text
        // "null" through String.valueOf.
        Cursor cursor = db.query("SELECT * FROM working_session WHERE secure_id = ?", String.valueOf(secureId));
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        cursor.moveToNext();
        WorkingSession workingSession = WorkingSessionMapper.MAPPER.call(cursor);
        cursor.close();
        return workingSession;
    }

    @Override
    public void updateServerMsgWorkingSession(WorkingSession workingSession) {
        // Only the error message and the synced flag are written. Setting synced to 0 puts the row
        // back into getNotSyncedWorkingSessions and findNotSyncedWorkingSessions.
        ContentValues contentValues = WorkingSessionMapper.contentValues()
                .serverErrorMsg(workingSession.getServerErrorMsg())
                .synced(0)
                .build();

        db.update("working_session", contentValues, "id = ? ", String.valueOf(workingSession.getId()));

    }

    @Override
    public List<WorkingSession> findWorkingSessionsWithRange(long employeeId, long fromDateMillis, long toDateMillis) {
        // BETWEEN includes both ends, so a session starting exactly at toDateMillis is included.
        // Only rows with a non-zero psid are read, ordered by start time ascending.
        Cursor cursor = db.query("SELECT * FROM working_session WHERE employee_id = ? AND psid IS NOT NULL AND psid != 0 AND starts_at BETWEEN ? AND ? ORDER BY starts_at", String.valueOf(employeeId), String.valueOf(fromDateMillis), String.valueOf(toDateMillis));
        List<WorkingSession> workingSessions = new ArrayList<>();
        while (cursor.moveToNext()) {
            WorkingSession workingSession = WorkingSessionMapper.MAPPER.call(cursor);
            workingSessions.add(workingSession);
        }
        cursor.close();
        return workingSessions;
    }

    @Override
    public List<WorkingSession> findWorkingSessions(long employeeId) {
        // Same as findWorkingSessionsWithRange without the date bounds.
        Cursor cursor = db.query("SELECT * FROM working_session WHERE employee_id = ? AND psid IS NOT NULL AND psid != 0 ORDER BY starts_at", String.valueOf(employeeId));
        List<WorkingSession> workingSessions = new ArrayList<>();
        while (cursor.moveToNext()) {
            WorkingSession workingSession = WorkingSessionMapper.MAPPER.call(cursor);
            workingSessions.add(workingSession);
        }
        cursor.close();
        return workingSessions;
    }

    @Override
    public void deleteAll(List<WorkingSession> workingSessionList) {
        // Returns before building SQL, so an empty list never produces an empty IN clause.
        if (workingSessionList.isEmpty()) return;

        // Joins the ids with commas, without a trailing one. For example, ids 4, 7 and 9 become
        // "4,7,9".
        StringBuilder idsString = new StringBuilder();
        for (int i = 0; i < workingSessionList.size(); i++) {
            idsString.append(workingSessionList.get(i).getId());
            if (i < workingSessionList.size() - 1) {
                idsString.append(",");
            }
        }
        //Don't delete local-only sessions
        db.delete("working_session", "id in ( " + idsString.toString() + "  ) AND psid IS NOT NULL AND psid != 0");
    }

    /**
     * Goes through the base class update, so it returns an Observable of the affected row count
     * instead of a plain int. secure_id, created_at and last_synced_at are not written and keep
     * their stored values.
     */
    @Override
    public Observable<Integer> updateWorkingSession(WorkingSession workingSession) {
        ContentValues contentValues = WorkingSessionMapper.contentValues()
                .currentBreakId(workingSession.getCurrentBreakId())
                .employeeId(workingSession.getEmployeeId())
                .psId(workingSession.getPsId())
                .endsAt(workingSession.getEndsAt())
                .actualEndsAt(workingSession.getActualEndsAt())
                .startsAt(workingSession.getStartsAt())
                .actualStartsAt(workingSession.getActualStartsAt())
                .synced(workingSession.getSynced())
                .limited(workingSession.getLimited())
                .auto(workingSession.getAuto())
                .serverErrorMsg(workingSession.getServerErrorMsg())
                .startSignaturePath(workingSession.getStartSignaturePath())
                .endSignaturePath(workingSession.getEndSignaturePath())
                .locationId(workingSession.getLocationId())
                .tag_ids(workingSession.getTag_ids())
                .updatedAt(workingSession.getUpdatedAt())
                .confirmed(workingSession.isConfirmed())
                .mobileStamp(workingSession.getMobileStamp())
                .build();

        return update("working_session", contentValues, "id = ? ", String.valueOf(workingSession.getId()));
    }

    @Override
    public void updateWorkingSessionWithId(WorkingSession workingSession) {
        // Writes the same columns as updateWorkingSession except server_error_msg, which keeps its
        // stored value. The update runs synchronously on db.
        ContentValues contentValues = WorkingSessionMapper.contentValues()
                .currentBreakId(workingSession.getCurrentBreakId())
                .employeeId(workingSession.getEmployeeId())
                .psId(workingSession.getPsId())
                .endsAt(workingSession.getEndsAt())
                .startsAt(workingSession.getStartsAt())
                .actualStartsAt(workingSession.getActualStartsAt())
                .actualEndsAt(workingSession.getActualEndsAt())
                .synced(workingSession.getSynced())
                .limited(workingSession.getLimited())
                .confirmed(workingSession.isConfirmed())
                .auto(workingSession.getAuto())
                .startSignaturePath(workingSession.getStartSignaturePath())
                .endSignaturePath(workingSession.getEndSignaturePath())
                .locationId(workingSession.getLocationId())
                .updatedAt(workingSession.getUpdatedAt())
                .tag_ids(workingSession.getTag_ids())
                .mobileStamp(workingSession.getMobileStamp())
                .build();

        db.update("working_session", contentValues, "id = ? ", String.valueOf(workingSession.getId()));
    }
    /**
     * Update working session without touching the tag ids
     *
     * @return the number of updated rows
     */
    @Override
    public int updateWorkingSessionWithoutTags(WorkingSession workingSession, boolean conflictIgnore) {
        // Unlike the two methods above, this writes secure_id but not limited, auto or
        // server_error_msg.
        ContentValues contentValues = WorkingSessionMapper.contentValues()
                .psId(workingSession.getPsId())
                .secureId(workingSession.getSecureId())
                .startsAt(workingSession.getStartsAt())
                .actualStartsAt(workingSession.getActualStartsAt())
                .endsAt(workingSession.getEndsAt())
                .actualEndsAt(workingSession.getActualEndsAt())
                .confirmed(workingSession.isConfirmed())
                .startSignaturePath(workingSession.getStartSignaturePath())
                .endSignaturePath(workingSession.getEndSignaturePath())
                .currentBreakId(workingSession.getCurrentBreakId())
                .locationId(workingSession.getLocationId())
                .employeeId(workingSession.getEmployeeId())
                .updatedAt(workingSession.getUpdatedAt())
                .synced(workingSession.getSynced())
                .mobileStamp(workingSession.getMobileStamp())
                .build();

        // With CONFLICT_IGNORE, an update that would give this row a secure_id already used by
        // another row is skipped and 0 is returned. With CONFLICT_NONE, SQLite's default abort
        // applies and the constraint error is thrown.
        int conflicAlgorithm = conflictIgnore ? SQLiteDatabase.CONFLICT_IGNORE : SQLiteDatabase.CONFLICT_NONE;

        return db.update("working_session", contentValues, conflicAlgorithm, "id = ? ", String.valueOf(workingSession.getId()));
    }

    @Override
    public Observable<Integer> updateWorkingSessionFromCloud(WorkingSession workingSession) {

        // Takes only the server id, confirmation and updatedAt from the argument, and forces
        // synced to 1. All other columns stay as stored locally.
        ContentValues contentValues = WorkingSessionMapper.contentValues()
                .psId(workingSession.getPsId())
                .synced(1)
                .confirmed(workingSession.isConfirmed())
                .updatedAt(workingSession.getUpdatedAt())
                .build();

        return update("working_session", contentValues, "id = ? ", String.valueOf(workingSession.getId()));
    }

    @Override
    public void updateWorkingSessionSyncedStatus(WorkingSession workingSession) {

        // Unlike updateWorkingSessionFromCloud, the synced value comes from the caller, so this
        // can set any state, including 0.
        ContentValues contentValues = WorkingSessionMapper.contentValues()
                .psId(workingSession.getPsId())
                .synced(workingSession.getSynced())
                .confirmed(workingSession.isConfirmed())
                .build();

        db.update("working_session", contentValues, "id = ? ", String.valueOf(workingSession.getId()));
    }

    @Override
    public void deleteWorkingSessionWithId(WorkingSession workingSession) {
        // Removes the row whatever its psid, so local-only sessions are deleted too, unlike
        // deleteAll(List).
        db.delete("working_session", "id = ? ", String.valueOf(workingSession.getId()));
    }

    @Override
    public void deleteWorkingSessionsForEmployee(long employeeId) {
        // Deletes every row of the employee, local-only ones included.
        db.delete("working_session", "employee_id = ? " , String.valueOf(employeeId));
    }

    @Override
    public void deleteAll() {
        // Empties the table without any psid filter.
        db.execute("delete from working_session");
    }

    @Override
    public Long createWorkingSession(long employeeId, long startsAt, String startSignaturePath, long locationId, String secureId, String tagIds, String serverMsg) {
        // Builds a new open session. A null psid and synced 0 make it show up in both not-synced
        // lookups, and ends_at 0 makes the most-recent queries treat it as open. actual_starts_at
        // copies startsAt, while created_at and updated_at come from two separate clock reads. The
        // new row id is returned.
        ContentValues contentValues = WorkingSessionMapper.contentValues()
                .psIdAsNull()
                .employeeId(employeeId)
                .startsAt(startsAt)
                .actualStartsAt(startsAt)
                .endsAt(0L)
                .synced(0)
                .auto(0)
                .secureId(secureId)
                .startSignaturePath(startSignaturePath)
                .locationId(locationId)
                .createdAt(System.currentTimeMillis())
                .updatedAt(System.currentTimeMillis())
                .lastSyncedAtAsNull()
                .tag_ids(tagIds)
                .limited(0)
                .serverErrorMsg(serverMsg)
                .mobileStamp(false)
                .build();

        return db.insert("working_session", contentValues);
    }

    @Override
    public Long createWorkingSession(WorkingSession workingSession) {
        // Copies the caller's fields but leaves end_signature_path, current_break_id and tag_ids
        // unset. With CONFLICT_IGNORE, a duplicate secure_id skips the insert instead of throwing.
        ContentValues contentValues = WorkingSessionMapper.contentValues()
                .psId(workingSession.getPsId())
                .employeeId(workingSession.getEmployeeId())
                .startsAt(workingSession.getStartsAt())
                .actualStartsAt(workingSession.getActualStartsAt())
                .actualEndsAt(workingSession.getActualEndsAt())
                .endsAt(workingSession.getEndsAt())
                .synced(workingSession.getSynced())
                .auto(workingSession.getAuto())
                .secureId(workingSession.getSecureId())
                .startSignaturePath(workingSession.getStartSignaturePath())
                .locationId(workingSession.getLocationId())
                .createdAt(workingSession.getCreatedAt())
                .updatedAt(workingSession.getUpdatedAt())
                .lastSyncedAtAsNull()
                .limited(workingSession.getLimited())
                .serverErrorMsg(workingSession.getServerErrorMsg())
                .confirmed(workingSession.isConfirmed())
                .mobileStamp(workingSession.getMobileStamp())
                .build();
        return db.insert("working_session", contentValues, SQLiteDatabase.CONFLICT_IGNORE);
    }


    /**
     * Inserts a working session received from the server, marked as synced.
     */
    @Override
    public Long createSyncedWorkingSession(WorkingSession workingSession) {
        // The shared builder forces synced to 1 and clears the error message before the insert.
        ContentValues contentValues = buildWorkingSessionContentValues(workingSession);
        // A session whose secure_id already exists locally is skipped rather than inserted twice.
        return db.insert("working_session", contentValues, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Updates the working session with the same psid from server data, marked as synced.
     *
     * @param workingSession Item that will be updated
     */
    @Override
    public Integer updateSyncedWorkingSession(WorkingSession workingSession) {
        // Matches by psid, not by local id, so every row carrying that server id receives the same
        // values.
        ContentValues contentValues = buildWorkingSessionContentValues(workingSession);
        return db.update("working_session", contentValues, "psid = ? ", String.valueOf(workingSession.getPsId()));
    }

    /**
     * Shared by createSyncedWorkingSession and updateSyncedWorkingSession. It never sets
     * created_at, limited or last_synced_at, so an update leaves those columns as they were and an
     * insert leaves them unset.
     */
    private ContentValues buildWorkingSessionContentValues(WorkingSession workingSession) {
        return WorkingSessionMapper.contentValues()
                .psId(workingSession.getPsId())
                .employeeId(workingSession.getEmployeeId())
                .locationId(workingSession.getLocationId())
                .currentBreakId(workingSession.getCurrentBreakId())
                .startsAt(workingSession.getStartsAt())
                .actualStartsAt(workingSession.getActualStartsAt())
                .actualEndsAt(workingSession.getActualEndsAt())
                .endsAt(workingSession.getEndsAt())
                .synced(1)
                .secureId(workingSession.getSecureId())
                .auto(workingSession.getAuto())
                .startSignaturePath(workingSession.getStartSignaturePath())
                .endSignaturePath(workingSession.getEndSignaturePath())
                .updatedAt(workingSession.getUpdatedAt())
                .tag_ids(workingSession.getTag_ids())
                .serverErrorMsg("")
                .confirmed(workingSession.isConfirmed())
                .mobileStamp(workingSession.getMobileStamp())
                .build();
    }


    @Override
    public void injectLanvitixNetworkService(LanvitixNetworkService lanvitixNetworkService) {
        this.lanvitixNetworkService = lanvitixNetworkService;
    }

    @Override
    public void injectSharedPreferencesManager(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    @Override
    public void injectEmployeeDao(EmployeeDao employeeDao) {
        this.employeeDao = employeeDao;
    }

    /**
     * Changes only current_break_id and returns the number of rows updated, which is 0 when no row
     * has workingSessionId.
     */
    @Override
    public Integer updateCurrentBreak(long workingSessionId, long breakId) {
        ContentValues values = WorkingSessionMapper.contentValues()
                .currentBreakId(breakId)
                .build();
        return db.update("working_session", values, "id = ? ", String.valueOf(workingSessionId));
    }

    @Override
    public long findEndedWorkingSessionTimesInRange(long employeeId, long fromDateMillis, long toDateMillis) {
        // Delegates the summing query for ended sessions to the Kotlin helper.
        return WorkingSessionDaoImplExtKt.findEndedWorkingSessionTimesInRange(db, employeeId, fromDateMillis, toDateMillis);
    }

    @Override
    public long findRunningWorkingSessionTimesInRange(long employeeId, long fromDateMillis, long toDateMillis) {
        // Delegates the summing query for running sessions to the Kotlin helper.
        return WorkingSessionDaoImplExtKt.findRunningWorkingSessionTimesInRange(db, employeeId, fromDateMillis, toDateMillis);
    }

    @Override
    public Long createAutomaticWorkingSession(long employeeId, long startsAt, long endWS, String startSignaturePath, long locationId, String tagIds, String secure_id, String serverMsg) {
        // Unlike the manual createWorkingSession, this row is already closed at insert: ends_at
        // and actual_ends_at are both endWS, and auto and limited are set to 1. mobile_stamp is
        // not written, so the column stays NULL. If endWS lies in the future, the most-recent
        // queries still treat the session as open until then.
        ContentValues contentValues = WorkingSessionMapper.contentValues()
                .psIdAsNull()
                .employeeId(employeeId)
                .startsAt(startsAt)
                .actualStartsAt(startsAt)
                .actualEndsAt(endWS)
                .endsAt(endWS)
                .synced(0)
                .auto(1)
                .startSignaturePath(startSignaturePath)
                .locationId(locationId)
                .createdAt(System.currentTimeMillis())
                .updatedAt(System.currentTimeMillis())
                .lastSyncedAtAsNull()
                .tag_ids(tagIds)
                .limited(1)
                .secureId(secure_id)
                .serverErrorMsg(serverMsg)
                .build();
        return db.insert("working_session", contentValues);

    }
}
