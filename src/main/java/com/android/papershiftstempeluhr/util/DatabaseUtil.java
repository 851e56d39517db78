package com.android.papershiftstempeluhr.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Schema checks for the DAOs' onUpgrade. The table must exist for the column check.
 */
public final class DatabaseUtil {

    private DatabaseUtil() {
    }

    /**
     * Reads the table's column names from an empty result, so no row is loaded.
     */
    public static boolean columnDoesntExistInTable(SQLiteDatabase db, String table, String column) {
        try (Cursor cursor = db.query(table, null, null, null, null, null, null, "0")) {
            return cursor.getColumnIndex(column) == -1;
        }
    }

    public static boolean tableDoesntExist(SQLiteDatabase db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            return cursor.getCount() == 0;
        }
    }
}
