/*
 * Converts rows of the employee-to-shift-plan link table between a Cursor and
 * ShiftPlanEmployeesId, and builds ContentValues for writing them. MAPPER reads the cursor's
 * current row into a new object. contentValues() returns a fluent builder that collects column
 * values until build() is called. The column strings here are written out literally and must stay
 * equal to the COL_ constants in ShiftPlanEmployeesId.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class ShiftPlanEmployeesIdMapper {

  /**
   * Does not advance the cursor, so the caller positions it on a row before each call, for example
   * inside a loop over moveToNext.
   */
  public static final Func1<Cursor, ShiftPlanEmployeesId> MAPPER = new Func1<Cursor, ShiftPlanEmployeesId>() {
    @Override public ShiftPlanEmployeesId call(Cursor cursor) {
      // All six lookups use getColumnIndexOrThrow, which throws IllegalArgumentException for a
      // missing column. A projection without, say, synced therefore fails before any field is set.
      final int colSynced = cursor.getColumnIndexOrThrow("synced");
      final int colIsApply = cursor.getColumnIndexOrThrow("is_apply");
      final int colEmployeeId = cursor.getColumnIndexOrThrow("employee_id");
      final int colId = cursor.getColumnIndexOrThrow("id");
      final int colShiftPlanId = cursor.getColumnIndexOrThrow("shift_plan_id");
      final int colIsAssign = cursor.getColumnIndexOrThrow("is_assign");

      ShiftPlanEmployeesId shiftPlanEmployeesId = new ShiftPlanEmployeesId();

      if (colSynced >= 0) {
        
        
        shiftPlanEmployeesId.setSynced(cursor.getInt(colSynced));
      }
      if (colIsApply >= 0) {
        
        
        shiftPlanEmployeesId.setApply(cursor.getInt(colIsApply));
      }
      if (colEmployeeId >= 0) {
        
        
        shiftPlanEmployeesId.setEmployeeId(cursor.getLong(colEmployeeId));
      }
      if (colId >= 0) {
        
        
        shiftPlanEmployeesId.setId(cursor.getLong(colId));
      }
      if (colShiftPlanId >= 0) {
        
        
        shiftPlanEmployeesId.setShiftPlanId(cursor.getLong(colShiftPlanId));
      }
      if (colIsAssign >= 0) {
        
        
        shiftPlanEmployeesId.setAssign(cursor.getInt(colIsAssign));
      }
      return shiftPlanEmployeesId;
    }
  };

  private ShiftPlanEmployeesIdMapper() { }

  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      this.contentValues = new ContentValues();
    }

    /**
     * Hands out the builder's own ContentValues, not a copy. Keys that were never set are absent,
     * so an update leaves those columns untouched.
     */
    public ContentValues build() {
      return contentValues;
    }

    /**
     * Accepts any int; pass ShiftPlanEmployeesId.SYNCED or NOT_SYNCED to keep the column to those
     * two values.
     */
    public ContentValuesBuilder synced(final int synced) {
      contentValues.put("synced", synced);
      return this;
    }

    /**
     * Puts SQL NULL for synced, unlike leaving the key out, which keeps the stored value on
     * update.
     */
    public ContentValuesBuilder syncedAsNull() {
      contentValues.putNull("synced");
      return this;
    }

    /**
     * Named apply but writes the is_apply column; likewise, assign writes is_assign.
     */
    public ContentValuesBuilder apply(final int is_apply) {
      contentValues.put("is_apply", is_apply);
      return this;
    }

    public ContentValuesBuilder applyAsNull() {
      contentValues.putNull("is_apply");
      return this;
    }

    public ContentValuesBuilder employeeId(final long employee_id) {
      contentValues.put("employee_id", employee_id);
      return this;
    }

    public ContentValuesBuilder employeeIdAsNull() {
      contentValues.putNull("employee_id");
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

    public ContentValuesBuilder shiftPlanId(final long shift_plan_id) {
      contentValues.put("shift_plan_id", shift_plan_id);
      return this;
    }

    public ContentValuesBuilder shiftPlanIdAsNull() {
      contentValues.putNull("shift_plan_id");
      return this;
    }

    public ContentValuesBuilder assign(final int is_assign) {
      contentValues.put("is_assign", is_assign);
      return this;
    }

    public ContentValuesBuilder assignAsNull() {
      contentValues.putNull("is_assign");
      return this;
    }
  }
}
