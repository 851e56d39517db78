/*
 * Converts between AutoPause objects and rows with the columns updated_at, name, created_at, id
 * and time. MAPPER copies the cursor's current row into a new AutoPause. The builder from
 * contentValues() collects column values for an insert or update and uses the same five column
 * names.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class AutoPauseMapper {

    private AutoPauseMapper() {
        // No instances.
    }

    /**
     * The cursor must already sit on a row. This reads that row without moving the cursor.
     */
    public static final Func1<Cursor, AutoPause> MAPPER = new Func1<Cursor, AutoPause>() {
        @Override
        public AutoPause call(Cursor cursor) {
            // A query that omits any of the five columns makes getColumnIndexOrThrow throw
            // IllegalArgumentException before the AutoPause is built.
            final int colUpdatedAt = cursor.getColumnIndexOrThrow("updated_at");
            final int colName = cursor.getColumnIndexOrThrow("name");
            final int colCreatedAt = cursor.getColumnIndexOrThrow("created_at");
            final int colId = cursor.getColumnIndexOrThrow("id");
            final int colTime = cursor.getColumnIndexOrThrow("time");
            final AutoPause pause = new AutoPause();
            if (colUpdatedAt >= 0) {
                pause.setUpdatedAt(cursor.getLong(colUpdatedAt));
            }
            if (colName >= 0) {
                pause.setName(cursor.getString(colName));
            }
            if (colCreatedAt >= 0) {
                pause.setCreatedAt(cursor.getLong(colCreatedAt));
            }
            if (colId >= 0) {
                pause.setId(cursor.getLong(colId));
            }
            if (colTime >= 0) {
                pause.setTime(cursor.getLong(colTime));
            }
            return pause;
        }
    };

    /**
     * Returns a new, empty builder on each call, so separate writes do not share values.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {

        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
            // Internal API.
        }

        /**
         * Hands back the builder's own ContentValues, so calls made after build() still alter it.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder updatedAt(final long value) {
            contentValues.put("updated_at", value);
            return this;
        }

        /**
         * Stores an explicit NULL for the column. Skipping the setter instead leaves the column
         * out of the values entirely.
         */
        public ContentValuesBuilder updatedAtAsNull() {
            contentValues.putNull("updated_at");
            return this;
        }


        public ContentValuesBuilder name(final String value) {
            contentValues.put("name", value);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull("name");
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


        public ContentValuesBuilder id(final long value) {
            contentValues.put("id", value);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }


        /**
         * Setting a column twice keeps only the later value, because ContentValues holds one entry
         * per key.
         */
        public ContentValuesBuilder time(final long value) {
            contentValues.put("time", value);
            return this;
        }

        public ContentValuesBuilder timeAsNull() {
            contentValues.putNull("time");
            return this;
        }
    }
}
