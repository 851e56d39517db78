/*
 * Keeps enterprises in the local "enterprise" table, where the row with id 1 acts as the default:
 * getDefaultEnterprise reads it and updateEnterprise rewrites it. New rows come either from a name
 * alone, with psid, referral token and last sync time set to NULL, or from a server Enterprise
 * that supplies psid, phone and name. Both create methods stamp created_at and modified_at with
 * the current time.
 */
package com.android.papershiftstempeluhr.db;

import android.database.sqlite.SQLiteDatabase;

import com.android.papershiftstempeluhr.model.Enterprise;
import com.android.papershiftstempeluhr.model.EnterpriseMapper;
import com.hannesdorfmann.sqlbrite.dao.Dao;

import rx.Observable;

public class EnterpriseDaoImpl extends Dao implements EnterpriseDao {

  @Override public void createTable(SQLiteDatabase db) {
    CREATE_TABLE("enterprise",
        "id INTEGER PRIMARY KEY AUTOINCREMENT",
        "psid INTEGER",
        "name TEXT",
        "phone TEXT",
        "referral_token TEXT",
        "created_at INTEGER",
        "modified_at INTEGER",
        "last_synced_at INTEGER").execute(db);
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    //No changes
  }

  /**
   * Queries id 1 directly, so it only finds a row once a first enterprise has been inserted into
   * the empty table, whose AUTOINCREMENT starts at 1.
   */
  @Override public Observable<Enterprise> getDefaultEnterprise() {

    return query(SELECT("id", "psid", "name", "phone", "referral_token", "created_at",
        "modified_at", "last_synced_at").FROM("enterprise").WHERE("id = ? ")).args("1")
        .run()
        .mapToOne(EnterpriseMapper.MAPPER);
  }

  @Override public Observable<Enterprise> getEnterpriseByPsid(long psid) {
    return query(SELECT("id", "psid", "name", "phone", "referral_token", "created_at",
        "modified_at", "last_synced_at").FROM("enterprise").WHERE("psid = ? ")).args(
        String.valueOf(psid))
        .autoUpdates(false)
        .run()
        .mapToOneOrDefault(EnterpriseMapper.MAPPER, new Enterprise());
  }

  /**
   * Always targets row 1, whatever psid is passed; the psid is written into that row rather than
   * used to find it.
   */
  @Override
  public Observable<Integer> updateEnterprise(String name, long psid, String phone) {

    return update("enterprise",
        EnterpriseMapper.contentValues()
            .phone(phone)
            .psid(psid)
            .modifiedAt(System.currentTimeMillis())
            .name(name)
            .build(), "id = ? ", new String[] { String.valueOf(1) });
  }

  @Override public Observable<Long> createEnterprise(String name) {

    return insert("enterprise",
        EnterpriseMapper.contentValues()
            .psidAsNull()
            .referral_tokenAsNull()
            .lastSyncedAtAsNull()
            .modifiedAt(System.currentTimeMillis())
            .name(name)
            .createdAt(System.currentTimeMillis())
            .build());
  }

  /**
   * Writes referral_token as NULL and leaves last_synced_at unset.
   */
  @Override public Observable<Long> createEnterpriseFromCloud(Enterprise enterprise) {

    return insert("enterprise",
        EnterpriseMapper.contentValues()
            .psid(enterprise.getPsid())
            .phone(enterprise.getPhone())
            .name(enterprise.getName())
            .referral_tokenAsNull()
            .modifiedAt(System.currentTimeMillis())
            .createdAt(System.currentTimeMillis())
            .build());
  }

  @Override public void deleteAll() {
    db.execute("delete from enterprise");
  }
}
