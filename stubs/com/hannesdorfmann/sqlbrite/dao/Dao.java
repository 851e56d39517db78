// Stand-in for com.hannesdorfmann.sqlbrite:dao (Dao), which Maven Central does not serve: the base
// class of the app's db/*DaoImpl classes, built on com.squareup.sqlbrite's BriteDatabase so that
// queries observe the tables they read and writes notify them.
package com.hannesdorfmann.sqlbrite.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.QueryObservable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public abstract class Dao {

  /** Set by DaoManager when it is built. */
  protected BriteDatabase db;

  /** Called by DaoManager when the database file is created. */
  public abstract void createTable(SQLiteDatabase database);

  /** Called by DaoManager when the database version is raised. */
  public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

  protected Statement CREATE_TABLE(String table, String... columns) {
    return new Statement("CREATE TABLE " + table + " (" + String.join(", ", columns) + ")");
  }

  protected Statement SELECT(String... columns) {
    return new Statement("SELECT " + String.join(", ", columns));
  }

  protected QueryBuilder query(Statement statement) {
    return new QueryBuilder(db, statement);
  }

  /** Inserts on subscription and emits the new row id (-1 on failure). */
  protected Observable<Long> insert(String table, ContentValues values) {
    return Observable.fromCallable(() -> db.insert(table, values));
  }

  /** Updates on subscription and emits the number of rows changed. */
  protected Observable<Integer> update(String table, ContentValues values, String whereClause,
      String... whereArgs) {
    return Observable.fromCallable(() -> db.update(table, values, whereClause, whereArgs));
  }

  /** Deletes on subscription and emits the number of rows deleted. */
  protected Observable<Integer> delete(String table, String whereClause, String... whereArgs) {
    return Observable.fromCallable(() -> db.delete(table, whereClause, whereArgs));
  }

  /** A piece of SQL built by CREATE_TABLE or SELECT ... FROM ... WHERE ... ORDER_BY. */
  public static final class Statement {
    private final StringBuilder sql;
    private List<String> tables = Collections.emptyList();

    Statement(String start) {
      sql = new StringBuilder(start);
    }

    public Statement FROM(String... tables) {
      this.tables = Arrays.asList(tables);
      sql.append(" FROM ").append(String.join(", ", tables));
      return this;
    }

    public Statement WHERE(String clause) {
      sql.append(" WHERE ").append(clause);
      return this;
    }

    public Statement ORDER_BY(String clause) {
      sql.append(" ORDER BY ").append(clause);
      return this;
    }

    public void execute(SQLiteDatabase database) {
      database.execSQL(sql.toString());
    }
  }

  /** A SELECT waiting for its arguments; run() hands it to BriteDatabase.createQuery. */
  public static final class QueryBuilder {
    private final BriteDatabase db;
    private final Statement statement;
    private String[] args = new String[0];
    private boolean autoUpdates = true;

    QueryBuilder(BriteDatabase db, Statement statement) {
      this.db = db;
      this.statement = statement;
    }

    public QueryBuilder args(String... args) {
      this.args = args;
      return this;
    }

    /** true (the default): emit again whenever a queried table changes; false: emit once, then complete. */
    public QueryBuilder autoUpdates(boolean autoUpdates) {
      this.autoUpdates = autoUpdates;
      return this;
    }

    public QueryObservable run() {
      QueryObservable query = db.createQuery(statement.tables, statement.sql.toString(), args);
      if (autoUpdates) {
        return query;
      }
      return new QueryObservable(subscriber -> query.take(1).unsafeSubscribe(subscriber));
    }
  }
}
