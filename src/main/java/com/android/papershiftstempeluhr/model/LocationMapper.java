/*
 * Maps Location rows to objects and back, using the same pattern as the other mappers in this
 * package. MAPPER copies seven columns from the cursor's current row into a new Location.
 * ContentValuesBuilder gathers any subset of those columns into one ContentValues for a write. The
 * column names are literals in both halves, so the reader and the writer must stay spelled alike.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class LocationMapper {

    public static final Func1<Cursor, Location> MAPPER = new Func1<Cursor, Location>() {
        @Override
        public Location call(Cursor cursor) {
            // All seven names must be in the cursor's projection, because getColumnIndexOrThrow
            // throws instead of returning -1 when one is missing.
            int colIndexLastSyncedAt = cursor.getColumnIndexOrThrow("last_synced_at");
            int colIndexName = cursor.getColumnIndexOrThrow("name");
            int colIndexCreatedAt = cursor.getColumnIndexOrThrow("created_at");
            int colIndexPsid = cursor.getColumnIndexOrThrow("psid");
            int colIndexId = cursor.getColumnIndexOrThrow("id");
            // The updated-at value is read from the column literally named "updatd_at", the same
            // string that updatedAt writes. The two halves agree with each other, and that exact
            // name must also exist in the table.
            int colIndexUpdatedAt = cursor.getColumnIndexOrThrow("updatd_at");
            int colIndexEnterpriseId = cursor.getColumnIndexOrThrow("enterprise_id");
            Location modelObject = new Location();
            if (colIndexLastSyncedAt >= 0) {
                modelObject.setLastSyncedAt(cursor.getLong(colIndexLastSyncedAt));
            }
            if (colIndexName >= 0) {
                modelObject.setName(cursor.getString(colIndexName));
            }
            if (colIndexCreatedAt >= 0) {
                modelObject.setCreatedAt(cursor.getLong(colIndexCreatedAt));
            }
            if (colIndexPsid >= 0) {
                modelObject.setPsid(cursor.getLong(colIndexPsid));
            }
            if (colIndexId >= 0) {
                modelObject.setId(cursor.getLong(colIndexId));
            }
            if (colIndexUpdatedAt >= 0) {
                modelObject.setUpdatedAt(cursor.getLong(colIndexUpdatedAt));
            }
            if (colIndexEnterpriseId >= 0) {
                // enterprise_id is copied as a plain long; no Enterprise row is loaded or checked
                // here.
                modelObject.setEnterpriseId(cursor.getLong(colIndexEnterpriseId));
            }
            return modelObject;
        }
    };

    private LocationMapper() {
    }

    /**
     * A new builder per call keeps each write's column set separate.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        /**
         * Acts as a map from column name to value: each put replaces any earlier value for that
         * key, and putNull records an explicit NULL rather than removing the key.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Returns the live instance, so a builder should not be reused after its values have been
         * passed to the database.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder lastSyncedAt(final long value) {
            contentValues.put("last_synced_at", value);
            return this;
        }

        public ContentValuesBuilder lastSyncedAtAsNull() {
            contentValues.putNull("last_synced_at");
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

        public ContentValuesBuilder updatedAt(final long value) {
            // Writes under "updatd_at" to match what MAPPER reads.
            contentValues.put("updatd_at", value);
            return this;
        }

        public ContentValuesBuilder updatedAtAsNull() {
            contentValues.putNull("updatd_at");
            return this;
        }

        public ContentValuesBuilder enterpriseId(final long value) {
            contentValues.put("enterprise_id", value);
            return this;
        }

        public ContentValuesBuilder enterpriseIdAsNull() {
            contentValues.putNull("enterprise_id");
            return this;
        }
    }
}
