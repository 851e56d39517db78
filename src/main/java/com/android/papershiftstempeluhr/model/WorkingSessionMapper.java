/*
 * Converts between WorkingSession objects and rows of its table. MAPPER is an RxJava Func1 that
 * reads the cursor's current row into a new WorkingSession. ContentValuesBuilder collects column
 * values for inserts and updates, one chained call per column. Both sides take their column names
 * from the WorkingSession constants. The builder starts empty, so only columns that were set,
 * either to a value or to an explicit null, appear in the result.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Only holds static members; the private constructor stops instances from being created.
 */
public final class WorkingSessionMapper {
  private WorkingSessionMapper() {
  }

  /**
   * Reads the row the cursor is already on and never moves the cursor, so the caller handles
   * positioning. getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so
   * the query's projection must include all 22 columns listed here, or the call fails before any
   * field is set.
   */
  public static final Func1<Cursor, WorkingSession> MAPPER = new Func1<Cursor, WorkingSession>() {
    @Override
    public WorkingSession call(Cursor cursor) {
      final int ACTUALSTARTSAT_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_ACTUAL_STARTS_AT);
      final int STARTSAT_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_STARTS_AT);
      final int LASTSYNCEDAT_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_LAST_SYNCED_AT);
      final int AUTO_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_AUTO);
      final int TAGIDS_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_TAG_IDS);
      final int SYNCED_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_SYNCED);
      final int LIMITED_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_LIMITED);
      final int IS_CONFIRMED_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_IS_CONFIRMED);
      final int CREATEDAT_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_CREATED_AT);
      final int PSID_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_PSID);
      final int ENDSIGNATUREPATH_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_END_SIGNATURE_PATH);
      final int LOCATIONID_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_LOCATION_ID);
      final int CURRENTBREAKID_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_CURRENT_BREAK_ID);
      final int MOBILESTAMP_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_MOBILE_STAMP);
      final int UPDATEDAT_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_UPDATED_AT);
      final int ACTUALENDSAT_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_ACTUAL_ENDS_AT);
      final int SERVERERRORMSG_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_SERVER_ERROR_MSG);
      final int EMPLOYEEID_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_EMPLOYEE_ID);
      final int SECUREID_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_SECURE_ID);
      final int ID_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_ID);
      final int ENDSAT_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_ENDS_AT);
      final int STARTINGSIGNATURE_INDEX = cursor.getColumnIndexOrThrow(WorkingSession.COL_STARTING_SIGNATURE_PATH);

      // Fields this mapper does not read keep their defaults: breaks stays an empty list and
      // unableToSync stays false.
      WorkingSession value = new WorkingSession();
      if (ACTUALSTARTSAT_INDEX >= 0) {
        // actual_starts_at is read as a long, like the other time and id columns; no unit
        // conversion is applied.
        value.setActualStartsAt(cursor.getLong(ACTUALSTARTSAT_INDEX));
      }
      if (STARTSAT_INDEX >= 0) {
        value.setStartsAt(cursor.getLong(STARTSAT_INDEX));
      }
      if (LASTSYNCEDAT_INDEX >= 0) {
        value.setLastSyncedAt(cursor.getLong(LASTSYNCEDAT_INDEX));
      }
      if (AUTO_INDEX >= 0) {
        value.setAuto(cursor.getInt(AUTO_INDEX));
      }
      if (TAGIDS_INDEX >= 0) {
        // tag_ids is copied as one string, exactly as stored; it is not split here.
        value.setTag_ids(cursor.getString(TAGIDS_INDEX));
      }
      if (SYNCED_INDEX >= 0) {
        value.setSynced(cursor.getInt(SYNCED_INDEX));
      }
      if (LIMITED_INDEX >= 0) {
        value.setLimited(cursor.getInt(LIMITED_INDEX));
      }
      if (IS_CONFIRMED_INDEX >= 0) {
        // Feeds setConfirmed, because the field's getter is isConfirmed() and returns the int.
        value.setConfirmed(cursor.getInt(IS_CONFIRMED_INDEX));
      }
      if (CREATEDAT_INDEX >= 0) {
        value.setCreatedAt(cursor.getLong(CREATEDAT_INDEX));
      }
      if (PSID_INDEX >= 0) {
        // psid is the value WorkingSession.equals and hashCode rely on, so rows read with the same
        // psid compare equal.
        value.setPsId(cursor.getLong(PSID_INDEX));
      }
      if (ENDSIGNATUREPATH_INDEX >= 0) {
        value.setEndSignaturePath(cursor.getString(ENDSIGNATUREPATH_INDEX));
      }
      if (LOCATIONID_INDEX >= 0) {
        value.setLocationId(cursor.getLong(LOCATIONID_INDEX));
      }
      if (CURRENTBREAKID_INDEX >= 0) {
        value.setCurrentBreakId(cursor.getLong(CURRENTBREAKID_INDEX));
      }
      if (MOBILESTAMP_INDEX >= 0) {
        // mobile_stamp is stored as an integer. Only exactly 1 gives true; 0 or any other number
        // gives false.
        value.setMobileStamp(cursor.getInt(MOBILESTAMP_INDEX) == 1);
      }
      if (UPDATEDAT_INDEX >= 0) {
        value.setUpdatedAt(cursor.getLong(UPDATEDAT_INDEX));
      }
      if (ACTUALENDSAT_INDEX >= 0) {
        value.setActualEndsAt(cursor.getLong(ACTUALENDSAT_INDEX));
      }
      if (SERVERERRORMSG_INDEX >= 0) {
        value.setServerErrorMsg(cursor.getString(SERVERERRORMSG_INDEX));
      }
      if (EMPLOYEEID_INDEX >= 0) {
        value.setEmployeeId(cursor.getLong(EMPLOYEEID_INDEX));
      }
      if (SECUREID_INDEX >= 0) {
        value.setSecureId(cursor.getString(SECUREID_INDEX));
      }
      if (ID_INDEX >= 0) {
        // The row's own id is read near the end, but order does not matter here because each
        // setter writes its own field.
        value.setId(cursor.getLong(ID_INDEX));
      }
      if (ENDSAT_INDEX >= 0) {
        value.setEndsAt(cursor.getLong(ENDSAT_INDEX));
      }
      if (STARTINGSIGNATURE_INDEX >= 0) {
        // Reads starting_signature_path into startSignaturePath, the field Gson names
        // start_signature_id.
        value.setStartSignaturePath(cursor.getString(STARTINGSIGNATURE_INDEX));
      }
      return value;
    }
  };

  /**
   * Each call returns a fresh builder with its own empty ContentValues, so separate writes share
   * no state.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * Wraps one ContentValues. Every setter returns this, so calls chain, and build() ends the
   * chain.
   */
  public static class ContentValuesBuilder {
    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    /**
     * Returns the builder's own ContentValues, not a copy, so calling setters after build() still
     * changes the object already returned.
     */
    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder actualStartsAt(final long actualStartsAt) {
      // put replaces any earlier value under the same key, so if a column is set twice the last
      // call wins. This holds for every setter in the builder.
      contentValues.put(WorkingSession.COL_ACTUAL_STARTS_AT, actualStartsAt);
      return this;
    }

    public ContentValuesBuilder actualStartsAtAsNull() {
      // Stores an explicit NULL for the column. This differs from never calling the setter: an
      // update then writes NULL, while a column left out keeps its stored value.
      contentValues.putNull(WorkingSession.COL_ACTUAL_STARTS_AT);
      return this;
    }

    public ContentValuesBuilder startsAt(final long startsAt) {
      contentValues.put(WorkingSession.COL_STARTS_AT, startsAt);
      return this;
    }

    public ContentValuesBuilder startsAtAsNull() {
      contentValues.putNull(WorkingSession.COL_STARTS_AT);
      return this;
    }

    public ContentValuesBuilder lastSyncedAt(final long lastSyncedAt) {
      contentValues.put(WorkingSession.COL_LAST_SYNCED_AT, lastSyncedAt);
      return this;
    }

    public ContentValuesBuilder lastSyncedAtAsNull() {
      contentValues.putNull(WorkingSession.COL_LAST_SYNCED_AT);
      return this;
    }

    public ContentValuesBuilder auto(final int auto) {
      // Takes the raw int. The WorkingSession constants AUTO and NOT_AUTO give the values the
      // class defines for this column.
      contentValues.put(WorkingSession.COL_AUTO, auto);
      return this;
    }

    public ContentValuesBuilder autoAsNull() {
      contentValues.putNull(WorkingSession.COL_AUTO);
      return this;
    }

    public ContentValuesBuilder tag_ids(final String tagIds) {
      // Writes the column named tag_ids. The parameter is tagIds, but the method keeps the field's
      // underscore name.
      contentValues.put(WorkingSession.COL_TAG_IDS, tagIds);
      return this;
    }

    public ContentValuesBuilder tag_idsAsNull() {
      contentValues.putNull(WorkingSession.COL_TAG_IDS);
      return this;
    }

    public ContentValuesBuilder synced(final int synced) {
      // Takes the raw int; SYNCED, NOT_SYNCED and DELETED in WorkingSession are the defined
      // values.
      contentValues.put(WorkingSession.COL_SYNCED, synced);
      return this;
    }

    public ContentValuesBuilder syncedAsNull() {
      contentValues.putNull(WorkingSession.COL_SYNCED);
      return this;
    }

    public ContentValuesBuilder limited(final int limited) {
      // Takes the raw int; LIMITED and NOT_LIMITED in WorkingSession are the defined values.
      contentValues.put(WorkingSession.COL_LIMITED, limited);
      return this;
    }

    public ContentValuesBuilder limitedAsNull() {
      contentValues.putNull(WorkingSession.COL_LIMITED);
      return this;
    }

    public ContentValuesBuilder confirmed(final int confirmed) {
      // Writes the is_confirmed column, which MAPPER reads back through setConfirmed.
      contentValues.put(WorkingSession.COL_IS_CONFIRMED, confirmed);
      return this;
    }

    public ContentValuesBuilder confirmedAsNull() {
      contentValues.putNull(WorkingSession.COL_IS_CONFIRMED);
      return this;
    }

    public ContentValuesBuilder createdAt(final long createdAt) {
      contentValues.put(WorkingSession.COL_CREATED_AT, createdAt);
      return this;
    }

    public ContentValuesBuilder createdAtAsNull() {
      contentValues.putNull(WorkingSession.COL_CREATED_AT);
      return this;
    }

    public ContentValuesBuilder psId(final long psId) {
      // Sets psid, the value WorkingSession uses for equality.
      contentValues.put(WorkingSession.COL_PSID, psId);
      return this;
    }

    public ContentValuesBuilder psIdAsNull() {
      contentValues.putNull(WorkingSession.COL_PSID);
      return this;
    }

    public ContentValuesBuilder endSignaturePath(final String endSignaturePath) {
      contentValues.put(WorkingSession.COL_END_SIGNATURE_PATH, endSignaturePath);
      return this;
    }

    public ContentValuesBuilder endSignaturePathAsNull() {
      contentValues.putNull(WorkingSession.COL_END_SIGNATURE_PATH);
      return this;
    }

    public ContentValuesBuilder locationId(final long locationId) {
      contentValues.put(WorkingSession.COL_LOCATION_ID, locationId);
      return this;
    }

    public ContentValuesBuilder locationIdAsNull() {
      contentValues.putNull(WorkingSession.COL_LOCATION_ID);
      return this;
    }

    public ContentValuesBuilder currentBreakId(final long currentBreakId) {
      contentValues.put(WorkingSession.COL_CURRENT_BREAK_ID, currentBreakId);
      return this;
    }

    public ContentValuesBuilder currentBreakIdAsNull() {
      contentValues.putNull(WorkingSession.COL_CURRENT_BREAK_ID);
      return this;
    }

    public ContentValuesBuilder mobileStamp(final boolean mobileStamp) {
      // SQLite stores a Boolean as 1 or 0, and 1 is exactly what MAPPER turns back into true.
      contentValues.put(WorkingSession.COL_MOBILE_STAMP, mobileStamp);
      return this;
    }

    public ContentValuesBuilder mobileStampAsNull() {
      contentValues.putNull(WorkingSession.COL_MOBILE_STAMP);
      return this;
    }

    public ContentValuesBuilder updatedAt(final long updatedAt) {
      contentValues.put(WorkingSession.COL_UPDATED_AT, updatedAt);
      return this;
    }

    public ContentValuesBuilder updatedAtAsNull() {
      contentValues.putNull(WorkingSession.COL_UPDATED_AT);
      return this;
    }

    public ContentValuesBuilder actualEndsAt(final long actualEndsAt) {
      contentValues.put(WorkingSession.COL_ACTUAL_ENDS_AT, actualEndsAt);
      return this;
    }

    public ContentValuesBuilder actualEndsAtAsNull() {
      contentValues.putNull(WorkingSession.COL_ACTUAL_ENDS_AT);
      return this;
    }

    public ContentValuesBuilder serverErrorMsg(final String serverErrorMsg) {
      contentValues.put(WorkingSession.COL_SERVER_ERROR_MSG, serverErrorMsg);
      return this;
    }

    public ContentValuesBuilder serverErrorMsgAsNull() {
      contentValues.putNull(WorkingSession.COL_SERVER_ERROR_MSG);
      return this;
    }

    public ContentValuesBuilder employeeId(final long employeeId) {
      contentValues.put(WorkingSession.COL_EMPLOYEE_ID, employeeId);
      return this;
    }

    public ContentValuesBuilder employeeIdAsNull() {
      contentValues.putNull(WorkingSession.COL_EMPLOYEE_ID);
      return this;
    }

    public ContentValuesBuilder secureId(final String secureId) {
      contentValues.put(WorkingSession.COL_SECURE_ID, secureId);
      return this;
    }

    public ContentValuesBuilder secureIdAsNull() {
      contentValues.putNull(WorkingSession.COL_SECURE_ID);
      return this;
    }

    public ContentValuesBuilder id(final long id) {
      // Puts the row's id into the values like any other column; leave it out to let the table
      // assign it.
      contentValues.put(WorkingSession.COL_ID, id);
      return this;
    }

    public ContentValuesBuilder idAsNull() {
      contentValues.putNull(WorkingSession.COL_ID);
      return this;
    }

    public ContentValuesBuilder endsAt(final long endsAt) {
      contentValues.put(WorkingSession.COL_ENDS_AT, endsAt);
      return this;
    }

    public ContentValuesBuilder endsAtAsNull() {
      contentValues.putNull(WorkingSession.COL_ENDS_AT);
      return this;
    }

    public ContentValuesBuilder startSignaturePath(final String startSignaturePath) {
      // Writes the starting_signature_path column; the method is named after the field, not the
      // column.
      contentValues.put(WorkingSession.COL_STARTING_SIGNATURE_PATH, startSignaturePath);
      return this;
    }

    public ContentValuesBuilder startSignaturePathAsNull() {
      contentValues.putNull(WorkingSession.COL_STARTING_SIGNATURE_PATH);
      return this;
    }
  }
}
