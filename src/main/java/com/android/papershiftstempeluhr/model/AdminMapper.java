/*
 * Converts between Admin objects and rows of an admin table. MAPPER reads one row from a Cursor
 * the caller has already positioned, looks up every column by name and copies it into a new Admin.
 * The ContentValuesBuilder goes the other way, collecting column values for an insert or update,
 * and it is reached only through contentValues(). Both directions use the same column names, and
 * the username property maps to the "name" column in both.
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class AdminMapper {

    private AdminMapper() {
        // No instances.
    }

    /**
     * Reads only the cursor's current row and does not move the cursor. Callers step the cursor
     * themselves and apply this once per row.
     */
    public static final Func1<Cursor, Admin> MAPPER = new Func1<Cursor, Admin>() {
        @Override
        public Admin call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. A
            // query must therefore select all twelve of these columns before any field is set.
            final int colCurrentLocationId = cursor.getColumnIndexOrThrow("current_location_id");
            final int colLastSyncedAt = cursor.getColumnIndexOrThrow("last_synced_at");
            final int colPin = cursor.getColumnIndexOrThrow("pin");
            final int colUpdatedAt = cursor.getColumnIndexOrThrow("updated_at");
            final int colPhone = cursor.getColumnIndexOrThrow("phone");
            // The column is "name" while the Admin property is username. The builder's username()
            // writes the same column.
            final int colUsername = cursor.getColumnIndexOrThrow("name");
            final int colSessionKey = cursor.getColumnIndexOrThrow("session_key");
            final int colCreatedAt = cursor.getColumnIndexOrThrow("created_at");
            final int colPsid = cursor.getColumnIndexOrThrow("psid");
            final int colId = cursor.getColumnIndexOrThrow("id");
            final int colEnterpriseId = cursor.getColumnIndexOrThrow("enterprise_id");
            final int colEmail = cursor.getColumnIndexOrThrow("email");
            final Admin admin = new Admin();

            if (colCurrentLocationId >= 0) {
                admin.setCurrentLocationId(cursor.getLong(colCurrentLocationId));
            }
            if (colLastSyncedAt >= 0) {
                admin.setLastSyncedAt(cursor.getLong(colLastSyncedAt));
            }
            if (colPin >= 0) {
                admin.setPin(cursor.getString(colPin));
            }
            if (colUpdatedAt >= 0) {
                admin.setUpdatedAt(cursor.getLong(colUpdatedAt));
            }
            if (colPhone >= 0) {
                admin.setPhone(cursor.getString(colPhone));
            }
            if (colUsername >= 0) {
                admin.setUsername(cursor.getString(colUsername));
            }
            if (colSessionKey >= 0) {
                admin.setSessionKey(cursor.getString(colSessionKey));
            }
            if (colCreatedAt >= 0) {
                admin.setCreatedAt(cursor.getLong(colCreatedAt));
            }
            if (colPsid >= 0) {
                admin.setPsid(cursor.getLong(colPsid));
            }
            if (colId >= 0) {
                admin.setId(cursor.getLong(colId));
            }
            if (colEnterpriseId >= 0) {
                admin.setEnterpriseId(cursor.getLong(colEnterpriseId));
            }
            if (colEmail >= 0) {
                admin.setEmail(cursor.getString(colEmail));
            }
            // A new Admin is created for each row, so objects returned by earlier calls are never
            // changed by later ones.
            return admin;
        }
    };

    /**
     * Each call returns a fresh builder, so values collected for one insert never leak into the
     * next.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Collects column/value pairs. Setting the same column twice keeps the last value, and columns
     * never set are left out of the resulting ContentValues.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
            // Internal API.
        }

        /**
         * Returns the builder's own ContentValues instance, not a copy. Builder calls made after
         * build() still change what it returned.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder currentLocationId(final long value) {
            contentValues.put("current_location_id", value);
            return this;
        }

        /**
         * The AsNull variants store an explicit SQL NULL, which an update writes to the column.
         * Leaving a column unset instead leaves that column out of the values.
         */
        public ContentValuesBuilder currentLocationIdAsNull() {
            contentValues.putNull("current_location_id");
            return this;
        }


        public ContentValuesBuilder lastSyncedAt(final long value) {
            contentValues.put("last_synced_at", value);
            return this;
        }

        public ContentValuesBuilder lastSyncedAtAsNull() {
            contentValues.putNull("last_synced_at");
            return this;
        }


        public ContentValuesBuilder pin(final String value) {
            contentValues.put("pin", value);
            return this;
        }

        public ContentValuesBuilder pinAsNull() {
            contentValues.putNull("pin");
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


        public ContentValuesBuilder phone(final String value) {
            contentValues.put("phone", value);
            return this;
        }

        public ContentValuesBuilder phoneAsNull() {
            contentValues.putNull("phone");
            return this;
        }


        /**
         * Writes the "name" column, matching what MAPPER reads into username.
         */
        public ContentValuesBuilder username(final String value) {
            contentValues.put("name", value);
            return this;
        }

        public ContentValuesBuilder usernameAsNull() {
            contentValues.putNull("name");
            return this;
        }


        public ContentValuesBuilder sessionKey(final String value) {
            contentValues.put("session_key", value);
            return this;
        }

        public ContentValuesBuilder sessionKeyAsNull() {
            contentValues.putNull("session_key");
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


        /**
         * The long setters always store the number they are given, so an enterprise id of 0 is
         * written as 0 rather than NULL. Use the AsNull form when there is no value.
         */
        public ContentValuesBuilder enterpriseId(final long value) {
            contentValues.put("enterprise_id", value);
            return this;
        }

        public ContentValuesBuilder enterpriseIdAsNull() {
            contentValues.putNull("enterprise_id");
            return this;
        }


        /**
         * Like every String setter here, passing null stores NULL, just as emailAsNull() does.
         */
        public ContentValuesBuilder email(final String value) {
            contentValues.put("email", value);
            return this;
        }

        public ContentValuesBuilder emailAsNull() {
            contentValues.putNull("email");
            return this;
        }
    }
}
