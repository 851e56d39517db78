/*
 * Robolectric tests that drive the phone's single-mode tracking, settings, auto-pause, tag and
 * feedback screens by clicking real views. They then check what ended up in default shared
 * preferences, the app's SQLite database, WorkManager's stored work and the stub server. Every
 * test gets its own StubServer, started and wired into the app before it runs and stopped after
 * it. Most tests begin with skipLogin, which also fills the prefs field; the tags test logs in
 * against the stub server instead. Lambdas passed to await return null until the state they wait
 * for appears, and row reads the first row of a query on the app database.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.android.papershiftstempeluhr.TestApp.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SendFeedbackToSatismeterWorker;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.model.LocationTag;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseActivity;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsGeneralFragment;
import com.android.papershiftstempeluhr.ui.tracking.signature.view.SignatureActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.android.papershiftstempeluhr.util.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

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
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** Jobs 30, 34, 37, 39, 47 and 48 in single mode: the phone's tracking screen and its settings. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EmployeeSettingsActivityTest {
    /**
     * A new stub server per test, so mails and created sessions do not carry over between tests.
     */
    private StubServer server;
    /**
     * Default shared preferences of the app; assigned only in skipLogin, so it stays null in a
     * test that never calls it.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // The app is pointed at the server before any screen starts, so its network calls in the
        // test reach the stub.
        TestApp.pointAppAt(server);
    }

    @After
    public void tearDown() {
        // Stopped after every test, including failed ones, so the next setUp can start a fresh
        // server.
        server.stop();
    }

    /** Job 37: each general switch is stored, and the tracking screen follows them as its code reads them. */
    @Test
    public void generalTogglesAreStoredAndChangeTheTrackingScreen() throws Exception {
        Activity tracking = skipLogin();
        // Before any session runs, the quick-start button is hidden; the end of the test shows it
        // once a session is running.
        assertEquals(View.GONE, tracking.findViewById(R.id.time_tracking_fragment_quick_start_button).getVisibility());
        FragmentActivity settings = settingsOf(tracking);

        // Each switch is clicked once from its initial state, and the preference key it writes is
        // read back straight after.
        settings.findViewById(R.id.settings_general_fragment_signature_login_switch).performClick();
        assertTrue(prefs.getBoolean("use_signature_login", false));
        settings.findViewById(R.id.settings_general_fragment_active_auto_ws_end_switch).performClick();
        assertTrue(prefs.getBoolean("auto_ws_end", false));
        // The time picker only shows once automatic session end is switched on.
        assertTrue(settings.findViewById(R.id.settings_general_fragment_time_picker).isShown());
        SettingsGeneralFragment general = (SettingsGeneralFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("general_fragment_tag");
        // The stored span is captured first so the zero input below can be shown to leave it
        // untouched.
        long before = appPrefs().loadTimeEndWs();
        // A span of 0 h 0 min is rejected: the error text appears in the window and the stored
        // value stays as captured.
        general.onTimeSet(null, 0, 0);
        TestApp.idle(0);
        assertTrue(TestApp.texts(settings.getWindow().getDecorView()).contains("Länge der Zeitspanne muss größer 0 sein"));
        assertEquals(before, appPrefs().loadTimeEndWs());
        general.onTimeSet(null, 1, 30);
        // 1 h 30 min is stored in milliseconds: (1 × 60 + 30) × 60 × 1000 = 5,400,000.
        assertEquals(5_400_000L, appPrefs().loadTimeEndWs());

        settings.findViewById(R.id.settings_general_total_ws_time_switch).performClick();
        // Read with default true, so false here means the click stored false, not that the key is
        // missing.
        assertFalse(prefs.getBoolean("show_break_times", true));
        settings.findViewById(R.id.settings_general_quick_start_switch).performClick();
        settings.findViewById(R.id.settings_general_motivational_message_switch).performClick();
        // These two switches are read back through AppPreferences rather than the default
        // preferences.
        assertTrue(AppPreferences.INSTANCE.getQuickStartTimeTrackingEnabled());
        assertFalse(AppPreferences.INSTANCE.getHideMotivationalMessagesEnabled());
        settings.findViewById(R.id.settings_general_crash_reporting_switch).performClick();
        assertFalse(prefs.getBoolean("crash_reporting_enabled", true));
        // The crash reporting library's static state field is read by reflection to show that the
        // switch reached the library, not just the preference.
        Object crashReports = ReflectionHelpers.getStaticField(com.instabug.crash.CrashReporting.class, "state");
        assertEquals("DISABLED", crashReports.toString());

        // A new tracking screen is started so it reads the switches stored above.
        Activity again = TestApp.start(new Intent(settings, TimeTrackingSingleModeActivity.class));
        await(() -> again.findViewById(R.id.time_tracking_fragment_start_working_session_button).isShown() ? true : null);
        // With signature login on, starting a session opens SignatureActivity instead of starting
        // the session at once.
        again.findViewById(R.id.time_tracking_fragment_start_working_session_button).performClick();
        TestApp.idle(0);
        Intent sign = Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        // The signature request tells the signature screen whether a session is active.
        assertTrue(sign.hasExtra("bundle_extra_ws_is_active"));
        // Signed: the session runs, and the running session offers the quick start.
        Shadows.shadowOf(again).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("bundle_extra_signature_url", ""));
        View quickStart = await(() -> again.findViewById(R.id.time_tracking_fragment_quick_start_button).isShown()
                ? again.findViewById(R.id.time_tracking_fragment_quick_start_button) : null);
        assertNotNull(quickStart);
    }

    /** Job 30 from single mode: the auto-pause entry opens its own screen, where a preset is added. */
    @Test
    public void autoPausePresetIsAddedFromSingleMode() throws Exception {
        FragmentActivity settings = settingsOf(skipLogin());
        // The click goes to the first child of the auto-pause container, not to the container
        // itself.
        View entry = ((ViewGroup) settings.findViewById(R.id.employee_settings_auto_pause)).getChildAt(0);
        entry.performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(AutoPauseActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started intents, so the captured intent is started by hand.
        FragmentActivity autoPause = (FragmentActivity) TestApp.start(next);
        autoPause.findViewById(R.id.settings_auto_pause_fragment_add_auto_pause_fab).performClick();
        // The add dialog is a DialogFragment shown asynchronously, so the test waits until its
        // dialog exists and is showing.
        DialogFragment add = await(() -> {
            DialogFragment d = (DialogFragment) autoPause.getSupportFragmentManager().findFragmentByTag("add_auto_pause_fragment_tag");
            return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
        });
        ((EditText) add.getDialog().findViewById(R.id.dialog_add_auto_pause_name_edt)).setText("Kurz");
        NumberPicker picker = add.getDialog().findViewById(R.id.dialog_add_autoPause_time_minute_picker);
        // setValueInternal with notify true is called by reflection so the picker's change
        // listener fires as it would on a scroll; NumberPicker.setValue does not notify listeners.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, 15), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        add.getDialog().findViewById(R.id.dialog_add_auto_pause_save_button).performClick();
        // Saving closes the dialog and adds exactly one row to the list.
        RecyclerView list = await(() -> {
            RecyclerView l = autoPause.findViewById(R.id.settings_auto_pause_fragment_recyclerview);
            return l.getChildCount() == 1 ? l : null;
        });
        assertTrue(TestApp.texts(list).contains("Kurz"));
        // row joins the columns with one space, so name "Kurz" with time 15 reads "Kurz 15".
        assertEquals("Kurz 15", row(autoPause, "SELECT name, time FROM autopause"));
    }

    /** Job 39 in skip-login mode: connect asks about the offline sessions, deletes them on request and leaves for login. */
    @Test
    public void connectLeavesOfflineModeForTheLoginScreen() throws Exception {
        // The helper returns with the unsynced-data question still open.
        FragmentActivity settings = connectWithAnOfflineSession();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.unsynced_offline_data),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button deletes the offline data without sending it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.idle(0);

        Intent login = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Comparing the whole flag value means the login intent must carry exactly these two
        // flags, which clear the old task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // Both flags are read with default true, so false proves they were written as false and
        // not merely missing.
        assertFalse(prefs.getBoolean("SKIP_LOGIN_CLICKED", true));
        assertFalse(prefs.getBoolean("offline_employee_created", true));
        // The offline session inserted by the helper and the offline employee are both gone from
        // the database.
        assertEquals("0", row(settings, "SELECT count(*) FROM working_session"));
        assertEquals("0", row(settings, "SELECT count(*) FROM employee"));
    }

    /** Job 29 from Connect: the offline sessions are mailed (the server answers 202), then removed locally. */
    @Test
    public void connectMailsTheOfflineSessionsAndRemovesThem() throws Exception {
        FragmentActivity settings = connectWithAnOfflineSession();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle(0);
        androidx.appcompat.app.AlertDialog mail = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) mail.findViewById(R.id.sync_via_email_recipient_name)).setText("Chef");
        ((EditText) mail.findViewById(R.id.sync_via_email_recipient_email)).setText("chef@example.com");
        ((EditText) mail.findViewById(R.id.sync_via_email_sender_email)).setText("ben@example.com");
        // Sending posts the offline sessions to the stub server, which then records the mail.
        mail.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Sending is asynchronous, so the test waits until the login screen has been started.
        Intent login = await(() -> Shadows.shadowOf(settings).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, server.mails().size());
        assertEquals("chef@example.com", server.mails().get(0).get("email").getAsString());
        // The single session inserted by connectWithAnOfflineSession is the one mailed.
        assertEquals(1, server.mails().get(0).getAsJsonArray("working_sessions").size());
        // After a successful send, the session is removed from the local database.
        assertEquals("0", row(settings, "SELECT count(*) FROM working_session"));
    }

    /** Job 48: the forum prompt shows on the tracking screen until the user acts on it, and not again. */
    @Test
    public void communityForumPromptAppearsOnce() throws Exception {
        Activity tracking = skipLogin();
        View prompt = tracking.findViewById(R.id.community_forum_container_cl);
        // On a first skip-login start, the forum prompt is visible.
        assertTrue(prompt.isShown());
        // Closing it hides the prompt at once and stores the visited-or-canceled flag.
        tracking.findViewById(R.id.closeImage).performClick();
        assertEquals(View.GONE, prompt.getVisibility());
        assertTrue(prefs.getBoolean("COMMUNITY_FORUM_VISITED_OR_CANCELED", false));

        Activity again = TestApp.start(new Intent(tracking, TimeTrackingSingleModeActivity.class));
        // A new tracking screen reads the stored flag and keeps the prompt hidden.
        assertEquals(View.GONE, again.findViewById(R.id.community_forum_container_cl).getVisibility());
    }

    /**
     * Job 47: after a week of regular use, a break asks for feedback; below 5 leads to the forum
     * dialog, 5 to the rate dialog; each rating is scheduled for Satismeter.
     */
    @Test
    public void feedbackSheetTakesARatingAndSchedulesItForSatismeter() throws Exception {
        Activity tracking = skipLogin();
        List<DateTime> days = new ArrayList<>();
        // Seven dates at the start of each day, from today back to six days ago.
        for (int i = 0; i < 7; i++) days.add(DateTime.now().withTimeAtStartOfDay().minusDays(i));
        // Storing these as days the app was opened meets the week-of-use condition before the
        // screen is started.
        appPrefs().setDaysUserOpenedApp(days);
        // A new screen is started so it reads the stored days.
        Activity screen = TestApp.start(new Intent(tracking, TimeTrackingSingleModeActivity.class));
        click(screen, R.id.time_tracking_fragment_start_working_session_button);
        // Starting a break is what brings up the feedback sheet; click also accepts any confirm
        // dialog the button opens.
        click(screen, R.id.time_tracking_fragment_start_break_button);

        // Four stars lead to the forum dialog, whose title is checked next.
        rate((FragmentActivity) screen, 4);
        AlertDialog forum = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(com.lanvitix.shared.uicomponents.R.string.shared_message_feedback_dialog_title),
                Shadows.shadowOf(forum).getTitle().toString());
        // Four stars arrive at the worker as 8, and five stars as 10 further down, so for these
        // two values the worker gets twice the star count.
        assertEquals(List.of(8), ratingsSent());
        // Dismissing the forum dialog keeps click from confirming it later, since click only
        // presses dialogs that are still showing.
        forum.dismiss();

        // Half a year on, the next break asks again; five stars lead to the rate dialog.
        prefs.edit().putString("last_day_user_asked_for_feedback", DateTime.now().minusDays(181).toString()).commit();
        // The date was written with commit so it is on disk before this new screen reads it.
        Activity later = TestApp.start(new Intent(tracking, TimeTrackingSingleModeActivity.class));
        // The session from the first screen is still on its break, so the break is ended and a new
        // one started to bring the sheet up again.
        click(later, R.id.time_tracking_fragment_end_break_button);
        click(later, R.id.time_tracking_fragment_start_break_button);
        rate((FragmentActivity) later, 5);
        assertEquals(later.getString(com.lanvitix.shared.uicomponents.R.string.shared_message_feedback_rate_dialog_title),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Both ratings are still queued; ratingsSent sorts them, so the order in which they were
        // scheduled does not matter.
        assertEquals(List.of(8, 10), ratingsSent());
    }

    /** Job 34: tags come from the server into the tags screen; the previous notes come from the server; done returns them. */
    @Test
    public void tagsAndPreviousNotesAreOfferedWhenStamping() throws Exception {
        // A real login against the stub server, so tags and notes come from the network instead of
        // offline data.
        LoginActivity login = (LoginActivity) TestApp.start(LoginActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        ((EditText) login.findViewById(R.id.login_fragment_email_edt)).setText("ben@example.com");
        ((EditText) login.findViewById(R.id.login_fragment_password_edt)).setText("ben-secret");
        login.findViewById(R.id.login_fragment_login_button).performClick();
        // The login has succeeded once it starts its next screen.
        await(() -> Shadows.shadowOf(login).getNextStartedActivity());
        appPrefs().saveCurrentLocationPsid(5);
        ClockApp app = (ClockApp) RuntimeEnvironment.getApplication();
        WorkingSession ws = new WorkingSession();
        // A session started one hour ago, created on the stub server at location 5 so the server
        // returns its psid.
        ws.setStartsAt(System.currentTimeMillis() - 3_600_000L);
        ws.setActualStartsAt(ws.getStartsAt());
        long psid = app.getAppComponent().lanvitixNetworkService().createWorkingSession(5, 44, ws).toBlocking().first().getPsId();
        JsonObject note = new JsonObject();
        note.addProperty("content", "Ofen gereinigt");
        // One note on that session exists on the server before the tags screen opens.
        app.getAppComponent().lanvitixNetworkService().createWorkingSessionNote(5, 44, psid, note).toBlocking().first();

        // What the tracking screen starts on a long press of "clock out" during that session.
        Intent intent = new Intent(app, EmployeeSettingTagListActivity.class).putExtra("action", 7).putExtra("working_session_psid", psid);
        // The tags screen loads two tags from the server and stores them for location 5.
        FragmentActivity tags = (FragmentActivity) TestApp.start(intent);
        RecyclerView list = await(() -> {
            RecyclerView l = tags.findViewById(R.id.location_tags_recycler_view);
            return l != null && l.getChildCount() == 2 ? l : null;
        });
        assertTrue(TestApp.texts(list).containsAll(List.of("Küche", "Kasse")));
        assertEquals("2", row(tags, "SELECT count(*) FROM tag WHERE location_id = 5"));

        // Previous notes are fetched from the server and listed, one row for the single note.
        tags.findViewById(R.id.location_tags_show_previous_notes_button).performClick();
        RecyclerView notes = await(() -> {
            RecyclerView l = tags.findViewById(R.id.previous_note_recycler_view);
            return l != null && l.getChildCount() == 1 ? l : null;
        });
        assertEquals(List.of("Ofen gereinigt"), TestApp.texts(notes));
        // The server's note is stored on the device; a note sent and stored after that (at clock-out) stays there.
        await(() -> "1".equals(row(tags, "SELECT count(*) FROM working_session_note")) ? true : null);
        // The same JsonObject is reused; addProperty replaces its content for the second note.
        note.addProperty("content", "Feierabend");
        // The second note is sent, and its body is stored locally as a synced note of the current
        // employee.
        Note closing = app.getAppComponent().lanvitixNetworkService().createWorkingSessionNote(5, 44, psid, note).toBlocking().first().body();
        app.getAppComponent().noteDao().createSyncedNote(closing, appPrefs().getCurrentEmployee().getId(), ws).toBlocking().first();
        TestApp.idle(0);
        // The note stored while the tags screen is open stays beside the fetched one, giving two
        // rows.
        assertEquals("2", row(tags, "SELECT count(*) FROM working_session_note"));
        // Tapping a previous note returns to the tagging list and copies the note's text into the
        // note field.
        notes.getChildAt(0).performClick();
        TestApp.idle(0);
        // The test waits until the tagging list fragment is back and its view holds the tag list.
        View back = await(() -> {
            Fragment f = tags.getSupportFragmentManager().findFragmentByTag("TAGGING_LIST_TAG");
            return f != null && f.getView() != null && f.getView().findViewById(R.id.location_tags_recycler_view) != null ? f.getView() : null;
        });
        assertEquals("Ofen gereinigt", ((EditText) back.findViewById(R.id.location_tags_selection_add_note_edit_text)).getText().toString());
        RecyclerView again = await(() -> {
            RecyclerView l = back.findViewById(R.id.location_tags_recycler_view);
            return l.getChildCount() == 2 ? l : null;
        });
        // The extra idle time lets the rows bind their checkbox state before it is read.
        TestApp.idle(500);
        // Küche starts checked and is unchecked here, while Kasse gets no click; the result below
        // holds only Kasse, so Kasse must already be checked.
        for (int i = 0; i < again.getChildCount(); i++) {
            if (TestApp.texts(again.getChildAt(i)).contains("Küche")) {
                CompoundButton box = again.getChildAt(i).findViewById(R.id.tagging_list_item_checked);
                assertTrue(box.isChecked());
                box.performClick();
            }
        }
        back.findViewById(R.id.location_tags_done_button).performClick();

        // Done finishes the screen with RESULT_OK, returning the action extra it was started with,
        // the note text and the chosen tags.
        assertTrue(tags.isFinishing());
        Intent result = Shadows.shadowOf(tags).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(tags).getResultCode());
        assertEquals(7, result.getIntExtra("action", 0));
        assertEquals("Ofen gereinigt", result.getStringExtra("note"));
        // The chosen tags come back as a JSON array, read with Gson through a TypeToken for
        // List<LocationTag>.
        List<LocationTag> chosen = new Gson().fromJson(result.getStringExtra("tagsList"), new TypeToken<List<LocationTag>>() { }.getType());
        assertEquals(1, chosen.size());
        assertEquals("Kasse", chosen.get(0).getTitle());
    }

    /** Skip login, as a new user would: the single-mode tracking screen, offline. */
    private Activity skipLogin() throws Exception {
        // Starts login, taps skip and follows the activity that login starts; prefs is filled here
        // for later assertions.
        Activity login = TestApp.start(LoginActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        login.findViewById(R.id.tv_login_fragment_skip_login).performClick();
        TestApp.idle(0);
        prefs = PreferenceManager.getDefaultSharedPreferences(login);
        return TestApp.follow(login);
    }

    /** Skips login, stores an open session offline, and taps Connect in the settings, which asks about it. */
    private FragmentActivity connectWithAnOfflineSession() throws Exception {
        Activity tracking = skipLogin();
        // Writes straight into the app's database file: one session started an hour ago, not yet
        // synced, for the offline employee.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(tracking.getDatabasePath(ClockApp.PS_DATABASE).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        ContentValues session = new ContentValues();
        session.put("starts_at", System.currentTimeMillis() - 3_600_000L);
        // Uses the offline employee id from preferences, or 0 if none is stored.
        session.put("employee_id", prefs.getLong("offline_employee_id", 0));
        session.put("synced", 0);
        db.insert("working_session", null, session);
        // The handle is closed before the settings screen opens, so only the app works on the file
        // from here on.
        db.close();
        FragmentActivity settings = settingsOf(tracking);
        // While offline, only Connect is offered and Disconnect stays hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.cloud_fragment_disconnect_button).getVisibility());
        settings.findViewById(R.id.cloud_fragment_connect_button).performClick();
        // Connect asks about the unsynced session in an AppCompat AlertDialog; the test waits
        // until that dialog is the latest one.
        await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog ? true : null);
        return settings;
    }

    /** The settings icon of the tracking screen. */
    private static FragmentActivity settingsOf(Activity tracking) throws Exception {
        // Taps the settings icon and follows the activity the tracking screen starts.
        tracking.findViewById(R.id.employee_tracking_activity_settings_icon).performClick();
        TestApp.idle(0);
        return (FragmentActivity) TestApp.follow(tracking);
    }

    /**
     * Returns the manager from the application's component, as the app itself reaches it.
     */
    private static SharedPreferencesManager appPrefs() {
        return ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent().sharedPreferencesManager();
    }

    /**
     * Waits until the view is shown, clicks it, lets 500 ms pass and presses the positive button
     * of any framework AlertDialog still showing.
     */
    private static void click(Activity screen, int id) {
        View button = await(() -> screen.findViewById(id).isShown() ? screen.findViewById(id) : null);
        button.performClick();
        TestApp.idle(500);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        if (shown != null && shown.isShowing() && shown.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestApp.idle(500);
        }
    }

    /** Gives the feedback sheet its stars and submits it. */
    private static void rate(FragmentActivity screen, int stars) {
        // Waits for the feedback sheet by its fragment tag, sets the stars straight on its
        // RatingBar and submits.
        DialogFragment sheet = await(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("feedback_bottom_sheet_tag"));
        assertNotNull(sheet);
        ((RatingBar) sheet.getDialog().findViewById(R.id.seek_bar)).setRating(stars);
        sheet.getDialog().findViewById(R.id.feeback_bottom_sheet_submit_button).performClick();
        TestApp.idle(0);
    }

    /** The ratings handed to the Satismeter worker (its input data, as WorkManager stored it). */
    private static List<Integer> ratingsSent() throws Exception {
        // Finds every work request tagged with the worker's class name and reads its stored
        // user_rating input, or -1 if that key is missing.
        WorkManagerImpl work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        List<WorkInfo> infos = work.getWorkInfosByTag(SendFeedbackToSatismeterWorker.class.getName()).get();
        // The work specs are read off the main thread, since Room refuses database reads on the
        // main thread.
        return CompletableFuture.supplyAsync(() -> {
            List<Integer> out = new ArrayList<>();
            for (WorkInfo info : infos) {
                out.add(work.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()).input.getInt("user_rating", -1));
            }
            // Sorted ascending, so assertions do not depend on the order in which the work was
            // queued.
            out.sort(null);
            return out;
        }).get();
    }

    /**
     * Opens the app database read-only and returns the first row's columns joined by single
     * spaces, or null if the query returns no rows.
     */
    private static String row(Activity activity, String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(ClockApp.PS_DATABASE).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            if (!c.moveToFirst()) return null;
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < c.getColumnCount(); i++) out.append(i == 0 ? "" : " ").append(c.getString(i));
            return out.toString();
        } finally {
            db.close();
        }
    }
}
