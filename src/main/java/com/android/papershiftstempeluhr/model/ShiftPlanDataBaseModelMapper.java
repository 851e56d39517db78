package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Converts between shift plan table rows and ShiftPlanDataBaseModel, matching columns by name in
 * both directions.
 */
public final class ShiftPlanDataBaseModelMapper {

  /**
   * Reads only the cursor's current row and never moves it, so the caller positions it first. All
   * seven columns must be in the projection; getColumnIndexOrThrow throws IllegalArgumentException
   * for a missing one before any object is built.
   */
  public static final Func1<Cursor, ShiftPlanDataBaseModel> MAPPER = new Func1<Cursor, ShiftPlanDataBaseModel>() {
    @Override public ShiftPlanDataBaseModel call(Cursor cursor) {
      final int _idx_section_col = cursor.getColumnIndexOrThrow("end_at");
      final int _idx_section__id_col = cursor.getColumnIndexOrThrow("number_of_employee");
      final int _idx_section__sid_col = cursor.getColumnIndexOrThrow("psid");
      final int _idx_intro_col = cursor.getColumnIndexOrThrow("id");
      final int _idx_content_col = cursor.getColumnIndexOrThrow("page");
      final int _idx_published_col = cursor.getColumnIndexOrThrow("start_at");
      final int _idx_updated_col = cursor.getColumnIndexOrThrow("working_areas");

      ShiftPlanDataBaseModel _dtl_object = new ShiftPlanDataBaseModel();

      if (_idx_section_col >= 0) {
        
        
        // Column and property names differ: end_at fills endsAt, start_at fills startsAt,
        // number_of_employee fills numberOfEmployees.
        _dtl_object.setEndsAt(cursor.getString(_idx_section_col));
      }
      if (_idx_section__id_col >= 0) {
        
        
        _dtl_object.setNumberOfEmployees(cursor.getLong(_idx_section__id_col));
      }
      if (_idx_section__sid_col >= 0) {
        
        
        _dtl_object.setPsid(cursor.getLong(_idx_section__sid_col));
      }
      if (_idx_intro_col >= 0) {
        
        
        _dtl_object.setId(cursor.getLong(_idx_intro_col));
      }
      if (_idx_content_col >= 0) {
        
        
        _dtl_object.setPage(cursor.getInt(_idx_content_col));
      }
      if (_idx_published_col >= 0) {
        
        
        _dtl_object.setStartsAt(cursor.getString(_idx_published_col));
      }
      if (_idx_updated_col >= 0) {
        
        
        _dtl_object.setWorkingAreas(cursor.getString(_idx_updated_col));
      }
      return _dtl_object;
    }
  };

  private ShiftPlanDataBaseModelMapper() { }

  /**
   * Starts from empty values, so only the columns set on the builder are written and an update
   * leaves every other column untouched.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * Each column has a value setter and an AsNull setter; AsNull stores an explicit SQL NULL, which
   * overwrites a stored value, unlike leaving the column out.
   */
  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      this.contentValues = new ContentValues();
    }

    /**
     * Returns the held ContentValues itself, so builder calls after build() still change it.
     */
    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder endsAt(final String end_at) {
      contentValues.put("end_at", end_at);
      return this;
    }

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
