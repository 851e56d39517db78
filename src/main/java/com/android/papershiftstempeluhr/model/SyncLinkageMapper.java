package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Maps SyncLinkage rows, which link an employee and a location by local id and psid, and builds
 * ContentValues using the same column names.
 */
public final class SyncLinkageMapper {

  public static final Func1<Cursor, SyncLinkage> MAPPER = new Func1<Cursor, SyncLinkage>() {
    // Reads the current row only. All ten columns must be in the projection; getColumnIndexOrThrow
    // throws IllegalArgumentException for any missing one, so a narrower query cannot use this
    // mapper.
    @Override public SyncLinkage call(Cursor cursor) {
      final int _idx_section_col = cursor.getColumnIndexOrThrow("location_psid");
      final int _idx_section__id_col = cursor.getColumnIndexOrThrow("synced");
      final int _idx_section__sid_col = cursor.getColumnIndexOrThrow("updated_at");
      final int _idx_intro_col = cursor.getColumnIndexOrThrow("employee_id");
      final int _idx_content_col = cursor.getColumnIndexOrThrow("employee_psid");
      final int _idx_published_col = cursor.getColumnIndexOrThrow("created_at");
      final int _idx_updated_col = cursor.getColumnIndexOrThrow("active");
      final int _idx_content_photo_col = cursor.getColumnIndexOrThrow("psid");
      final int _idx_content_effect_col = cursor.getColumnIndexOrThrow("id");
      final int _idx_workplace_col = cursor.getColumnIndexOrThrow("location_id");

      SyncLinkage _dtl_object = new SyncLinkage();

      if (_idx_section_col >= 0) {
        
        
        // Ids come in pairs: location_id with location_psid, employee_id with employee_psid, id
        // with psid. Keep each pair in step when changing either side.
        _dtl_object.setLocationPsid(cursor.getLong(_idx_section_col));
      }
      if (_idx_section__id_col >= 0) {
        
        
        _dtl_object.setSynced(cursor.getInt(_idx_section__id_col));
      }
      if (_idx_section__sid_col >= 0) {
        
        
        // updated_at is an int in both directions, here and in the builder's updatedAt, while
        // created_at travels as a String.
        _dtl_object.setUpdatedAt(cursor.getInt(_idx_section__sid_col));
      }
      if (_idx_intro_col >= 0) {
        
        
        _dtl_object.setEmployeeId(cursor.getLong(_idx_intro_col));
      }
      if (_idx_content_col >= 0) {
        
        
        // The setter and the builder method are spelled employePsid; the column is employee_psid.
        _dtl_object.setEmployePsid(cursor.getLong(_idx_content_col));
      }
      if (_idx_published_col >= 0) {
        
        
        _dtl_object.setCreatedAt(cursor.getString(_idx_published_col));
      }
      if (_idx_updated_col >= 0) {
        
        
        _dtl_object.setActive(cursor.getInt(_idx_updated_col));
      }
      if (_idx_content_photo_col >= 0) {
        
        
        _dtl_object.setPsid(cursor.getLong(_idx_content_photo_col));
      }
      if (_idx_content_effect_col >= 0) {
        
        
        _dtl_object.setId(cursor.getLong(_idx_content_effect_col));
      }
      if (_idx_workplace_col >= 0) {
        
        
        _dtl_object.setLocationId(cursor.getLong(_idx_workplace_col));
      }
      return _dtl_object;
    }
  };

  private SyncLinkageMapper() { }

  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * Only columns set here end up in the values. An AsNull call writes an explicit NULL that
   * overwrites a stored value on update, whereas skipping a column keeps it.
   */
  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      this.contentValues = new ContentValues();
    }

    /**
     * Returns the internal instance, so reusing the builder after build() also changes values
     * already handed out.
     */
    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder locationPsid(final long location_psid) {
      contentValues.put("location_psid", location_psid);
      return this;
    }

    public ContentValuesBuilder locationPsidAsNull() {
      contentValues.putNull("location_psid");
      return this;
    }

    public ContentValuesBuilder synced(final int synced) {
      contentValues.put("synced", synced);
      return this;
    }

    public ContentValuesBuilder syncedAsNull() {
      contentValues.putNull("synced");
      return this;
    }

    public ContentValuesBuilder updatedAt(final int updated_at) {
      contentValues.put("updated_at", updated_at);
      return this;
    }

    public ContentValuesBuilder updatedAtAsNull() {
      contentValues.putNull("updated_at");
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

    public ContentValuesBuilder employePsid(final long employee_psid) {
      contentValues.put("employee_psid", employee_psid);
      return this;
    }

    public ContentValuesBuilder employePsidAsNull() {
      contentValues.putNull("employee_psid");
      return this;
    }

    public ContentValuesBuilder createdAt(final String created_at) {
      contentValues.put("created_at", created_at);
      return this;
    }

    public ContentValuesBuilder createdAtAsNull() {
      contentValues.putNull("created_at");
      return this;
    }

    public ContentValuesBuilder active(final int active) {
      contentValues.put("active", active);
      return this;
    }

    public ContentValuesBuilder activeAsNull() {
      contentValues.putNull("active");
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

    public ContentValuesBuilder locationId(final long location_id) {
      contentValues.put("location_id", location_id);
      return this;
    }

    public ContentValuesBuilder locationIdAsNull() {
      contentValues.putNull("location_id");
      return this;
    }
  }
}
