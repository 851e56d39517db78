/*
 * Maps working-session-note rows to Note objects and back through Note's column constants. The
 * Java names and the column names do not line up one to one. COL_ID fills noteId, COL_WS_ID fills
 * workingSessionID, and COL_NOTE_WS_PSID fills workingSessionPSID. The builder methods follow the
 * same pairing, so a Note can be written with the builder and read back with MAPPER. MAPPER
 * handles one row per call, and each builder handles one write.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class NoteMapper {

    public static final Func1<Cursor, Note> MAPPER = new Func1<Cursor, Note>() {
        @Override
        public Note call(Cursor cursor) {
            // All six columns must be selected, since getColumnIndexOrThrow throws
            // IllegalArgumentException for any missing name.
            int colIndexContent = cursor.getColumnIndexOrThrow(Note.COL_CONTENT);
            int colIndexEmployeeID = cursor.getColumnIndexOrThrow(Note.COL_EMPLOYEE_ID);
            int colIndexPsid = cursor.getColumnIndexOrThrow(Note.COL_PSID);
            int colIndexId = cursor.getColumnIndexOrThrow(Note.COL_ID);
            int colIndexWorkingSessionID = cursor.getColumnIndexOrThrow(Note.COL_WS_ID);
            int colIndexWorkingSessionPSID = cursor.getColumnIndexOrThrow(Note.COL_NOTE_WS_PSID);
            Note modelObject = new Note();
            if (colIndexContent >= 0) {
                modelObject.setContent(cursor.getString(colIndexContent));
            }
            if (colIndexEmployeeID >= 0) {
                modelObject.setEmployeeID(cursor.getLong(colIndexEmployeeID));
            }
            if (colIndexPsid >= 0) {
                modelObject.setPsid(cursor.getLong(colIndexPsid));
            }
            // The row's id column becomes noteId, the local id, while psid is read separately from
            // its own column.
            if (colIndexId >= 0) {
                modelObject.setNoteId(cursor.getLong(colIndexId));
            }
            if (colIndexWorkingSessionID >= 0) {
                modelObject.setWorkingSessionID(cursor.getLong(colIndexWorkingSessionID));
            }
            // Reads the server-side session id from "note_working_session_psid", kept apart from
            // the local ws_id read above.
            if (colIndexWorkingSessionPSID >= 0) {
                modelObject.setWorkingSessionPSID(cursor.getLong(colIndexWorkingSessionPSID));
            }
            return modelObject;
        }
    };

    private NoteMapper() {
    }

    /**
     * A fresh builder per write keeps values from one note out of the next.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        /**
         * Works as a name-to-value map in which each put replaces the previous value for that key,
         * and putNull stores an explicit NULL.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        public ContentValues build() {
            // Hands out the internal instance itself, so further builder calls still change the
            // returned values.
            return contentValues;
        }

        public ContentValuesBuilder content(final String value) {
            contentValues.put(Note.COL_CONTENT, value);
            return this;
        }

        public ContentValuesBuilder contentAsNull() {
            contentValues.putNull(Note.COL_CONTENT);
            return this;
        }

        public ContentValuesBuilder employeeID(final long value) {
            contentValues.put(Note.COL_EMPLOYEE_ID, value);
            return this;
        }

        public ContentValuesBuilder employeeIDAsNull() {
            contentValues.putNull(Note.COL_EMPLOYEE_ID);
            return this;
        }

        public ContentValuesBuilder psid(final long value) {
            contentValues.put(Note.COL_PSID, value);
            return this;
        }

        public ContentValuesBuilder psidAsNull() {
            contentValues.putNull(Note.COL_PSID);
            return this;
        }

        public ContentValuesBuilder noteId(final long value) {
            // noteId writes to COL_ID, the same column MAPPER reads back into noteId.
            contentValues.put(Note.COL_ID, value);
            return this;
        }

        public ContentValuesBuilder noteIdAsNull() {
            contentValues.putNull(Note.COL_ID);
            return this;
        }

        public ContentValuesBuilder workingSessionID(final long value) {
            // workingSessionID targets ws_id, the local session id, not the PSID column.
            contentValues.put(Note.COL_WS_ID, value);
            return this;
        }

        public ContentValuesBuilder workingSessionIDAsNull() {
            contentValues.putNull(Note.COL_WS_ID);
            return this;
        }

        public ContentValuesBuilder workingSessionPSID(final long value) {
            contentValues.put(Note.COL_NOTE_WS_PSID, value);
            return this;
        }

        public ContentValuesBuilder workingSessionPSIDAsNull() {
            contentValues.putNull(Note.COL_NOTE_WS_PSID);
            return this;
        }
    }
}
