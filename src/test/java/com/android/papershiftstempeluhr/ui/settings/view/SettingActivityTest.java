/*
 * Tests the settings screen against a stub server on a landscape tablet configuration, where the
 * list and its content sit side by side. openSettings logs in as the owner, writes the admin row
 * and the session, admin, enterprise and location values the login screen would keep, and then
 * starts the activity. Tests tap list entries by position through pick and check the results in
 * the preferences held by prefs, in the SQLite database through row and rows, and in started
 * intents and toasts. Waiting is done with TestApp.await and by idling the looper. Private state
 * of AutoTimer, NumberPicker, Intercom and BugReporting is read or driven through reflection.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.android.papershiftstempeluhr.TestApp.await;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsService;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.di.components.BaseComponent;
import com.android.papershiftstempeluhr.model.Admin;
import com.android.papershiftstempeluhr.model.LoginResponse;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTaggingFragment;
import com.android.papershiftstempeluhr.util.AutoTimer;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.bug.BugReporting;

import io.intercom.android.sdk.Intercom;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** Jobs 30, 33, 37, 38, 39, 40 and 46 on a station's settings (a tablet: list and content side by side). */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
public class SettingActivityTest {
    /**
     * Holds the server for the current test; setUp replaces it and tearDown stops it.
     */
    private StubServer server;
    /**
     * Stays null until openSettings fills it; every test calls openSettings before reading it.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.pointAppAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Job 30: a preset is added (a second of the same name refused with its message), edited and deleted; deletes
     * succeed while an auto clock-out runs.
     */
    @Test
    public void autoPausePresetsAreAddedEditedAndDeleted() throws Exception {
        // A new process starts without the timers of the last one.
        ReflectionHelpers.setStaticField(AutoTimer.class, "instance", null);
        // Opened first, so the login, the admin row and the preferences exist before rows are
        // added.
        FragmentActivity settings = openSettings();
        // An employee is clocked in; switching auto end on starts its auto clock-out.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(settings.getDatabasePath(ClockApp.PS_DATABASE).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        // A running session: it has a start and no end.
        ContentValues session = new ContentValues();
        session.put("starts_at", System.currentTimeMillis());
        session.put("secure_id", "running");
        ContentValues employee = new ContentValues();
        employee.put("username", "Ben Meyer");
        employee.put("synced", 1);
        // insert returns the new session's row id, which links the employee to it as its current
        // session.
        employee.put("current_working_session_id", db.insert("working_session", null, session));
        db.insert("employee", null, employee);
        // Closed before the screen works on the database.
        db.close();
        // The auto-end time is 8 hours, 28,800,000 ms.
        appPrefs().saveTimeEndWs(TimeUnit.HOURS.toMillis(8));
        ((CompoundButton) settings.findViewById(R.id.settings_general_fragment_active_auto_ws_end_switch)).setChecked(true);
        // Reads the singleton's private map of scheduled timers, which the test goes on watching
        // after this point.
        Map<String, ?> timers = ReflectionHelpers.getField(AutoTimer.getInstance(null), "timerTaskMap");
        // Waits until switching auto end on has scheduled at least one timer.
        await(() -> timers.isEmpty() ? null : true);

        // Position 2 opens the auto-pause list with its add button.
        pick(settings, 2);
        settings.findViewById(R.id.settings_auto_pause_fragment_add_auto_pause_fab).performClick();
        DialogFragment add = dialog(settings, "add_auto_pause_fragment_tag");
        ((EditText) add.getDialog().findViewById(R.id.dialog_add_auto_pause_name_edt)).setText("Mittag");
        // Sets the minute picker to 30 and notifies its listener, so the dialog records the value.
        turn(add.getDialog().findViewById(R.id.dialog_add_autoPause_time_minute_picker), 30);
        add.getDialog().findViewById(R.id.dialog_add_auto_pause_save_button).performClick();
        // Passes once the dialog is gone or hidden, which means the save went through.
        await(() -> add.getDialog() == null || !add.getDialog().isShowing() ? true : null);
        // row joins name and time with a space, so the new preset is stored with 30.
        assertEquals("Mittag 30", row(settings, "SELECT name, time FROM autopause"));
        // Waits until the list shows exactly one row, which it keeps for later lookups.
        RecyclerView list = await(() -> {
            RecyclerView l = settings.findViewById(R.id.settings_auto_pause_fragment_recyclerview);
            return l.getChildCount() == 1 ? l : null;
        });
        assertTrue(TestApp.texts(list).contains("Mittag"));

        settings.findViewById(R.id.settings_auto_pause_fragment_add_auto_pause_fab).performClick();
        DialogFragment again = dialog(settings, "add_auto_pause_fragment_tag");
        ((EditText) again.getDialog().findViewById(R.id.dialog_add_auto_pause_name_edt)).setText("Mittag");
        // Saves a second preset with the same name, which the app must refuse.
        again.getDialog().findViewById(R.id.dialog_add_auto_pause_save_button).performClick();
        TextInputLayout name = again.getDialog().findViewById(R.id.dialog_add_Auto_pause_name_edt_layout);
        // The error appears on the name field's layout, and await polls until it is set.
        await(() -> name.getError());
        assertEquals(settings.getString(R.string.validation_error_auto_pause_name_unique), name.getError().toString());
        again.dismiss();
        // Lets the dismissal finish before the list is used again.
        TestApp.idle(0);

        // The row is selected first, because the edit menu item acts on the selected preset.
        list.getChildAt(0).performClick();
        TestApp.idle(0);
        Shadows.shadowOf(settings).clickMenuItem(R.id.menu_edit_autoPause);
        DialogFragment edit = dialog(settings, "edit_auto_Pause_fragment_tag");
        turn(edit.getDialog().findViewById(R.id.dialog_edit_autoPause_time_minute_picker), 45);
        edit.getDialog().findViewById(R.id.dialog_edit_auto_pause_save_button).performClick();
        // Polls until the edit reaches the database.
        await(() -> "Mittag 45".equals(row(settings, "SELECT name, time FROM autopause")) ? true : null);
        assertEquals("Mittag 45", row(settings, "SELECT name, time FROM autopause"));

        ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent().autoPauseDao().createAutoPause("Kurz", 15).toBlocking().first();
        // A second preset was added through the DAO, so the loop runs with left = 1 and then left
        // = 0: first it waits for 2 rows and deletes one, leaving a count of 1, then it waits for
        // 1 row and deletes it, leaving 0.
        for (int left = 1; left >= 0; left--) {
            int shown = left + 1;
            await(() -> list.getChildCount() == shown ? true : null).booleanValue();
            list.getChildAt(0).performClick();
            TestApp.idle(0);
            // Clears old toasts, so the await below can only see the toast from this delete.
            ShadowToast.reset();
            Shadows.shadowOf(settings).clickMenuItem(R.id.menu_delete_autoPause);
            // Polls until a toast exists and compares it with the delete-success text.
            assertEquals(settings.getString(R.string.success_delete_employee), await(ShadowToast::getTextOfLatestToast));
            assertEquals(String.valueOf(left), row(settings, "SELECT count(*) FROM autopause"));
        }
        // Deleting presets leaves the auto clock-out timer scheduled: the map still holds exactly
        // one entry.
        assertEquals(1, timers.size());
    }

    /** Job 33: the tags item loads the location's tags from the server into the tag table; back leads to the tagging switches. */
    @Test
    public void tagsLoadIntoTheTagTableAndTheTaggingSwitchesAreStored() throws Exception {
        FragmentActivity settings = openSettings();
        // Position 5 opens the location's tags.
        pick(settings, 5);
        // The list may not exist yet, so the null check keeps await polling instead of throwing.
        RecyclerView tags = await(() -> {
            RecyclerView l = settings.findViewById(R.id.location_tags_recycler_view);
            return l != null && l.getChildCount() == 2 ? l : null;
        });
        assertTrue(TestApp.texts(tags).containsAll(List.of("Küche", "Kasse")));
        // rows separates rows with commas and columns with spaces: two tags ordered by psid, both
        // under location 5.
        assertEquals("9 Küche 5,10 Kasse 5", rows(settings, "SELECT psid, title, location_id FROM tag ORDER BY psid"));

        // Back inside the content pane returns to the tagging switches and does not finish the
        // activity.
        settings.onBackPressed();
        TestApp.idle(0);
        assertFalse(settings.isFinishing());
        Fragment tagging = settings.getSupportFragmentManager().findFragmentById(R.id.setting_activity_content_cardlayout);
        assertTrue(tagging instanceof SettingTaggingFragment);
        // A switch and its preference key share the same index in the two arrays.
        int[] switches = {R.id.setting_tagging_enable_tagging_switch, R.id.setting_tagging_clock_in_switch,
                R.id.setting_tagging_clock_out_switch, R.id.setting_tagging_clock_in_break_switch,
                R.id.setting_tagging_clock_out_break_switch, R.id.setting_tagging_refresh_automatic_switch};
        String[] keys = {"tagging_enable_tagging", "tagging_clock_in", "tagging_clock_out", "tagging_clock_in_break",
                "tagging_clock_out_break", "tagging_refresh_automatic"};
        for (int i = 0; i < switches.length; i++) {
            CompoundButton toggle = settings.findViewById(switches[i]);
            assertFalse(toggle.isChecked());
            toggle.performClick();
            // The key is the assert message, so a failure names the switch.
            assertTrue(keys[i], prefs.getBoolean(keys[i], false));
        }
        // A second tap on one switch must store false; the default true makes a missing key fail.
        settings.findViewById(R.id.setting_tagging_clock_out_switch).performClick();
        assertFalse(prefs.getBoolean("tagging_clock_out", true));
    }

    /** Jobs 37 and 38: the PIN-mode switch is stored; a PIN of other than four digits is refused, four are saved. */
    @Test
    public void pinModeIsStoredAndTheAdminPinChanges() throws Exception {
        FragmentActivity settings = openSettings();
        CompoundButton pinMode = settings.findViewById(R.id.settings_general_fragment_pin_login_switch);
        // One tap turns PIN mode on and writes the preference at once.
        pinMode.performClick();
        assertTrue(prefs.getBoolean("use_pin_login", false));

        EditText pin = settings.findViewById(R.id.settings_general_title_description_layout_admin_pin_edit_text);
        View save = settings.findViewById(R.id.settings_general_title_description_layout_admin_pin_submit_button);
        // Two digits are refused with the four-character error on the field itself.
        pin.setText("12");
        save.performClick();
        assertEquals(settings.getString(R.string.validation_error_four_chars), pin.getError().toString());
        pin.setText("4321");
        save.performClick();
        // Polls until the new PIN reaches the admin row for psid 42.
        await(() -> "4321".equals(row(settings, "SELECT pin FROM admin WHERE psid = 42")) ? true : null);
        assertEquals("4321", row(settings, "SELECT pin FROM admin WHERE psid = 42"));
        // The field is cleared after a successful save.
        assertEquals("", pin.getText().toString());
        // Outside the first start, saving the PIN keeps the screen open.
        assertFalse(settings.isFinishing());
    }

    /** Job 38 on first start: the saved PIN leads on to the admin area. */
    @Test
    public void firstAdminPinOpensTheAdminArea() throws Exception {
        FragmentActivity settings = openSettings();
        // Set after openSettings, which marked the screen as not first start, and then the screen
        // is started again so it reads the flag.
        prefs.edit().putBoolean("sf_first_use", true).commit();
        settings = (FragmentActivity) TestApp.start(SettingActivity.createIntent(settings));
        EditText pin = settings.findViewById(R.id.settings_general_title_description_layout_admin_pin_edit_text);
        pin.setText("2468");
        settings.findViewById(R.id.settings_general_title_description_layout_admin_pin_submit_button).performClick();
        // On first start, saving the PIN finishes the screen and starts the admin area.
        assertTrue(settings.isFinishing());
        Intent admin = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(AdminActivity.class.getName(), admin.getComponent().getClassName());
        // Copied into a final variable, because the lambda below cannot capture settings once it
        // has been reassigned.
        FragmentActivity finished = settings;
        // The database write may land after the screen has finished, so it is polled for.
        await(() -> "2468".equals(row(finished, "SELECT pin FROM admin WHERE psid = 42")) ? true : null);
    }

    /** Job 39: logged in, logout's dialog counts the unsynced sessions; yes empties the database and settings and returns to login. */
    @Test
    public void logoutCountsUnsyncedSessionsAndEmptiesTheApp() throws Exception {
        FragmentActivity settings = openSettings();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(settings.getDatabasePath(ClockApp.PS_DATABASE).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        // Two unsynced sessions are inserted, started 2 hours ago (i = 0) and 3 hours ago (i = 1).
        for (int i = 0; i < 2; i++) {
            ContentValues session = new ContentValues();
            session.put("starts_at", System.currentTimeMillis() - 3_600_000L * (i + 2));
            session.put("synced", 0);
            session.put("secure_id", "offline-" + i);
            db.insert("working_session", null, session);
        }
        db.close();
        // Set before logout to show that this preference survives the wipe.
        prefs.edit().putBoolean("COMMUNITY_FORUM_VISITED_OR_CANCELED", true).commit();

        // Position 1 opens the account page, which must show the stored email, enterprise and
        // location.
        pick(settings, 1);
        assertTrue(TestApp.texts(settings.getWindow().getDecorView())
                .containsAll(List.of("owner@example.com", "Musterbau GmbH", "Filiale Mitte")));
        settings.findViewById(R.id.cloud_fragment_disconnect_button).performClick();
        // Waits until the latest dialog is an AppCompat AlertDialog, since other dialogs may have
        // been shown earlier.
        androidx.appcompat.app.AlertDialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                ? (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog() : null);
        // The message is formatted with "2", the number of unsynced sessions inserted above.
        assertEquals(settings.getString(R.string.logout_alert, "2"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle(0);

        // The login start is read from the application's queue.
        Intent login = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(prefs.getString("session_key", null));
        // The admin psid key is removed entirely, not just given a different value.
        assertFalse(prefs.contains("admin_psid"));
        // The forum preference is kept while the others are cleared.
        assertTrue(prefs.getBoolean("COMMUNITY_FORUM_VISITED_OR_CANCELED", false));
        // Both the session table and the admin table end up empty.
        assertEquals("0", row(settings, "SELECT count(*) FROM working_session"));
        assertEquals("0", row(settings, "SELECT count(*) FROM admin"));
    }

    /** Job 40: terms, what's new and the community forum open their pages in a custom tab. */
    @Test
    public void termsWhatsNewAndForumOpenTheirUrls() throws Exception {
        FragmentActivity settings = openSettings();
        // Registers a browser for https views and a custom-tabs service, so the links resolve to
        // custom tabs.
        ShadowPackageManager pm = Shadows.shadowOf(settings.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addDataScheme("https");
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, https);
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        pm.addServiceIfNotPresent(tabs);
        pm.addIntentFilterForService(tabs, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));

        // List positions go with URLs by index; a null URL only requires the link to start with
        // https.
        int[] items = {4, 6, 7};
        String[] urls = {"https://links.vendor.example/terms-en", "https://rebrand.ly/PS-Whats-New-Station-Android-en", null};
        for (int i = 0; i < items.length; i++) {
            pick(settings, items[i]);
            // Each pick starts one activity, and taking it off the queue keeps the iterations
            // apart.
            Intent tab = Shadows.shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            if (urls[i] != null) assertEquals(urls[i], tab.getDataString());
            else assertTrue(tab.getDataString(), tab.getDataString().startsWith("https://"));
        }
    }

    /** Job 46: contact us hands the admin's identity to the chat, FAQ opens its page, the error report opens the reporter. */
    @Test
    public void supportOpensChatFaqAndErrorReport() throws Exception {
        FragmentActivity settings = openSettings();
        // Position 3 opens the support page.
        pick(settings, 3);
        settings.findViewById(R.id.settings_support_contact_us_button_chat).performClick();
        // The admin's psid reaches the chat client as the text 42 in its private registration.
        Object registration = ReflectionHelpers.getField(Intercom.client(), "registration");
        assertEquals("42", ReflectionHelpers.getField(registration, "userId"));
        Object attributes = ReflectionHelpers.getField(Intercom.client(), "userAttributes");
        assertEquals("owner@example.com", ReflectionHelpers.getField(attributes, "email"));
        // The chat client's messenger was shown.
        assertTrue(ReflectionHelpers.<Boolean>getField(Intercom.client(), "messengerShown"));
        TestApp.idle(0);

        settings.findViewById(R.id.support_helpdesk_contact_us_btn).performClick();
        Intent faq = Shadows.shadowOf(settings).getNextStartedActivity();
        // The FAQ link comes from a string resource.
        assertEquals(settings.getString(R.string.settings_support_faq_url), faq.getDataString());

        View report = settings.findViewById(R.id.share_error_report_layout_button);
        assertNotNull(report);
        report.performClick();
        // The reporter's static shown-report field is read through reflection, and the test
        // expects 0.
        assertEquals(0, (int) ReflectionHelpers.<Integer>getStaticField(BugReporting.class, "shownReportType"));
    }

    /** A station logged in as the seed owner at Filiale Mitte (kept as the login screen keeps it), its settings opened. */
    private FragmentActivity openSettings() throws Exception {
        BaseComponent app = ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent();
        // Blocks for the owner's login, whose response supplies the session key and the admin.
        LoginResponse response = app.lanvitixNetworkService().login("owner@example.com", "owner-secret").toBlocking().first();
        Admin admin = response.getAdmin();
        // Writes the admin row with psid 42, which the PIN tests later read.
        app.adminDao().createAdminFromCloud(admin).toBlocking().first();
        SharedPreferencesManager spm = app.sharedPreferencesManager();
        spm.saveSessionKey(response.getSessionKey());
        spm.setIsAdmin(true);
        spm.saveCurrentAdminPsid(admin.getPsid());
        spm.saveCurrentAdminName(admin.getUsername());
        spm.saveCurrentAdminEmail(admin.getEmail());
        spm.saveCurrentEnterprisePsid(admin.getEnterpriseId());
        spm.saveCurrentEnterprisedName("Musterbau GmbH");
        spm.saveCurrentLocationPsid(5);
        spm.saveLocationName("Filiale Mitte");
        // Marks the screen as not first start, so it opens normally;
        // firstAdminPinOpensTheAdminArea turns this around.
        spm.setSettingsFragmentNotFirstStart();
        // Caches the manager's preferences for the asserts in each test.
        prefs = spm.getPrefs();
        FragmentActivity settings = (FragmentActivity) TestApp.start(SettingActivity.createIntent(RuntimeEnvironment.getApplication()));
        // Drops anything started while the screen opened, so each test sees only the starts it
        // causes.
        Shadows.shadowOf(settings).clearNextStartedActivities();
        return settings;
    }

    private static SharedPreferencesManager appPrefs() {
        return ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent().sharedPreferencesManager();
    }

    /** Taps an entry of the settings list. */
    private static void pick(Activity settings, int position) {
        RecyclerView list = settings.findViewById(R.id.settings_list_fragment_recyclerview);
        // Positions depend on the order of the settings list.
        list.getChildAt(position).performClick();
        // Idles 500 ms so that the fragment change and its loads can run.
        TestApp.idle(500);
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Waits until the tagged dialog fragment exists and its dialog is showing.
        return await(() -> {
            DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
        });
    }

    /** Turns a number picker as a finger would, so its change listener hears of it. */
    private static void turn(NumberPicker picker, int value) {
        // Calls the private setValueInternal with notify set to true, which runs the value-change
        // listener that a plain setValue call does not run.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, value),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    private static String row(Activity activity, String sql) {
        String all = rows(activity, sql);
        // Keeps the first row of rows; a value that contains a comma would be cut at that comma.
        return all == null ? null : all.split(",")[0];
    }

    private static String rows(Activity activity, String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(ClockApp.PS_DATABASE).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            // Returns null when the query has no rows.
            if (!c.moveToFirst()) return null;
            StringBuilder out = new StringBuilder();
            do {
                if (out.length() > 0) out.append(",");
                // Columns are joined with spaces and rows with commas, and a NULL column becomes
                // the text null.
                for (int i = 0; i < c.getColumnCount(); i++) out.append(i == 0 ? "" : " ").append(c.getString(i));
            } while (c.moveToNext());
            return out.toString();
        } finally {
            // Each call opens its own read-only handle and closes it here, even after an
            // exception.
            db.close();
        }
    }
}
