// Stand-in for com.hannesdorfmann.sqlbrite:dao (DaoManager), which Maven Central does not serve:
// owns the SQLiteOpenHelper, calls each Dao's createTable/onUpgrade, and hands every Dao one
// com.squareup.sqlbrite BriteDatabase.
package com.hannesdorfmann.sqlbrite.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public final class DaoManager {

  private DaoManager(Builder builder) {
    final List<Dao> daos = builder.daos;
    SQLiteOpenHelper helper =
        new SQLiteOpenHelper(builder.context, builder.databaseName, null, builder.version) {
          @Override public void onCreate(SQLiteDatabase db) {
            for (Dao dao : daos) {
              dao.createTable(db);
            }
          }

          @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            for (Dao dao : daos) {
              dao.onUpgrade(db, oldVersion, newVersion);
            }
          }
        };
    // Query results are delivered on the thread that subscribes or writes; callers pick their own
    // schedulers.
    BriteDatabase db = new SqlBrite.Builder().build().wrapDatabaseHelper(helper, Schedulers.immediate());
    db.setLoggingEnabled(builder.logging);
    for (Dao dao : daos) {
      dao.db = db;
    }
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;
    private final List<Dao> daos = new ArrayList<>();
    private String databaseName;
    private int version = 1;
    private boolean logging;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder databaseName(String databaseName) {
      this.databaseName = databaseName;
      return this;
    }

    public Builder version(int version) {
      this.version = version;
      return this;
    }

    public Builder add(Dao dao) {
      daos.add(dao);
      return this;
    }

    public Builder logging(boolean logging) {
      this.logging = logging;
      return this;
    }

    public DaoManager build() {
      return new DaoManager(this);
    }
  }
}
