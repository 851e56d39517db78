/*
 * Checks what the app's own start leaves behind. Its dependency component must hand out the
 * preferences manager and network service, and its database must have the expected tables, schema
 * version and seed rows. The database is opened read-only from the app's database path, and the
 * helpers count and rowHas run the queries.
 */
package com.android.papershiftstempeluhr.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.papershiftstempeluhr.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Robolectric creates the real ClockApp from the manifest, as Android does at process start. */
@RunWith(AppTestRunner.class)
public class ClockAppTest {

    @Test
    public void firstStartBuildsTheGraphAndSeedsTheDatabase() throws Exception {
        ClockApp app = (ClockApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppComponent().sharedPreferencesManager());
        assertNotNull(app.getAppComponent().lanvitixNetworkService());

        // Read-only, so the checks cannot alter what the app wrote.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(ClockApp.PS_DATABASE).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        List<String> tables = new ArrayList<>();
        // Leaves out the platform's android_metadata and SQLite's internal tables, and sorts by
        // name so the list compares in a fixed order.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'android%' "
                + "AND name NOT LIKE 'sqlite%' ORDER BY name", null)) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        assertEquals(Arrays.asList("admin", "autopause", "break", "employee", "enterprise", "location", "tag",
                "working_session", "working_session_note"), tables);
        // getVersion reads the database's user version, which is expected at 20.
        assertEquals(20, db.getVersion());

        // The seed runs on RxJava's io threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (count(db, "admin") == 0 && System.currentTimeMillis() < deadline) Thread.sleep(50);
        // These run even when the ten-second wait ran out, so a seed that never came fails here.
        assertEquals(1, count(db, "enterprise"));
        assertEquals(1, count(db, "location"));
        assertEquals(1, count(db, "admin"));
        assertTrue(rowHas(db, "SELECT name FROM enterprise", "Default Firmenname"));
        assertTrue(rowHas(db, "SELECT name FROM location", "Default Location"));
    }

    /**
     * The table name is joined into the SQL text, so only fixed table names are passed in.
     */
    private static long count(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /**
     * Looks only at the first row; an empty result gives false.
     */
    private static boolean rowHas(SQLiteDatabase db, String sql, String value) {
        try (Cursor c = db.rawQuery(sql, null)) {
            return c.moveToFirst() && value.equals(c.getString(0));
        }
    }
}
