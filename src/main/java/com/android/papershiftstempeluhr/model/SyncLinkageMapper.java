/*
 * Converts sync-linkage rows between a Cursor and SyncLinkage, and builds ContentValues for
 * writing them back. MAPPER copies the ten columns of the cursor's current row into a new
 * SyncLinkage. contentValues() starts a fluent builder whose methods each put one of those
 * columns, either with a value or as an explicit NULL. Both halves use the same literal column
 * names, so a renamed column needs changes in each.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class SyncLinkageMapper {

  /**
   * Works on the current row only and leaves the cursor position unchanged; reading a cursor that
   * is not on a row throws.
   */
  public static final Func1<Cursor, SyncLinkage> MAPPER = new Func1<Cursor, SyncLinkage>() {
    @Override public SyncLinkage call(Cursor cursor) {
      // All ten names must be in the projection, since getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing one.
      final int colLocationPsid = cursor.getColumnIndexOrThrow("location_psid");
      final int colSynced = cursor.getColumnIndexOrThrow("synced");
      final int colUpdatedAt = cursor.getColumnIndexOrThrow("updated_at");
      final int colEmployeeId = cursor.getColumnIndexOrThrow("employee_id");
      final int colEmployeePsid = cursor.getColumnIndexOrThrow("employee_psid");
      final int colCreatedAt = cursor.getColumnIndexOrThrow("created_at");
      final int colActive = cursor.getColumnIndexOrThrow("active");
      final int colPsid = cursor.getColumnIndexOrThrow("psid");
      final int colId = cursor.getColumnIndexOrThrow("id");
      final int colLocationId = cursor.getColumnIndexOrThrow("location_id");

      SyncLinkage syncLinkage = new SyncLinkage();

      if (colLocationPsid >= 0) {
        
        
        // location_psid and location_id, like employee_psid and employee_id, are separate long
        // columns, each read into its own setter.
        syncLinkage.setLocationPsid(cursor.getLong(colLocationPsid));
      }
      if (colSynced >= 0) {
        
        
        syncLinkage.setSynced(cursor.getInt(colSynced));
      }
      if (colUpdatedAt >= 0) {
        
        
        // updated_at is a long in both directions, here and in the builder's updatedAt, while
        // created_at travels as a String.
        syncLinkage.setUpdatedAt(cursor.getLong(colUpdatedAt));
      }
      if (colEmployeeId >= 0) {
        
        
        syncLinkage.setEmployeeId(cursor.getLong(colEmployeeId));
      }
      if (colEmployeePsid >= 0) {
        
        
        // The setter and the builder method are spelled employePsid, but the column is
        // employee_psid.
        syncLinkage.setEmployePsid(cursor.getLong(colEmployeePsid));
      }
      if (colCreatedAt >= 0) {
        
        
        syncLinkage.setCreatedAt(cursor.getString(colCreatedAt));
      }
      if (colActive >= 0) {
        
        
        // active, like synced, is read as an int, not a boolean.
        syncLinkage.setActive(cursor.getInt(colActive));
      }
      if (colPsid >= 0) {
        
        
        syncLinkage.setPsid(cursor.getLong(colPsid));
      }
      if (colId >= 0) {
        
        
        syncLinkage.setId(cursor.getLong(colId));
      }
      if (colLocationId >= 0) {
        
        
        syncLinkage.setLocationId(cursor.getLong(colLocationId));
      }
      return syncLinkage;
    }
  };

  private SyncLinkageMapper() { }

  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      this.contentValues = new ContentValues();
    }

    /**
     * Returns the live ContentValues held by this builder, so later chained calls keep changing
     * the same object.
     */
    public ContentValues build() {
      return contentValues;
    }

    /**
     * Each setter returns this, so calls chain. Putting the same key twice keeps only the last
     * value, including a NULL from the AsNull variant.
     */
    public ContentValuesBuilder locationPsid(final long location_psid) {
      contentValues.put("location_psid", location_psid);
      return this;
    }

    /**
     * Writes SQL NULL for location_psid; leaving the method uncalled instead omits the column from
     * the values.
     */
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

    public ContentValuesBuilder updatedAt(final long updated_at) {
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

    /**
     * Accepts any int, and the mapper reads it back unchanged with getInt.
     */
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

    /**
     * locationId pairs with locationPsid, but setting one does not set the other.
     */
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
