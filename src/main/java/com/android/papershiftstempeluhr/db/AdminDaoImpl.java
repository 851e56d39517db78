/*
 * Implements AdminDao on the sqlbrite Dao base class against a single SQLite table named admin.
 * Reads select all twelve columns and map each row with AdminMapper.MAPPER. Writes build
 * ContentValues through AdminMapper.contentValues() and stamp updated_at, plus created_at on
 * insert, with System.currentTimeMillis(). Some updates address the fixed local id 1, others psid
 * or a caller-supplied id, so both the local id and psid serve as keys.
 */
package com.android.papershiftstempeluhr.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.papershiftstempeluhr.model.Admin;
import com.android.papershiftstempeluhr.model.AdminMapper;
import com.android.papershiftstempeluhr.model.Session;
import com.android.papershiftstempeluhr.model.Subscription;
import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class AdminDaoImpl extends Dao implements AdminDao {

  @Override
  public void createTable(SQLiteDatabase database) {
    // psid carries no UNIQUE constraint, so several rows may share one psid; findAdminByPsid then
    // maps whichever row the cursor yields first. Timestamps are stored as INTEGER milliseconds.
    CREATE_TABLE("admin",
      "id INTEGER PRIMARY KEY AUTOINCREMENT",
      "psid INTEGER",
      "name TEXT",
      "pin TEXT",
      "email TEXT ",
      "phone TEXT",
      "session_key TEXT",
      "enterprise_id INTEGER",
      "created_at INTEGER",
      "updated_at INTEGER",
      "current_location_id INTEGER",
      "last_synced_at INTEGER").execute(database);
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  @Override
  public Observable<Admin> getAdminById(long adminId, boolean autoUpdates) {
    // With autoUpdates true the query re-runs when the admin table changes, but first() ends the
    // stream after the first mapped row.
    return query(SELECT(
      "id",
      "psid",
      "name",
      "pin",
      "email",
      "phone",
      "enterprise_id",
      "created_at",
      "updated_at",
      "current_location_id",
      "last_synced_at",
      "session_key")
      .FROM("admin")
      .WHERE("id = ? "))
      .args(String.valueOf(adminId))
      .autoUpdates(autoUpdates)
      .run()
      .mapToOne(AdminMapper.MAPPER)
      .first();
  }

  @Override
  public Observable<Admin> getAdminByPsid(long adminPsid) {
    // mapToOneOrDefault emits a new blank Admin when no row has this psid, so subscribers receive
    // an object rather than nothing. autoUpdates is off, so the query runs once.
    return query(SELECT(
      "id",
      "psid",
      "name",
      "pin",
      "email",
      "phone",
      "enterprise_id",
      "created_at",
      "updated_at",
      "current_location_id",
      "last_synced_at",
      "session_key")
      .FROM("admin")
      .WHERE("psid = ? "))
      .args(String.valueOf(adminPsid))
      .autoUpdates(false)
      .run()
      .mapToOneOrDefault(AdminMapper.MAPPER, new Admin())
      .first();
  }

  @Override
  public Admin findAdminByPsid(long adminPsid) {
    // Synchronous lookup that returns null instead of a blank Admin when no row matches. The
    // cursor is closed on both paths.
    Cursor cursor = db.query("SELECT * FROM admin WHERE psid = ?", String.valueOf(adminPsid));
    if (cursor.getCount() == 0) {
      cursor.close();
      return null;
    }
    // moveToNext moves from before the first row onto row 0. With several matches only that row is
    // mapped.
    cursor.moveToNext();
    Admin admin = AdminMapper.MAPPER.call(cursor);
    cursor.close();
    return admin;
  }

  @Override
  public Observable<Integer> updateAdmin(final String  username, final String email) {
   // Only the row with local id 1 is changed: its username, email and updated_at. The Observable
   // emits the count of changed rows, which is 0 if no row 1 exists.
   return update( "admin", AdminMapper.contentValues()
      .username(username)
      .email(email)
      .updatedAt(System.currentTimeMillis())
      .build(), "id = ? ", String.valueOf(1));
  }
  @Override
  public Observable<Integer> updateAdminPin(final String pinValue, final long psid) {
    // Keyed by psid, so it cannot reach a row created by createAdmin, whose psid is NULL.
    // updateLocalAdminPin below writes the same pin by local id instead.
    return update( "admin", AdminMapper.contentValues()
      .pin(pinValue)
      .updatedAt(System.currentTimeMillis())
      .build(), "psid = ? ", String.valueOf(psid));
  }
  @Override
  public Observable<Integer> updateLocalAdminPin(final String pinValue, final long id) {
    return update( "admin", AdminMapper.contentValues()
      .pin(pinValue)
      .updatedAt(System.currentTimeMillis())
      .build(), "id = ? ", String.valueOf(id));
  }
  @Override
  public Observable<Admin> pinExists(final String pin) {
    // Emits a new blank Admin when no row stores this pin, so a match is recognised from the
    // mapped fields rather than by null.
    return query(SELECT(
      "id",
      "psid",
      "name",
      "pin",
      "email",
      "phone",
      "enterprise_id",
      "created_at",
      "updated_at",
      "current_location_id",
      "last_synced_at",
      "session_key")
      .FROM("admin")
      .WHERE("pin = ? "))
      .args(String.valueOf(pin))
      .autoUpdates(false)
      .run()
      .mapToOneOrDefault(AdminMapper.MAPPER, new Admin());
  }

  @Override
  public Observable<Integer> updateAdmin(final String  username, final String email, final long psid, final Session session, final Subscription subscription, final long enterprisePsid, final long locationId) {
    // Also writes psid, current location and enterprise id, again only to the row with local id 1.
    return update( "admin", AdminMapper.contentValues()
      .username(username)
      .email(email)
      .psid(psid)
      .currentLocationId(locationId)
      .enterpriseId(enterprisePsid)
      .updatedAt(System.currentTimeMillis())
      .build(), "id = ? ", String.valueOf(1));
  }

  @Override
  public Observable<Integer> updateAdmin(final Admin admin){
    // Copies username, email and psid from the given Admin into row id 1. The Admin's own id is
    // not used to choose the row.
    return update( "admin", AdminMapper.contentValues()
      .username(admin.getUsername())
      .email(admin.getEmail())
      .psid(admin.getPsid())
      .updatedAt(System.currentTimeMillis())
      .build(), "id = ? ", String.valueOf(1));
  }

  @Override
  public Observable<Integer> updateAdminLocationById(final long psid, final long locationPsid) {
    // The psid = ? match never selects a row whose psid is NULL.
    return update("admin", AdminMapper.contentValues()
      .currentLocationId(locationPsid)
      .updatedAt(System.currentTimeMillis())
      .build(), "psid = ? ", String.valueOf(psid));
  }

  // Create / Save in DB - Locally
  @Override
  public Observable<Long> createAdmin(final String  username) {
    // Leaves psid and last_synced_at NULL, marking a row that so far exists only on the device.
    // The Observable emits the new row id.
    return insert("admin", AdminMapper.contentValues()
      .psidAsNull()
      .username(username)
      .createdAt(System.currentTimeMillis())
      .updatedAt(System.currentTimeMillis())
      .lastSyncedAtAsNull()
      .build());
  }

@Override
public Observable<Long> createAdminFromCloud(final Admin admin) {
  // Copies the cloud admin's fields, including phone and session key. Both timestamps are set to
  // the local time now rather than taken from the Admin, and last_synced_at stays NULL.
  return insert("admin", AdminMapper.contentValues()
    .psid(admin.getPsid())
    .username(admin.getUsername())
    .enterpriseId(admin.getEnterpriseId())
    .currentLocationId(admin.getCurrentLocationId())
    .email(admin.getEmail())
    .phone(admin.getPhone())
    .createdAt(System.currentTimeMillis())
    .updatedAt(System.currentTimeMillis())
    .lastSyncedAtAsNull()
    .sessionKey(admin.getSessionKey())
    .build());
}
  /**
   * Performs the same insert as the Admin overload, built from separate arguments, with the
   * session key read from session.
   */
  @Override
  public Observable<Long> createAdminFromCloud(String name, String email, Integer psid, Session session, Subscription subscription, final long enterprisePsid, final long locationPsid) {
    // psid and session must not be null: psid.intValue() and session.getSessionKey() are called without
    // checks.
    return insert("admin", AdminMapper.contentValues()
      .psid(psid.intValue())
      .username(name)
      .enterpriseId(enterprisePsid)
      .currentLocationId(locationPsid)
      .email(email)
      .createdAt(System.currentTimeMillis())
      .updatedAt(System.currentTimeMillis())
      .lastSyncedAtAsNull()
      .sessionKey(session.getSessionKey())
      .build());
  }

  @Override public void deleteAll() {
    // Removes every admin row synchronously through the underlying database, outside the
    // Observable API.
    db.execute("delete from admin");
  }

}
