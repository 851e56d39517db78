/*
 * Stores auto pauses in the autopause table through the sqlbrite Dao base class, mapping rows with
 * AutoPauseMapper. Observable reads and all writes are built here, while the two synchronous finds
 * pass the same db to functions in AutoPauseDaoImplExtKt.
 */
package com.android.papershiftstempeluhr.db;

import android.database.sqlite.SQLiteDatabase;

import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.model.AutoPauseMapper;
import com.hannesdorfmann.sqlbrite.dao.Dao;

import java.util.List;

import rx.Observable;

public class AutoPauseDaoImpl extends Dao implements AutoPauseDao {

  @Override
  public void createTable(SQLiteDatabase database) {
    // name is UNIQUE, so inserting a name that is already stored violates the constraint. The time
    // column is declared TEXT and receives the long passed by createAutoPause and updateTime.
    CREATE_TABLE("autopause",
      "id INTEGER PRIMARY KEY AUTOINCREMENT",
      "name TEXT UNIQUE",
      "time TEXT ",
      "created_at INTEGER",
      "updated_at INTEGER").execute(database);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  @Override
  public Observable<AutoPause> getAutoPauseById(long autoPauseId, boolean autoUpdates) {
    // first() stops after the first mapped row even when autoUpdates keeps the query live.
    return query(SELECT(
      "id",
      "name",
      "time",
      "updated_at",
      "created_at")
      .FROM("autopause")
      .WHERE("id = ? "))
      .args(String.valueOf(autoPauseId))
      .autoUpdates(autoUpdates)
      .run()
      .mapToOne(AutoPauseMapper.MAPPER)
      .first();
  }
  @Override
  public AutoPause findAutoPauseById( long id) {
    return AutoPauseDaoImplExtKt.findAutoPauseById(db, id);
  }

  @Override
  public Observable<List<AutoPause>> getAutoPauseList() {
    // Emits the whole table as one list, which is empty when there are no pauses. With no ORDER
    // BY, row order is left to SQLite.
    return query(SELECT(
      "id",
      "name",
      "time",
      "updated_at",
      "created_at")
      .FROM("autopause"))
      .run()
      .mapToList(AutoPauseMapper.MAPPER);
  }

  @Override
  public List<AutoPause> findAutoPauseList() {
    return AutoPauseDaoImplExtKt.findAutoPauseList(db);
  }

  @Override
  public Observable<Long> createAutoPause(final String name, final long time) {
    return insert("autopause", AutoPauseMapper.contentValues()
      .name(name)
      .time(time)
      .createdAt(System.currentTimeMillis())
      .updatedAt(System.currentTimeMillis())
      .build());
  }

  @Override
  public Observable<Integer> deleteAutoPause( long autoPauseId){
    // Emits the number of deleted rows, which is 0 for an unknown id.
    return  delete("autopause", "id = ? ",  String.valueOf(autoPauseId));
  }

  @Override
  public Observable<Integer> updateTime(long time, long id) {
    // Only time and updated_at change; name and created_at keep their stored values.
    return update("autopause", AutoPauseMapper.contentValues()
      .time(time)
      .updatedAt(System.currentTimeMillis())
      .build(), "id = ? ", String.valueOf(id));
  }

  @Override public void deleteAll() {
    db.execute("delete from autopause");
  }
}
