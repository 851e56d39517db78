/*
 * Converts rows of a pause table into WorkingSessionPause objects, and builds ContentValues for
 * writing them back. MAPPER reads one cursor row into a new object, while ContentValuesBuilder
 * collects column values for an insert or update. Both sides use the same six column names, so a
 * value the builder puts under a key is read back by MAPPER from that column. Apart from each
 * builder's own map, nothing is kept between calls.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class WorkingSessionPauseMapper {

    /**
     * Private, so the class is used only through its static members.
     */
    private WorkingSessionPauseMapper() {
    }

    /**
     * Reads whichever row the cursor is on now, so the caller must move the cursor to a row first.
     * Column indexes are looked up again on every call.
     */
    public static final Func1<Cursor, WorkingSessionPause> MAPPER = new Func1<Cursor, WorkingSessionPause>() {
        @Override
        public WorkingSessionPause call(Cursor cursor) {
            // All six columns must be in the query's projection. getColumnIndexOrThrow throws
            // IllegalArgumentException for a missing name, so a query that selects only some of
            // them fails here before any setter runs.
            int columnIndexStartsAt = cursor.getColumnIndexOrThrow("starts_at");
            int columnIndexSecureId = cursor.getColumnIndexOrThrow("secure_id");
            int columnIndexDestroy = cursor.getColumnIndexOrThrow("destroy");
            int columnIndexPsid = cursor.getColumnIndexOrThrow("psid");
            int columnIndexId = cursor.getColumnIndexOrThrow("id");
            int columnIndexEndsAt = cursor.getColumnIndexOrThrow("ends_at");

            WorkingSessionPause workingSessionPause = new WorkingSessionPause();

            if (columnIndexStartsAt >= 0) {
                workingSessionPause.setStartsAt(cursor.getLong(columnIndexStartsAt));
            }
            if (columnIndexSecureId >= 0) {
                workingSessionPause.setSecure_id(cursor.getString(columnIndexSecureId));
            }
            if (columnIndexDestroy >= 0) {
                workingSessionPause.setDestroy(cursor.getInt(columnIndexDestroy));
            }
            if (columnIndexPsid >= 0) {
                workingSessionPause.setPsid(cursor.getLong(columnIndexPsid));
            }
            if (columnIndexId >= 0) {
                workingSessionPause.setId(cursor.getLong(columnIndexId));
            }
            if (columnIndexEndsAt >= 0) {
                workingSessionPause.setEndsAt(cursor.getLong(columnIndexEndsAt));
            }

            return workingSessionPause;
        }
    };

    /**
     * Creates a new builder.
     */
    public static ContentValuesBuilder contentValues() {
        // Each call returns a builder with its own empty ContentValues, so two builders never
        // share columns.
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        /**
         * Each setter puts one key here. Putting the same key twice keeps only the last value, so
         * startsAt(5) followed by startsAtAsNull() stores null for starts_at.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Returns the collected content values.
         */
        public ContentValues build() {
            // Returns the builder's own map, not a copy, so setters called after build still
            // change the ContentValues already returned.
            return contentValues;
        }

        /**
         * Appends startsAt with set value
         */
        public ContentValuesBuilder startsAt(final long startsAt) {
            contentValues.put("starts_at", startsAt);
            return this;
        }

        /**
         * Appends startsAt with set value as null
         */
        public ContentValuesBuilder startsAtAsNull() {
            // Stores an explicit null. Leaving the key out instead would leave that column
            // untouched when the values are used for an update.
            contentValues.putNull("starts_at");
            return this;
        }

        /**
         * Appends secure_id with set value
         */
        public ContentValuesBuilder secure_id(final String secure_id) {
            contentValues.put("secure_id", secure_id);
            return this;
        }

        /**
         * Appends secure_id with set value as null
         */
        public ContentValuesBuilder secure_idAsNull() {
            contentValues.putNull("secure_id");
            return this;
        }

        /**
         * Appends destroy with set value
         */
        public ContentValuesBuilder destroy(final int destroy) {
            contentValues.put("destroy", destroy);
            return this;
        }

        /**
         * Appends destroy with set value as null
         */
        public ContentValuesBuilder destroyAsNull() {
            contentValues.putNull("destroy");
            return this;
        }

        /**
         * Appends psid with set value
         */
        public ContentValuesBuilder psid(final long psid) {
            contentValues.put("psid", psid);
            return this;
        }

        /**
         * Appends psid with set value as null
         */
        public ContentValuesBuilder psidAsNull() {
            contentValues.putNull("psid");
            return this;
        }

        /**
         * Appends id with set value
         */
        public ContentValuesBuilder id(final long id) {
            contentValues.put("id", id);
            return this;
        }

        /**
         * Appends id with set value as null
         */
        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        /**
         * Appends endsAt with set value
         */
        public ContentValuesBuilder endsAt(final long endsAt) {
            contentValues.put("ends_at", endsAt);
            return this;
        }

        /**
         * Appends endsAt with set value as null
         */
        public ContentValuesBuilder endsAtAsNull() {
            contentValues.putNull("ends_at");
            return this;
        }
    }
}
