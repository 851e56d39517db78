/*
 * Converts between rows of the break table and Break objects in both directions. MAPPER is an
 * RxJava Func1 that copies the cursor's current row into a new Break. It never moves the cursor,
 * so the caller positions it first. contentValues() starts a fluent ContentValuesBuilder whose
 * setters write the same column names MAPPER reads, so a Break written through the builder can be
 * read back column for column.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class BreakMapper {

    /**
     * Keeps nothing between calls: each call builds a fresh Break from the current row alone.
     */
    public static final Func1<Cursor, Break> MAPPER = new Func1<Cursor, Break>() {
        @Override
        public Break call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing. The
            // query's projection must therefore include all twelve columns looked up here, and a
            // narrower select fails here before any Break is built.
            int lastSyncedAtIndex = cursor.getColumnIndexOrThrow("last_synced_at");
            int startsIndex = cursor.getColumnIndexOrThrow("starts_at");
            int updatedAtIndex = cursor.getColumnIndexOrThrow("updated_at");
            int pauseTimeIndex = cursor.getColumnIndexOrThrow("pause_time");
            int workingSessionIdIndex = cursor.getColumnIndexOrThrow("working_session_id");
            int createdAtIndex = cursor.getColumnIndexOrThrow("created_at");
            int secureIdIndex = cursor.getColumnIndexOrThrow("secure_id");
            int psidIndex = cursor.getColumnIndexOrThrow("psid");
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int endsIndex = cursor.getColumnIndexOrThrow("ends_at");
            // The start column is "starting_signature_path" while the end column is
            // "end_signature_path"; the builder keys below must use exactly these spellings.
            int startSignaturePathIndex = cursor.getColumnIndexOrThrow("starting_signature_path");
            int endSignaturePathIndex = cursor.getColumnIndexOrThrow("end_signature_path");
            Break breakModel = new Break();
            // Each value is fetched by its own index, so the order of columns in the query does
            // not matter, only their names.
            if (lastSyncedAtIndex >= 0) {
                breakModel.setLastSyncedAt(cursor.getLong(lastSyncedAtIndex));
            }
            if (startsIndex >= 0) {
                breakModel.setStarts(cursor.getLong(startsIndex));
            }
            if (updatedAtIndex >= 0) {
                breakModel.setUpdatedAt(cursor.getLong(updatedAtIndex));
            }
            if (pauseTimeIndex >= 0) {
                breakModel.setPauseTime(cursor.getLong(pauseTimeIndex));
            }
            if (workingSessionIdIndex >= 0) {
                breakModel.setWorkingSessionId(cursor.getLong(workingSessionIdIndex));
            }
            if (createdAtIndex >= 0) {
                breakModel.setCreatedAt(cursor.getLong(createdAtIndex));
            }
            // secure_id and the two signature paths are read as text; every other column is read
            // with getLong.
            if (secureIdIndex >= 0) {
                breakModel.setSecureId(cursor.getString(secureIdIndex));
            }
            if (psidIndex >= 0) {
                breakModel.setPsid(cursor.getLong(psidIndex));
            }
            if (idIndex >= 0) {
                breakModel.setId(cursor.getLong(idIndex));
            }
            if (endsIndex >= 0) {
                breakModel.setEnds(cursor.getLong(endsIndex));
            }
            if (startSignaturePathIndex >= 0) {
                breakModel.setStartSignaturePath(cursor.getString(startSignaturePathIndex));
            }
            if (endSignaturePathIndex >= 0) {
                breakModel.setEndSignaturePath(cursor.getString(endSignaturePathIndex));
            }
            // The returned Break carries only what this row held; nothing else is consulted.
            return breakModel;
        }
    };

    /**
     * The private constructor keeps the class from being instantiated outside itself; it is used
     * through MAPPER and contentValues().
     */
    private BreakMapper() {

    }

    /**
     * Each call returns a new builder with its own empty ContentValues, so two writes never share
     * entries.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Every setter stores one column and returns this so calls chain, e.g.
     * contentValues().starts(t).pauseTime(p).build(). Only the columns that were set appear in the
     * result. An ...AsNull() call puts an explicit null entry, which differs from leaving the key
     * out.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own ContentValues rather than a copy, so setters called after
         * build() still change the object already handed out.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder lastSyncedAt(final long value) {
            contentValues.put("last_synced_at", value);
            return this;
        }

        /**
         * ContentValues holds one value per key. A later lastSyncedAt(value) replaces this null,
         * and in general the last call for a key wins.
         */
        public ContentValuesBuilder lastSyncedAtAsNull() {
            contentValues.putNull("last_synced_at");
            return this;
        }

        /**
         * The Java name starts maps to the column "starts_at", and ends maps to "ends_at",
         * matching what MAPPER reads.
         */
        public ContentValuesBuilder starts(final long value) {
            contentValues.put("starts_at", value);
            return this;
        }

        public ContentValuesBuilder startsAsNull() {
            contentValues.putNull("starts_at");
            return this;
        }

        public ContentValuesBuilder updatedAt(final long value) {
            contentValues.put("updated_at", value);
            return this;
        }

        public ContentValuesBuilder updatedAtAsNull() {
            contentValues.putNull("updated_at");
            return this;
        }

        public ContentValuesBuilder pauseTime(final long value) {
            contentValues.put("pause_time", value);
            return this;
        }

        public ContentValuesBuilder pauseTimeAsNull() {
            contentValues.putNull("pause_time");
            return this;
        }

        public ContentValuesBuilder workingSessionId(final long value) {
            contentValues.put("working_session_id", value);
            return this;
        }

        public ContentValuesBuilder workingSessionIdAsNull() {
            contentValues.putNull("working_session_id");
            return this;
        }

        public ContentValuesBuilder createdAt(final long value) {
            contentValues.put("created_at", value);
            return this;
        }

        public ContentValuesBuilder createdAtAsNull() {
            contentValues.putNull("created_at");
            return this;
        }

        /**
         * Takes a String to match MAPPER's getString read of secure_id.
         */
        public ContentValuesBuilder secureId(final String value) {
            contentValues.put("secure_id", value);
            return this;
        }

        public ContentValuesBuilder secureIdAsNull() {
            contentValues.putNull("secure_id");
            return this;
        }

        public ContentValuesBuilder psid(final long value) {
            contentValues.put("psid", value);
            return this;
        }

        public ContentValuesBuilder psidAsNull() {
            contentValues.putNull("psid");
            return this;
        }

        public ContentValuesBuilder id(final long value) {
            contentValues.put("id", value);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder ends(final long value) {
            contentValues.put("ends_at", value);
            return this;
        }

        public ContentValuesBuilder endsAsNull() {
            contentValues.putNull("ends_at");
            return this;
        }

        /**
         * Writes under "starting_signature_path", the key MAPPER reads for startSignaturePath.
         */
        public ContentValuesBuilder startSignaturePath(final String value) {
            contentValues.put("starting_signature_path", value);
            return this;
        }

        public ContentValuesBuilder startSignaturePathAsNull() {
            contentValues.putNull("starting_signature_path");
            return this;
        }

        public ContentValuesBuilder endSignaturePath(final String value) {
            contentValues.put("end_signature_path", value);
            return this;
        }

        public ContentValuesBuilder endSignaturePathAsNull() {
            contentValues.putNull("end_signature_path");
            return this;
        }


    }
}
