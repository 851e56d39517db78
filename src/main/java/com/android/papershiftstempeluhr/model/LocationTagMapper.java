/*
 * Maps tag rows to LocationTag objects and builds ContentValues for writing them back. Unlike the
 * Enterprise and Location mappers, it takes every column name from LocationTag's COL_ constants.
 * Renaming a constant therefore moves the reader, the writer and the model together. MAPPER reads
 * one row per call, and each builder from contentValues collects the columns for one write.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class LocationTagMapper {
    public static final Func1<Cursor, LocationTag> MAPPER = new Func1<Cursor, LocationTag>() {
        @Override
        public LocationTag call(Cursor cursor) {
            // getColumnIndexOrThrow throws if any of the five columns is absent from the cursor,
            // so a partial projection fails here before any field is set.
            int colIndexPsid = cursor.getColumnIndexOrThrow(LocationTag.COL_PSID);
            int colIndexId = cursor.getColumnIndexOrThrow(LocationTag.COL_ID);
            int colIndexTitle = cursor.getColumnIndexOrThrow(LocationTag.COL_TITLE);
            int colIndexLocationId = cursor.getColumnIndexOrThrow(LocationTag.COL_LOCATION_ID);
            // enabled is read with getInt to match the int that the enabled builder method stores,
            // e.g. LocationTag.ENABLED as 1.
            int colIndexEnabled = cursor.getColumnIndexOrThrow(LocationTag.COL_ENABLED);
            LocationTag modelObject = new LocationTag();
            if (colIndexPsid >= 0) {
                // Reads only the current row; the caller moves the cursor between calls.
                modelObject.setPsid(cursor.getLong(colIndexPsid));
            }
            if (colIndexId >= 0) {
                modelObject.setId(cursor.getLong(colIndexId));
            }
            if (colIndexTitle >= 0) {
                modelObject.setTitle(cursor.getString(colIndexTitle));
            }
            if (colIndexLocationId >= 0) {
                modelObject.setLocationId(cursor.getLong(colIndexLocationId));
            }
            if (colIndexEnabled >= 0) {
                modelObject.setEnabled(cursor.getInt(colIndexEnabled));
            }
            return modelObject;
        }
    };

    private LocationTagMapper() {
    }

    /**
     * Each write should start from its own builder, because builders keep every value put into
     * them.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        /**
         * Only keys that were set appear in the result, so an update changes just those columns.
         * The later of two calls on one key wins.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        public ContentValues build() {
            // The caller receives this same object, not a copy, so later builder calls still
            // modify it.
            return contentValues;
        }

        public ContentValuesBuilder psid(final long value) {
            contentValues.put(LocationTag.COL_PSID, value);
            return this;
        }

        public ContentValuesBuilder psidAsNull() {
            contentValues.putNull(LocationTag.COL_PSID);
            return this;
        }

        public ContentValuesBuilder id(final long value) {
            contentValues.put(LocationTag.COL_ID, value);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull(LocationTag.COL_ID);
            return this;
        }

        public ContentValuesBuilder title(final String value) {
            contentValues.put(LocationTag.COL_TITLE, value);
            return this;
        }

        public ContentValuesBuilder titleAsNull() {
            contentValues.putNull(LocationTag.COL_TITLE);
            return this;
        }

        public ContentValuesBuilder locationId(final long value) {
            contentValues.put(LocationTag.COL_LOCATION_ID, value);
            return this;
        }

        public ContentValuesBuilder locationIdAsNull() {
            contentValues.putNull(LocationTag.COL_LOCATION_ID);
            return this;
        }

        public ContentValuesBuilder enabled(final int value) {
            // Stores whatever int it is given; nothing limits it to ENABLED or NOT_ENABLED.
            contentValues.put(LocationTag.COL_ENABLED, value);
            return this;
        }

        public ContentValuesBuilder enabledAsNull() {
            contentValues.putNull(LocationTag.COL_ENABLED);
            return this;
        }
    }
}
