/*
 * Converts shift-plan rows between SQLite and ShiftPlanDataBaseModel in both directions. MAPPER
 * reads the cursor's current row into a new model. contentValues() starts a fluent builder whose
 * chained calls fill a ContentValues for inserts or updates, keyed by the same seven column names.
 * The two halves share only those literal column names, so renaming a column means editing both
 * the lookup in MAPPER and the matching builder method.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class ShiftPlanDataBaseModelMapper {

  /**
   * Reads only the row the cursor currently points at and never moves it, so the caller must
   * position the cursor first. Each call returns a new model.
   */
  public static final Func1<Cursor, ShiftPlanDataBaseModel> MAPPER = new Func1<Cursor, ShiftPlanDataBaseModel>() {
    @Override public ShiftPlanDataBaseModel call(Cursor cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so the
      // query's projection must contain all seven columns or the whole mapping fails.
      final int colEndAt = cursor.getColumnIndexOrThrow("end_at");
      final int colNumberOfEmployee = cursor.getColumnIndexOrThrow("number_of_employee");
      final int colPsid = cursor.getColumnIndexOrThrow("psid");
      final int colId = cursor.getColumnIndexOrThrow("id");
      final int colPage = cursor.getColumnIndexOrThrow("page");
      final int colStartAt = cursor.getColumnIndexOrThrow("start_at");
      final int colWorkingAreas = cursor.getColumnIndexOrThrow("working_areas");

      ShiftPlanDataBaseModel shiftPlan = new ShiftPlanDataBaseModel();

      if (colEndAt >= 0) {
        
        
        shiftPlan.setEndsAt(cursor.getString(colEndAt));
      }
      if (colNumberOfEmployee >= 0) {
        
        
        // The column name number_of_employee is singular, while the setter and the builder method
        // numberOfEmployees are plural; the value is read as a long.
        shiftPlan.setNumberOfEmployees(cursor.getLong(colNumberOfEmployee));
      }
      if (colPsid >= 0) {
        
        
        shiftPlan.setPsid(cursor.getLong(colPsid));
      }
      if (colId >= 0) {
        
        
        shiftPlan.setId(cursor.getLong(colId));
      }
      if (colPage >= 0) {
        
        
        // page is the only int column here; end_at, start_at and working_areas are Strings and the
        // rest are longs.
        shiftPlan.setPage(cursor.getInt(colPage));
      }
      if (colStartAt >= 0) {
        
        
        shiftPlan.setStartsAt(cursor.getString(colStartAt));
      }
      if (colWorkingAreas >= 0) {
        
        
        shiftPlan.setWorkingAreas(cursor.getString(colWorkingAreas));
      }
      return shiftPlan;
    }
  };

  private ShiftPlanDataBaseModelMapper() { }

  /**
   * Each call returns a new, empty builder, so builders are never shared between callers.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      this.contentValues = new ContentValues();
    }

    /**
     * Returns the builder's own ContentValues rather than a copy, so calling more setters after
     * build() still changes the returned object.
     */
    public ContentValues build() {
      return contentValues;
    }

    /**
     * ContentValues keeps one value per key, so calling endsAt twice, or endsAt then endsAtAsNull,
     * leaves only the last value.
     */
    public ContentValuesBuilder endsAt(final String end_at) {
      contentValues.put("end_at", end_at);
      return this;
    }

    /**
     * Stores an explicit SQL NULL for end_at, which differs from never calling endsAt: an omitted
     * key is left out of the insert or update entirely.
     */
    public ContentValuesBuilder endsAtAsNull() {
      contentValues.putNull("end_at");
      return this;
    }

    public ContentValuesBuilder numberOfEmployees(final long number_of_employee) {
      contentValues.put("number_of_employee", number_of_employee);
      return this;
    }

    public ContentValuesBuilder numberOfEmployeesAsNull() {
      contentValues.putNull("number_of_employee");
      return this;
    }

    public ContentValuesBuilder psid(final long psid) {
      contentValues.put("psid", psid);
      return this;
    }

    public ContentValuesBuilder psidAsNull() {
      contentValues.putNull("psid");
      return this;
    }

    public ContentValuesBuilder id(final long id) {
      contentValues.put("id", id);
      return this;
    }

    public ContentValuesBuilder idAsNull() {
      contentValues.putNull("id");
      return this;
    }

    public ContentValuesBuilder page(final int page) {
      contentValues.put("page", page);
      return this;
    }

    public ContentValuesBuilder pageAsNull() {
      contentValues.putNull("page");
      return this;
    }

    public ContentValuesBuilder startsAt(final String start_at) {
      contentValues.put("start_at", start_at);
      return this;
    }

    public ContentValuesBuilder startsAtAsNull() {
      contentValues.putNull("start_at");
      return this;
    }

    public ContentValuesBuilder workingAreas(final String working_areas) {
      contentValues.put("working_areas", working_areas);
      return this;
    }

    public ContentValuesBuilder workingAreasAsNull() {
      contentValues.putNull("working_areas");
      return this;
    }
  }
}
