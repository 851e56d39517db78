/*
 * Keeps locations in the local "location" table, shaped like the enterprise table: row id 1 is the
 * default location, which getDefaultLocation reads and updateLocation rewrites. Rows are created
 * either from a name alone or from server data that carries psid and enterprise id. The timestamp
 * column is named updatd_at in both the schema and the selects, so any query has to use that exact
 * name.
 */
package com.android.papershiftstempeluhr.db;

import android.database.sqlite.SQLiteDatabase;

import com.android.papershiftstempeluhr.model.Location;
import com.android.papershiftstempeluhr.model.LocationMapper;
import com.android.papershiftstempeluhr.util.DatabaseUtil;
import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class LocationDaoImpl extends Dao implements LocationDao {

  @Override public void createTable(SQLiteDatabase db) {
    CREATE_TABLE("location",
        "id INTEGER PRIMARY KEY AUTOINCREMENT",
        "psid INTEGER",
        "name TEXT",
        "enterprise_id INTEGER",
        "created_at INTEGER",
        "updatd_at INTEGER",
        "last_synced_at INTEGER").execute(db);
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    // Adds the name column only when it is missing, so running onUpgrade again changes nothing;
    // rows that already exist receive the default 0.
    if (DatabaseUtil.columnDoesntExistInTable(db, "location", "name")) {
      String SQL_ADD_COLUMN_NAME =
          "ALTER TABLE location" + " ADD COLUMN name TEXT DEFAULT 0";
      db.execSQL(SQL_ADD_COLUMN_NAME);
    }
  }

  @Override public Observable<Location> getDefaultLocation() {
    return query(SELECT("id", "psid", "name", "enterprise_id", "created_at", "updatd_at",
        "last_synced_at").FROM("location").WHERE("id = ? ")).args(String.valueOf(1))
        .autoUpdates(false)
        .run()
        .mapToOne(LocationMapper.MAPPER);
  }

  /**
   * If no row has this psid, a new Location is emitted in its place.
   */
  @Override public Observable<Location> getLocationByPsid(long psid) {
    return query(SELECT("id", "psid", "name", "enterprise_id", "created_at", "updatd_at",
        "last_synced_at").FROM("location").WHERE("psid = ? ")).args(String.valueOf(psid))
        .autoUpdates(false)
        .run()
        .mapToOneOrDefault(LocationMapper.MAPPER, new Location());
  }

  /**
   * Writes name and psid into row 1; here psid is a value, not the key.
   */
  @Override public Observable<Integer> updateLocation(String name, long psid) {

    return update("location",
        LocationMapper.contentValues()
            .name(name)
            .updatedAt(System.currentTimeMillis())
            .psid(psid)
            .build(), "id = ? ", new String[] { String.valueOf(1) });
  }

  @Override public Observable<Long> createLocation(String name) {

    return insert("location",
        LocationMapper.contentValues()
            .psidAsNull()
            .name(name)
            .createdAt(System.currentTimeMillis())
            .updatedAt(System.currentTimeMillis())
            .lastSyncedAtAsNull()
            .build());
  }

  /**
   * The first parameter is the server psid and goes into the psid column; the table assigns id
   * itself.
   */
  @Override public Observable<Long> createLocationFromCloud(long psid, String name,
      long enterpriseId) {
    return insert("location",
        LocationMapper.contentValues()
            .psid(psid)
            .name(name)
            .enterpriseId(enterpriseId)
            .createdAt(System.currentTimeMillis())
            .updatedAt(System.currentTimeMillis())
            .lastSyncedAtAsNull()
            .build());
  }

  @Override public void deleteAll() {
    db.execute("delete from location");
  }
}
