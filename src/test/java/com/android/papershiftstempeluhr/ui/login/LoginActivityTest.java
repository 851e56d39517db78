/*
 * Tests the login screen in Robolectric against a stub server started for each test. The tests
 * cover the owner's login and user-type choice, refused input and the non-admin path, skip login,
 * links opened in custom tabs, the hidden change-URL dialog, and the what's-new and OS-upgrade
 * prompts. Results are read straight from the default shared preferences, from the app's SQLite
 * database opened read-only, and from the started-activity queue. Network results are awaited by
 * idling the main looper in 250 ms steps, at most 60 of them. The helpers open the activity, fill
 * both fields and join one database row into a string.
 */
package com.android.papershiftstempeluhr.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.fragment.app.DialogFragment;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.ui.login.ui.UserTypeSelectionDialog;
import com.android.papershiftstempeluhr.ui.login.viewmodel.HiddenDialogHelper;
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * Each test runs under the app's own runner, with the application loaded lazily.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginActivityTest {
    /**
     * Holds the server for the current test; setUp replaces it and tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before the app is aimed at it, so every request in a test reaches this test's
        // server.
        server = TestApp.startServer();
        TestApp.pointAppAt(server);
    }

    @After
    public void tearDown() {
        // Stops this test's server after every test, including failed ones.
        server.stop();
    }

    /** Job 3: the seed owner logs in; the session, admin and enterprise are stored; the admin picks a user type. */
    @Test
    public void ownerLogsInAndPicksTheUserType() throws Exception {
        // open waits for TestApp.start to hand back the launched activity.
        LoginActivity login = open();
        type(login, "owner@example.com", "owner-secret");
        login.findViewById(R.id.login_fragment_login_button).performClick();
        // This is the local await overload that takes a LoginActivity; it waits for the user-type
        // dialog, not for a lambda.
        DialogFragment dialog = await(login);
        assertTrue(dialog instanceof UserTypeSelectionDialog);

        // These are the same default preferences the app writes, so the keys below are the app's
        // own keys.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The null default means a missing key fails the assert.
        assertNotNull(prefs.getString("session_key", null));
        assertTrue(prefs.getBoolean("is_admin", false));
        // 42 is the owner's psid, as the database rows below also expect.
        assertEquals(42, prefs.getLong("admin_psid", 0));
        assertEquals("Olga Owner", prefs.getString("admin_name", null));
        assertEquals("owner@example.com", prefs.getString("admin_email", null));
        // The default is the plain password, so the assert fails both when the key is missing and
        // when the stored value still contains the plain text.
        assertFalse(prefs.getString("admin_paperpshift_password", "owner-secret").contains("owner-secret"));
        assertEquals(1, prefs.getLong("enterprise_id", 0));
        assertEquals("Musterbau GmbH", prefs.getString("enterprise_name", null));
        assertEquals(5, prefs.getInt("max_users", 0));
        assertTrue(prefs.getBoolean("enforce_payment", false));
        // The stored current-admin and current-employee strings only have to include the email
        // somewhere.
        assertTrue(prefs.getString("current_admin", "").contains("owner@example.com"));
        assertTrue(prefs.getString("current_employee", "").contains("owner@example.com"));

        // Opened read-only, so the test can only read what the app wrote.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(login.getDatabasePath(ClockApp.PS_DATABASE).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // row joins the columns with spaces, so this expects psid 42, the email and the value 2 in
        // synced.
        assertEquals("42 owner@example.com 2", row(db, "SELECT psid, email, synced FROM employee WHERE psid = 42"));
        // The admin row must hold the same session key that was saved to preferences.
        assertEquals("42 Olga Owner " + prefs.getString("session_key", null),
                row(db, "SELECT psid, name, session_key FROM admin WHERE psid = 42"));
        assertEquals("1 Musterbau GmbH", row(db, "SELECT psid, name FROM enterprise WHERE psid = 1"));
        db.close();

        // Organization mode: the admin stays admin and goes on to the location selection with the employee sync.
        dialog.getDialog().findViewById(R.id.tv_user_type_select_admin).performClick();
        // The click starts the next screen at once, so no idling is needed before reading the
        // queue.
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(LocationSelectionActivity.class.getName(), next.getComponent().getClassName());
        // The default true makes a missing extra fail; the admin path must keep the employee sync.
        assertFalse(next.getBooleanExtra("skip_emp_sync", true));
        assertTrue(prefs.getBoolean("is_admin", false));
    }

    /**
     * Job 3: an empty field and a wrong password (IME Done) are refused with the code's errors; a
     * user who is not admin goes straight on to the location selection, without the employee sync.
     */
    @Test
    public void refusesWrongInputAndSendsAnEmployeeToLocations() throws Exception {
        LoginActivity login = open();
        TextInputLayout emailLayout = login.findViewById(R.id.login_fragment_email_edt_layout);
        TextInputLayout passwordLayout = login.findViewById(R.id.login_fragment_password_edt_layout);
        EditText password = login.findViewById(R.id.login_fragment_password_edt);

        // An empty email with a valid password, to trigger the email field's error.
        type(login, "", "ben-secret");
        // The IME Done action on the password field submits the form, just like the button.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestApp.idle(0);
        assertEquals(login.getString(R.string.validation_error_not_empty), emailLayout.getError().toString());

        // Right email, wrong password: this one needs the server's reply.
        type(login, "ben@example.com", "wrong");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Polls up to 60 × 250 ms (15 s) until the password field gets an error.
        for (int i = 0; i < 60 && passwordLayout.getError() == null; i++) TestApp.idle(250);
        // The same text appears both as the field error and as the latest toast.
        assertEquals(login.getString(R.string.pass_error), passwordLayout.getError().toString());
        assertEquals(login.getString(R.string.pass_error), ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        // A refused login stores no session key and starts no screen.
        assertNull(prefs.getString("session_key", null));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());

        type(login, "ben@example.com", "ben-secret");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The loop stops at the first started intent or after 60 steps; if nothing starts, next
        // stays null and the asserts below fail.
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            TestApp.idle(250);
            next = Shadows.shadowOf(login).getNextStartedActivity();
        }
        assertEquals(LocationSelectionActivity.class.getName(), next.getComponent().getClassName());
        // The default false makes a missing extra fail; a non-admin skips the employee sync.
        assertTrue(next.getBooleanExtra("skip_emp_sync", false));
        // The default true makes a missing key fail, and the stored value must be false.
        assertFalse(prefs.getBoolean("is_admin", true));
        // The non-admin's psid, 44, is still saved under admin_psid.
        assertEquals(44, prefs.getLong("admin_psid", 0));
    }

    /** Job 4: skip login goes to single mode, offline and not admin. */
    @Test
    public void skipLoginStartsSingleMode() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.tv_login_fragment_skip_login).performClick();
        // Runs whatever the click queued before the started-activity queue is checked.
        TestApp.idle(0);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(TimeTrackingSingleModeActivity.class.getName(), next.getComponent().getClassName());
        // Compared by equality, so exactly these two flags must be set and the old task is
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        // Each default is the opposite of the expected value, so a key the app never wrote fails.
        assertTrue(prefs.getBoolean("SKIP_LOGIN_CLICKED", false));
        assertFalse(prefs.getBoolean("is_admin", true));
        assertFalse(prefs.getBoolean("first_start_key", true));

        // The single-mode screen creates the offline user once.
        TestApp.start(next);
        assertTrue(prefs.getBoolean("offline_employee_created", false));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(login.getDatabasePath(ClockApp.PS_DATABASE).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // The id saved in preferences selects the offline user's row, whose username must be
        // default.
        assertEquals("default", row(db, "SELECT username FROM employee WHERE id = " + prefs.getLong("offline_employee_id", 0)));
        db.close();
    }

    /** Job 5: register, forgot password and terms open their pages in a custom tab of the browser. */
    @Test
    public void linksOpenInACustomTab() throws Exception {
        LoginActivity login = open();
        // Registers a browser activity for https views and a service answering the custom-tabs
        // connection, so link clicks resolve to a tabs-capable browser.
        ShadowPackageManager pm = Shadows.shadowOf(login.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addDataScheme("https");
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, https);
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        pm.addServiceIfNotPresent(tabs);
        pm.addIntentFilterForService(tabs, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));

        // A link and its URL share the same index in the two arrays.
        int[] links = {R.id.login_fragment_register_button, R.id.tv_login_fragment_forgot_password, R.id.tv_login_fragment_agb};
        String[] urls = {"https://app.rostering.example/register?lang=en",
                "https://better.rostering.example/forgot-password?lang=en", "https://links.vendor.example/terms-en"};
        for (int i = 0; i < links.length; i++) {
            login.findViewById(links[i]).performClick();
            TestApp.idle(0);
            // Each click starts one activity, and taking it off the queue leaves the queue empty
            // for the next link.
            Intent tab = Shadows.shadowOf(login).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(urls[i], tab.getDataString());
            // The session extra marks a custom-tabs launch rather than a plain view intent.
            assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        }
    }

    /** Job 6: hidden in production; the dialog saves the picked (PR number) or typed URL. */
    @Test
    public void changeUrlDialogSavesThePickedOrTypedUrl() throws Exception {
        LoginActivity login = open();
        // GONE means the button neither shows nor takes space in this build.
        assertEquals(View.GONE, login.findViewById(R.id.login_fragment_change_server_url_btn).getVisibility());

        // What the button does in other builds.
        HiddenDialogHelper.getInstance().showChangeUrlDialog(login, login.sharedPreferencesManager);
        TestApp.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.ps_urls_spinner);
        EditText url = dialog.findViewById(R.id.url_edit_text);
        // The URL field opens filled with the current base URL, which is the stub server's.
        assertEquals(server.baseUrl(), url.getText().toString());
        // Index 4 is the spinner entry whose URL is built from the PR number typed next, as the
        // assert below shows.
        spinner.setSelection(4);
        TestApp.idle(0);
        ((EditText) dialog.findViewById(R.id.pr_number_edit_text)).setText("17");
        // Lets the text listener rebuild the URL from the PR number 17.
        TestApp.idle(0);
        assertEquals("https://pr-17.clockvendor.example/api/v1.1/", url.getText().toString());
        ((ViewGroup) url.getParent()).getChildAt(3).performClick();
        // Tapping the fourth child of the URL field's parent saves the URL and closes the dialog;
        // the lookup depends on the order of that layout's children.
        assertEquals("https://pr-17.clockvendor.example/api/v1.1/", login.sharedPreferencesManager.getLanvitixUrl());
        assertFalse(dialog.isShowing());

        // Opened again to check that a typed URL is saved as well as a picked one.
        HiddenDialogHelper.getInstance().showChangeUrlDialog(login, login.sharedPreferencesManager);
        TestApp.idle(0);
        dialog = ShadowDialog.getLatestDialog();
        url = dialog.findViewById(R.id.url_edit_text);
        url.setText("http://10.0.2.2:3000/api/v1.1/");
        ((ViewGroup) url.getParent()).getChildAt(3).performClick();
        // Read under the raw key, so the value is checked as stored, not only through the manager.
        assertEquals("http://10.0.2.2:3000/api/v1.1/",
                PreferenceManager.getDefaultSharedPreferences(login).getString("lanvitix_url", null));
    }

    /** Job 7: what's new after an update (settings screen); below Android 6 the login screen asks for an OS upgrade once per interval. */
    @Test
    public void promptsForWhatsNewAndAnOsUpgrade() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // An older stored version name makes the settings screen treat this start as an update.
        prefs.edit().putString("build_version_name", "3.9.1").commit();
        Activity settings = TestApp.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertEquals("https://rebrand.ly/PS-Whats-New-Station-Android-en",
                Shadows.shadowOf(settings).getNextStartedActivity().getDataString());
        // After the prompt, the stored version name is replaced by the value asserted here.
        assertEquals("4.0", prefs.getString("build_version_name", null));

        // The real SDK level is kept so that the finally block can restore it for other tests.
        int sdk = Build.VERSION.SDK_INT;
        // Level 22 makes the app take its older-OS path for this test only.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            LoginActivity login = open();
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(prompt.isShowing());
            assertEquals(login.getString(com.lanvitix.shared.uicomponents.R.string.shared_dialog_title_upgrade),
                    Shadows.shadowOf(prompt).getTitle().toString());
            // The stored day is today's start-of-day time in milliseconds, not the moment of
            // asking.
            assertEquals(DateTime.now().withTimeAtStartOfDay().getMillis(), prefs.getLong("LAST_DAY_ASKED_USER_TO_UPGRADE", 0));

            prompt.dismiss();
            open();
            // No new prompt appears on the same day, so the latest alert dialog is still the
            // dismissed one and is not showing.
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            // Restored even when an assert fails, so the faked level cannot leak into other tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static LoginActivity open() throws Exception {
        // LoginActivity exposes createIntent through its Companion object.
        return (LoginActivity) TestApp.start(LoginActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
    }

    /**
     * Sets both fields to exactly the given strings; an empty string leaves a field blank.
     */
    private static void type(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.login_fragment_email_edt)).setText(email);
        ((EditText) login.findViewById(R.id.login_fragment_password_edt)).setText(password);
    }

    /** The user-type dialog, once the login's requests and writes are done (up to 15 s). */
    private static DialogFragment await(LoginActivity login) {
        // 60 rounds of 250 ms give the 15 s limit.
        for (int i = 0; i < 60; i++) {
            TestApp.idle(250);
            for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
                // Returns the first DialogFragment the fragment manager holds.
                if (f instanceof DialogFragment) return (DialogFragment) f;
            }
        }
        // Thrown when no dialog appears within the limit, so the test fails with a clear message.
        throw new AssertionError("no user-type choice after login");
    }

    /**
     * Returns null when the query has no rows; callers open the database and close it themselves.
     */
    private static String row(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            if (!c.moveToFirst()) return null;
            StringBuilder out = new StringBuilder();
            // Columns are joined with single spaces, and a NULL column becomes the text null.
            for (int i = 0; i < c.getColumnCount(); i++) out.append(i == 0 ? "" : " ").append(c.getString(i));
            return out.toString();
        }
    }
}
