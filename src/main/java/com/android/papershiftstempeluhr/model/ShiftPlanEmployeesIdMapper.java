package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Maps shift_plans_employees rows to ShiftPlanEmployeesId and builds ContentValues for them.
 * Column names are literal strings here, not the COL_ constants, so renaming a column means
 * changing both places.
 */
public final class ShiftPlanEmployeesIdMapper {

  public static final Func1<Cursor, ShiftPlanEmployeesId> MAPPER = new Func1<Cursor, ShiftPlanEmployeesId>() {
    // Reads only the current row. All six columns must be in the projection or
    // getColumnIndexOrThrow throws before the object exists.
    @Override public ShiftPlanEmployeesId call(Cursor cursor) {
      final int _idx_section_col = cursor.getColumnIndexOrThrow("synced");
      final int _idx_section__id_col = cursor.getColumnIndexOrThrow("is_apply");
      final int _idx_section__sid_col = cursor.getColumnIndexOrThrow("employee_id");
      final int _idx_intro_col = cursor.getColumnIndexOrThrow("id");
      final int _idx_content_col = cursor.getColumnIndexOrThrow("shift_plan_id");
      final int _idx_published_col = cursor.getColumnIndexOrThrow("is_assign");

      ShiftPlanEmployeesId _dtl_object = new ShiftPlanEmployeesId();

      if (_idx_section_col >= 0) {
        
        
        // Expected to be NOT_SYNCED (0) or SYNCED (1).
        _dtl_object.setSynced(cursor.getInt(_idx_section_col));
      }
      if (_idx_section__id_col >= 0) {
        
        
        _dtl_object.setApply(cursor.getInt(_idx_section__id_col));
      }
      if (_idx_section__sid_col >= 0) {
        
        
        _dtl_object.setEmployeeId(cursor.getLong(_idx_section__sid_col));
      }
      if (_idx_intro_col >= 0) {
        
        
        _dtl_object.setId(cursor.getLong(_idx_intro_col));
      }
      if (_idx_content_col >= 0) {
        
        
        _dtl_object.setShiftPlanId(cursor.getLong(_idx_content_col));
      }
      if (_idx_published_col >= 0) {
        
        
        _dtl_object.setAssign(cursor.getInt(_idx_published_col));
      }
      return _dtl_object;
    }
  };

  private ShiftPlanEmployeesIdMapper() { }

  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * Setters return this for chaining; a later call for the same column replaces the earlier one,
   * so synced(1).syncedAsNull() leaves NULL.
   */
  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      this.contentValues = new ContentValues();
    }

    /**
     * Hands out the internal instance, not a copy.
     */
    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder synced(final int synced) {
      contentValues.put("synced", synced);
      return this;
    }

    public ContentValuesBuilder syncedAsNull() {
      contentValues.putNull("synced");
      return this;
    }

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
