/*
 * Converts between database rows and Enterprise objects in both directions. MAPPER reads the row a
 * Cursor currently points at and fills a new Enterprise through its setters. The nested builder
 * goes the other way, collecting column values into a ContentValues for an insert or update. Both
 * sides spell the same eight column names as literals, so renaming a column means changing it in
 * the mapper, the builder and the table together.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class EnterpriseMapper {

    /**
     * Exposed as an RxJava Func1 so it can be passed wherever a Cursor-to-object function is
     * expected; it keeps no state between calls and can be shared.
     */
    public static final Func1<Cursor, Enterprise> MAPPER = new Func1<Cursor, Enterprise>() {
        @Override
        public Enterprise call(Cursor cursor) {
            // Column indexes are looked up again on every call, that is once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException for a name missing from the
            // cursor, so the query must select all eight columns.
            int colIndexLastSyncedAt = cursor.getColumnIndexOrThrow("last_synced_at");
            int colIndexPhone = cursor.getColumnIndexOrThrow("phone");
            int colIndexName = cursor.getColumnIndexOrThrow("name");
            int colIndexCreatedAt = cursor.getColumnIndexOrThrow("created_at");
            int colIndexPsid = cursor.getColumnIndexOrThrow("psid");
            int colIndexId = cursor.getColumnIndexOrThrow("id");
            int colIndexModifiedAt = cursor.getColumnIndexOrThrow("modified_at");
            int colIndexReferralToken = cursor.getColumnIndexOrThrow("referral_token");
            Enterprise modelObject = new Enterprise();
            if (colIndexLastSyncedAt >= 0) {
                // Reads only the cursor's current position and never moves it; the caller
                // positions the cursor, for example with moveToNext, before each call.
                modelObject.setLastSyncedAt(cursor.getLong(colIndexLastSyncedAt));
            }
            if (colIndexPhone >= 0) {
                modelObject.setPhone(cursor.getString(colIndexPhone));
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
            if (colIndexModifiedAt >= 0) {
                modelObject.setModifiedAt(cursor.getLong(colIndexModifiedAt));
            }
            if (colIndexReferralToken >= 0) {
                modelObject.setReferral_token(cursor.getString(colIndexReferralToken));
            }
            return modelObject;
        }
    };

    private EnterpriseMapper() {
    }

    /**
     * Each call returns a fresh, empty builder, so values set for one write never carry over into
     * the next.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        /**
         * Holds only the columns whose setter was called, so an update built from it changes just
         * those columns. Setting a key twice, or calling a setter and then its AsNull partner,
         * keeps only the last value.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Returns the builder's own instance rather than a copy, so setters called after build
         * still change what was handed out.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder lastSyncedAt(final long value) {
            contentValues.put("last_synced_at", value);
            return this;
        }

        /**
         * Stores an explicit SQL NULL. Never calling lastSyncedAt instead leaves the key absent,
         * so the column keeps its default on insert and stays unchanged on update.
         */
        public ContentValuesBuilder lastSyncedAtAsNull() {
            contentValues.putNull("last_synced_at");
            return this;
        }

        public ContentValuesBuilder phone(final String value) {
            contentValues.put("phone", value);
            return this;
        }

        public ContentValuesBuilder phoneAsNull() {
            contentValues.putNull("phone");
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

        public ContentValuesBuilder modifiedAt(final long value) {
            contentValues.put("modified_at", value);
            return this;
        }

        public ContentValuesBuilder modifiedAtAsNull() {
            contentValues.putNull("modified_at");
            return this;
        }

        public ContentValuesBuilder referral_token(final String value) {
            contentValues.put("referral_token", value);
            return this;
        }

        public ContentValuesBuilder referral_tokenAsNull() {
            contentValues.putNull("referral_token");
            return this;
        }
    }
}
