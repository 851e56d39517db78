/*
 * Stores employees in the local SQLite "employee" table and reads them back in two ways: as
 * Observables from the Dao base class's query, insert, update and delete, or as blocking cursor
 * reads on db. Each row has a local autoincrement id and a remote psid, and its synced and active
 * flags decide which lists it appears in. Rows with synced 0 and active 1 form the not-synced set,
 * and rows with synced 2 are kept out of the employee lists. onUpgrade must add sync_linkage_psid
 * before rebuilding the table, because the rebuild copies rows with SELECT * into a fixed
 * thirteen-column schema.
 */
package com.android.papershiftstempeluhr.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.EmployeeMapper;
import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class EmployeeDaoImpl extends Dao implements EmployeeDao {

  /**
   * Email is UNIQUE but pin is not, so several employees can share a pin, which is why pinExists
   * returns a list.
   */
  @Override public void createTable(SQLiteDatabase db) {
    CREATE_TABLE("employee",
        "id INTEGER PRIMARY KEY AUTOINCREMENT",
        "psid INTEGER",
        "username TEXT",
        "email TEXT UNIQUE",
        "pin TEXT",
        "enterprise_id INTEGER",
        "synced INTEGER",
        "current_working_session_id INTEGER",
        "created_at INTEGER",
        "updated_at INTEGER",
        "active INTEGER",
        "last_synced_at INTEGER",
        "sync_linkage_psid INTEGER").execute(db);
  }

  /**
   * Runs the same steps whatever the two version numbers are, so each step has to cope with a
   * table that is already in its target shape.
   */
  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    // The column must exist before removePinUniqueConstraint runs, because its INSERT ... SELECT *
    // needs the old table to have the same thirteen columns, in the same order, as the new one;
    // with only twelve columns that insert would fail.
    if (!syncLinkageColumnExists(db)) {
      String SQL_ALTER_EMPLOYEE_ADD_SYNC_LINKAGE = "ALTER TABLE employee "
          + "ADD sync_linkage_psid INTEGER";

      db.execSQL(SQL_ALTER_EMPLOYEE_ADD_SYNC_LINKAGE);
    }

    String SQL_DROP_EMPLOYEE_SYNC_LINKAGE_TABLE = "DROP TABLE IF EXISTS syncLinkage";
    db.execSQL(SQL_DROP_EMPLOYEE_SYNC_LINKAGE_TABLE);

    // A leftover employee_copy would make the later RENAME TO employee_copy fail, so it is removed
    // first.
    String SQL_DROP_EMPLOYEE_COPY_IF_EXISTS = "DROP TABLE IF EXISTS employee_copy";

    db.execSQL(SQL_DROP_EMPLOYEE_COPY_IF_EXISTS);

    removePinUniqueConstraint(db);
  }

  /**
   * SQLite cannot drop a constraint in place, so the table is renamed, recreated with pin as plain
   * TEXT, refilled from the copy, and the copy is dropped.
   */
  private void removePinUniqueConstraint(SQLiteDatabase db) {
    String SQL_DISABLE_FOREIGN_KEYS = "PRAGMA foreign_keys=off";
    db.execSQL(SQL_DISABLE_FOREIGN_KEYS);

    String SQL_START_TRANSACTION = "BEGIN TRANSACTION";
    db.execSQL(SQL_START_TRANSACTION);

    String SQL_ALTER_EMPLOYEE_TABLE_NAME = "ALTER TABLE employee RENAME TO employee_copy";
    db.execSQL(SQL_ALTER_EMPLOYEE_TABLE_NAME);

    String SQL_CREATE_NEW_EMPLOYEE_TABLE = "CREATE TABLE employee "
        + "(id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + "psid INTEGER,"
        + "username TEXT,"
        + "email TEXT UNIQUE,"
        + "pin TEXT,"
        + "enterprise_id INTEGER,"
        + "synced INTEGER,"
        + "current_working_session_id INTEGER,"
        + "created_at INTEGER,"
        + "updated_at INTEGER,"
        + "active INTEGER,"
        + "last_synced_at INTEGER,"
        + "sync_linkage_psid INTEGER)";
    db.execSQL(SQL_CREATE_NEW_EMPLOYEE_TABLE);

    // Copies by position, not by name: column i of employee_copy fills column i of the new table,
    // and ids keep their values.
    String SQL_COPY_OLD_EMPLOYEE_TABLE = "INSERT INTO employee SELECT * FROM employee_copy";
    db.execSQL(SQL_COPY_OLD_EMPLOYEE_TABLE);

    String SQL_DROP_EMPLOYEE_COPY_TABLE = "DROP TABLE IF EXISTS employee_copy";
    db.execSQL(SQL_DROP_EMPLOYEE_COPY_TABLE);

    String SQL_COMMIT_TRANSACTION = "COMMIT";
    db.execSQL(SQL_COMMIT_TRANSACTION);

    String SQL_ENABLE_FOREIGN_KEYS = "PRAGMA foreign_keys=on";
    db.execSQL(SQL_ENABLE_FOREIGN_KEYS);
  }

  private boolean syncLinkageColumnExists(SQLiteDatabase db) {
    Cursor cursor = db.rawQuery("PRAGMA table_info(employee)", null);

    int name = cursor.getColumnIndexOrThrow("name");

    while (cursor.moveToNext()) {
      String columnName = cursor.getString(name);
      if (columnName.equals("sync_linkage_psid")) {
        cursor.close();
        return true;
      }
    }

    cursor.close();
    return false;
  }

  /**
   * first() ends the stream after one mapped row, so even with autoUpdates true the subscriber
   * receives a single Employee.
   */
  @Override public Observable<Employee> getEmployeeById(long id, boolean autoUpdates) {

    return query(SELECT("*").FROM("employee").WHERE("id = ? ")).args(String.valueOf(id))
        .autoUpdates(autoUpdates)
        .run()
        .mapToOne(EmployeeMapper.MAPPER)
        .first();
  }

  /**
   * Same query as getEmployeeById, but autoUpdates stays at the Dao's default.
   */
  @Override public Observable<Employee> getEmployeeByIdSubscription(long id) {

    return query(SELECT("*").FROM("employee").WHERE("id = ? ")).args(String.valueOf(id))
        .run()
        .mapToOne(EmployeeMapper.MAPPER)
        .first();
  }

  /**
   * Emits every employee with this pin; an empty list means no employee uses it.
   */
  @Override public Observable<List<Employee>> pinExists(String pin) {

    return query(SELECT("*").FROM("employee").WHERE("pin = ? ")).args(String.valueOf(pin))
        .autoUpdates(false)
        .run()
        .mapToList(EmployeeMapper.MAPPER);
  }

  /**
   * Leaves out rows with synced = 2; findEmployees runs the same query as a blocking call.
   */
  @Override public Observable<List<Employee>> getEmployeeList(boolean autoUpdates) {

    return query(SELECT("*").FROM("employee")
        .WHERE("synced != 2")
        .ORDER_BY("username COLLATE NOCASE")) //ordering ignoring case
        .autoUpdates(autoUpdates)
        .run()
        .mapToList(EmployeeMapper.MAPPER);
  }

  /**
   * If no row has this psid, mapToOneOrDefault emits a new Employee instead, so a missing psid
   * still yields one emission.
   */
  @Override public Observable<Employee> getEmployeeByPsid(long psid) {
    return query(SELECT("*").FROM("employee").WHERE("psid = ? ")).args(String.valueOf(psid))
        .autoUpdates(false)
        .run()
        .mapToOneOrDefault(EmployeeMapper.MAPPER, new Employee());
  }

  /**
   * Blocking counterpart of getEmployeeByPsid: zero rows give a new Employee, and when several
   * rows match only the first is mapped.
   */
  @Override public Employee findEmployeeByPsid(long employeePsid) {
    Cursor cursor =
        db.query("Select * FROM employee WHERE psid = " + employeePsid);

    if (cursor.getCount() == 0) {
      cursor.close();
      return new Employee();
    }

    cursor.moveToNext();
    Employee employee = EmployeeMapper.MAPPER.call(cursor);
    cursor.close();

    return employee;
  }

  /**
   * Same pattern keyed on the primary key id, so at most one row can match.
   */
  @Override public Employee findEmployeeById(long employeeId) {
    Cursor cursor =
        db.query("Select * FROM employee WHERE id = " + employeeId);

    if (cursor.getCount() == 0) {
      cursor.close();
      return new Employee();
    }

    cursor.moveToNext();
    Employee employee = EmployeeMapper.MAPPER.call(cursor);
    cursor.close();

    return employee;
  }

  /**
   * Observable form of findNotSyncedEmployees, selecting active rows whose synced flag is 0.
   */
  @Override public Observable<List<Employee>> getNotSnycedEmployees() {
    return query(SELECT("*").FROM("employee").WHERE("synced = ? AND active = ? ")).args(
        String.valueOf(0), String.valueOf(1))
        .autoUpdates(false)
        .run()
        .mapToList(EmployeeMapper.MAPPER);
  }

  @Override public List<Employee> findNotSyncedEmployees() {
    Cursor cursor = db.query("Select * FROM employee WHERE synced = 0 AND active = 1");
    List<Employee> employees = new ArrayList<>();

    while (cursor.moveToNext()) {
      employees.add(EmployeeMapper.MAPPER.call(cursor));
    }

    cursor.close();

    return employees;
  }

  /**
   * Copies the server fields into the row matched by id and sets both synced and active to 1,
   * stamping updated_at.
   */
  @Override public Observable<Integer> updateNewEmployeeFromCloud(Employee employee) {

    return update("employee",
        EmployeeMapper.contentValues()
            .username(employee.getUsername())
            .email(employee.getEmail())
            .psid(employee.getPsid())
            .enterpriseId(employee.getEnterpriseId())
            .synced(1)
            .active(1)
            .pin(employee.getPin())
            .updatedAt(System.currentTimeMillis())
            .build(), "id = ? ", new String[] { String.valueOf(employee.getId()) });
  }

  /**
   * Renames the row and sets active and synced to 0, which keeps it out of the not-synced queries,
   * since they require active = 1.
   */
  @Override public Observable<Integer> updateOfflineEmployee(String name, long id) {

    return update("employee",
        EmployeeMapper.contentValues()
            .username(name)
            .active(0)
            .synced(0)
            .updatedAt(System.currentTimeMillis())
            .build(), "id = ? ", new String[] { String.valueOf(id) });
  }

  /**
   * Matches on psid, not id, so every row with that psid gets the pin; the emitted Integer is the
   * number of rows changed.
   */
  @Override public Observable<Integer> updatePinWithPSID(String pin, long psid) {

    return update("employee",
        EmployeeMapper.contentValues().pin(pin).updatedAt(System.currentTimeMillis()).build(),
        "psid = ? ", new String[] { String.valueOf(psid) });
  }

  /**
   * Overwrites the editable fields from the given Employee and keeps synced and active exactly as
   * the caller set them; the row is found by getId().
   */
  @Override public Observable<Integer> updateEmployee(Employee employee) {

    return update("employee",
        EmployeeMapper.contentValues()
            .username(employee.getUsername())
            .email(employee.getEmail())
            .psid(employee.getPsid())
            .enterpriseId(employee.getEnterpriseId())
            .synced(employee.getSynced())
            .pin(employee.getPin())
            .active(employee.getActive())
            .updatedAt(System.currentTimeMillis())
            .syncLinkagePsid(employee.getSyncLinkagePsid())
            .build(), "id = ? ", new String[] { String.valueOf(employee.getId()) });
  }

  /**
   * Also stamps updated_at; updateCurrentWorkingSession below makes the same write as a blocking
   * call and leaves updated_at alone.
   */
  @Override
  public Observable<Integer> updateCurrentWorkingSessionId(long currentWorkingSessionId,
      long employeeId) {
    return update("employee",
        EmployeeMapper.contentValues()
            .currentWorkingSessionId(currentWorkingSessionId)
            .updatedAt(System.currentTimeMillis())
            .build(), "id = ? ", new String[] { String.valueOf(employeeId) });
  }

  @Override public Integer updateCurrentWorkingSession(long currentWorkingSessionId, long employeeId) {
    ContentValues updateCWS = EmployeeMapper.contentValues()
        .currentWorkingSessionId(currentWorkingSessionId)
        .build();

    return db.update("employee", updateCWS, "id = ? ", new String[] { String.valueOf(employeeId) });
  }

  /**
   * Keyed on psid, so a row whose psid is NULL never matches here.
   */
  @Override public Observable<Integer> setEmployeeSynced(long employeePsid) {

    return update("employee",
        EmployeeMapper.contentValues().synced(1).updatedAt(System.currentTimeMillis()).build(),
        "psid = ? ", new String[] { String.valueOf(employeePsid) });
  }

  /**
   * Inserts with active 1, synced 0 and last_synced_at NULL, so the row enters the not-synced set;
   * psid and email are not set. Emits the new row id.
   */
  @Override
  public Observable<Long> createEmployee(String name, String pin, long enterprisePsid) {

    return insert("employee",
        EmployeeMapper.contentValues()
            .username(name)
            .pin(pin)
            .enterpriseId(enterprisePsid)
            .active(1)
            .synced(0)
            .createdAt(System.currentTimeMillis())
            .updatedAt(System.currentTimeMillis())
            .lastSyncedAtAsNull()
            .build());
  }

  @Override public Long createEmployeeOffline(String name, String pin, long enterprisePsid) {
    ContentValues employee = EmployeeMapper.contentValues()
        .username(name)
        .pin(pin)
        .enterpriseId(enterprisePsid)
        .active(1)
        .synced(0)
        .createdAt(System.currentTimeMillis())
        .updatedAt(System.currentTimeMillis())
        .lastSyncedAtAsNull()
        .build();

    return db.insert("employee", employee);
  }

  /**
   * Takes the Employee's fields but forces active to 1 and sets updated_at only, not created_at.
   */
  @Override public Long create(Employee employee) {
    ContentValues values = EmployeeMapper.contentValues()
        .username(employee.getUsername())
        .email(employee.getEmail())
        .pin(employee.getPin())
        .psid(employee.getPsid())
        .enterpriseId(employee.getEnterpriseId())
        .synced(employee.getSynced())
        .active(1)
        .updatedAt(System.currentTimeMillis())
        .build();

    return db.insert("employee", values);
  }

  @Override public Observable<Integer> deleteEmployee(long id) {
    return delete("employee", "id = ? ", String.valueOf(id));
  }

  @Override public Integer delete(long employeeId) {
    return db.delete("employee", "id = " + employeeId);
  }

  @Override public void deleteAll() {
    db.execute("delete from employee");
  }

  /**
   * Only synced = 1 rows that also carry a non-zero, non-NULL sync_linkage_psid, ordered by
   * username ignoring case.
   */
  @Override public Observable<List<Employee>> getSyncedEmployees() {
    return query(SELECT("*").FROM("employee").WHERE(
        "synced = ? AND sync_linkage_psid != 0 AND sync_linkage_psid IS NOT NULL")
        .ORDER_BY("username "
            + "COLLATE NOCASE"))
        .args(String.valueOf(1))
        .autoUpdates(false)
        .run()
        .mapToList(EmployeeMapper.MAPPER);
  }

  /**
   * Blocking form of getEmployeeList with the same filter and order, mapping each cursor row into
   * the list.
   */
  @Override public List<Employee> findEmployees() {
    Cursor cursor =
        db.query("Select * FROM employee WHERE synced != 2 ORDER BY username COLLATE NOCASE");

    List<Employee> employees = new ArrayList<>();

    while (cursor.moveToNext()) {
      employees.add(EmployeeMapper.MAPPER.call(cursor));
    }

    cursor.close();

    return employees;
  }
}
