/*
 * Converts between rows of the employee table and Employee objects. MAPPER is an RxJava Func1 that
 * copies the cursor's current row into a new Employee without moving the cursor. contentValues()
 * starts a fluent builder that writes the same column names. These strings repeat the
 * Employee.COL_ constants one for one, so the two must change together. Fields without a column,
 * such as state, signature and note, are never touched, so a mapped Employee keeps its defaults
 * (state NotActive.INSTANCE).
 */
package com.android.papershiftstempeluhr.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class EmployeeMapper {

    /**
     * Keeps nothing between calls: each call returns a fresh Employee built from the current row
     * only.
     */
    public static final Func1<Cursor, Employee> MAPPER = new Func1<Cursor, Employee>() {
        @Override
        public Employee call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing name. The query
            // must therefore select all thirteen columns looked up here, and a narrower projection
            // fails before any Employee is built.
            int lastSyncedAtIndex = cursor.getColumnIndexOrThrow("last_synced_at");
            // synced and active are later read with getInt to match their int fields. This carries
            // codes such as Employee.ACTIVE (1) or SYNCED_AS_ADMIN (2) across unchanged.
            int syncedIndex = cursor.getColumnIndexOrThrow("synced");
            int currentWorkingSessionIdIndex = cursor.getColumnIndexOrThrow("current_working_session_id");
            int createdAtIndex = cursor.getColumnIndexOrThrow("created_at");
            int activeIndex = cursor.getColumnIndexOrThrow("active");
            int psidIndex = cursor.getColumnIndexOrThrow("psid");
            int enterpriseIdIndex = cursor.getColumnIndexOrThrow("enterprise_id");
            int syncLinkagePsidIndex = cursor.getColumnIndexOrThrow("sync_linkage_psid");
            int updatedAtIndex = cursor.getColumnIndexOrThrow("updated_at");
            // The column "pin" holds the value that JSON calls "tablet_pin".
            int pinIndex = cursor.getColumnIndexOrThrow("pin");
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int emailIndex = cursor.getColumnIndexOrThrow("email");
            int usernameIndex = cursor.getColumnIndexOrThrow("username");
            // Each value is fetched by its own index, so column order in the query does not
            // matter, only the names.
            Employee employee = new Employee();
            if (lastSyncedAtIndex >= 0) {
                employee.setLastSyncedAt(cursor.getLong(lastSyncedAtIndex));
            }
            if (syncedIndex >= 0) {
                employee.setSynced(cursor.getInt(syncedIndex));
            }
            if (currentWorkingSessionIdIndex >= 0) {
                employee.setCurrentWorkingSessionId(cursor.getLong(currentWorkingSessionIdIndex));
            }
            if (createdAtIndex >= 0) {
                employee.setCreatedAt(cursor.getLong(createdAtIndex));
            }
            if (activeIndex >= 0) {
                employee.setActive(cursor.getInt(activeIndex));
            }
            if (psidIndex >= 0) {
                employee.setPsid(cursor.getLong(psidIndex));
            }
            if (enterpriseIdIndex >= 0) {
                employee.setEnterpriseId(cursor.getLong(enterpriseIdIndex));
            }
            if (syncLinkagePsidIndex >= 0) {
                employee.setSyncLinkagePsid(cursor.getLong(syncLinkagePsidIndex));
            }
            if (updatedAtIndex >= 0) {
                employee.setUpdatedAt(cursor.getLong(updatedAtIndex));
            }
            if (pinIndex >= 0) {
                employee.setPin(cursor.getString(pinIndex));
            }
            if (idIndex >= 0) {
                employee.setId(cursor.getLong(idIndex));
            }
            if (emailIndex >= 0) {
                employee.setEmail(cursor.getString(emailIndex));
            }
            if (usernameIndex >= 0) {
                employee.setUsername(cursor.getString(usernameIndex));
            }
            // The returned object holds persisted fields only. Callers that need UI state set it
            // afterwards through setState and the related setters.
            return employee;
        }
    };

    /**
     * The private constructor keeps the class from being instantiated outside itself; it is used
     * only through its static members.
     */
    private EmployeeMapper() {

    }

    /**
     * Each call gives a new builder with its own empty ContentValues.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Every setter stores one column and returns this so calls chain, e.g.
     * contentValues().username(u).pin(p).active(Employee.ACTIVE).build(). Only the columns that
     * were set appear in the result. An ...AsNull() call puts an explicit null entry, which is not
     * the same as leaving the key out.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Hands out the builder's own ContentValues rather than a copy, so later setter calls
         * still change it.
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

        /**
         * Takes an int so Employee.NOT_SYNCED, SYNCED or SYNCED_AS_ADMIN can be passed directly.
         * No range check is made, so other values are stored as given.
         */
        public ContentValuesBuilder synced(final int value) {
            contentValues.put("synced", value);
            return this;
        }

        /**
         * ContentValues keeps one value per key, so whichever of synced(...) and syncedAsNull()
         * runs last decides the stored entry.
         */
        public ContentValuesBuilder syncedAsNull() {
            contentValues.putNull("synced");
            return this;
        }

        public ContentValuesBuilder currentWorkingSessionId(final long value) {
            contentValues.put("current_working_session_id", value);
            return this;
        }

        public ContentValuesBuilder currentWorkingSessionIdAsNull() {
            contentValues.putNull("current_working_session_id");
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
         * Like synced, takes the raw int code, e.g. Employee.ACTIVE (1) or NOT_ACTIVE (0), without
         * checking it.
         */
        public ContentValuesBuilder active(final int value) {
            contentValues.put("active", value);
            return this;
        }

        public ContentValuesBuilder activeAsNull() {
            contentValues.putNull("active");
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

        public ContentValuesBuilder enterpriseId(final long value) {
            contentValues.put("enterprise_id", value);
            return this;
        }

        public ContentValuesBuilder enterpriseIdAsNull() {
            contentValues.putNull("enterprise_id");
            return this;
        }

        /**
         * Writes "sync_linkage_psid", the column named by Employee.COL_SYNC_LINKAGE_ID.
         */
        public ContentValuesBuilder syncLinkagePsid(final long value) {
            contentValues.put("sync_linkage_psid", value);
            return this;
        }

        public ContentValuesBuilder syncLinkagePsidAsNull() {
            contentValues.putNull("sync_linkage_psid");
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

        /**
         * Writes the PIN string to the "pin" column that MAPPER reads back with getString.
         */
        public ContentValuesBuilder pin(final String value) {
            contentValues.put("pin", value);
            return this;
        }

        public ContentValuesBuilder pinAsNull() {
            contentValues.putNull("pin");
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

        public ContentValuesBuilder email(final String value) {
            contentValues.put("email", value);
            return this;
        }

        public ContentValuesBuilder emailAsNull() {
            contentValues.putNull("email");
            return this;
        }

        public ContentValuesBuilder username(final String value) {
            contentValues.put("username", value);
            return this;
        }

        public ContentValuesBuilder usernameAsNull() {
            contentValues.putNull("username");
            return this;
        }


    }
}
