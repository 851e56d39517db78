/*
 * Robolectric tests that drive an employee's working-session screens against a stub server: the
 * month list opened from single mode's menu, the details screen, the edit screen with its time
 * pickers, the notes screen and the e-mail send used without an account. Each test seeds data
 * through the app's own DAOs and network client, so the screens read it as the app would have
 * stored it. It then clicks views, waits for asynchronous loads, and checks both the text on
 * screen and the state held locally and on the server. setUp gives every test a fresh server, and
 * tearDown stops it.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.android.papershiftstempeluhr.TestApp.await;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.util.WorkingSessionTimesUtils;
import com.android.papershiftstempeluhr.di.components.BaseComponent;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.android.papershiftstempeluhr.util.AppPreferences;
import com.codetroopers.betterpickers.radialtimepicker.RadialPickerLayout;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** Jobs 27-29: an employee's working sessions listed by month with totals, their details, edit and notes. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WorkingSessionsTest {
    /**
     * One hour in milliseconds. Sessions and breaks are placed as multiples of it before now or
     * after a day's midnight.
     */
    private static final long HOUR = 3_600_000L;
    /**
     * Started anew for each test, so no server data carries over between tests.
     */
    private StubServer server;
    /**
     * The app's component, from which the tests take DAOs, preferences, the network client and the
     * time service.
     */
    private BaseComponent app;
    /** Now, or in a month's first hours a time late enough that the sessions before it fall in this month, which the list shows. */
    private final long now = minute(Math.max(System.currentTimeMillis(),
            new DateTime().withDayOfMonth(1).withTimeAtStartOfDay().plusHours(6).getMillis()));

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // The first argument, 5, is the location psid that signInBen saves and that the network
        // calls below pass.
        server.setSubscription(5, false, true);
        // Comes before any test body uses the network client, so every call in the tests goes to
        // this stub server.
        TestApp.pointAppAt(server);
        app = ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Job 27: single mode's menu lists this month's sessions, the server's and the local one, with their totals. */
    @Test
    public void singleModeMenuListsTheMonthsSessionsWithTotals() throws Exception {
        // Seeds one session only on the server and one only locally, each two hours long, with a
        // half-hour break in the local one. Gross is then 2 h + 2 h = 4 h, and net is 4 h − 0.5 h
        // = 3.5 h.
        Employee ben = signInBen();
        // 5 and 44 are the location and admin psids saved by signInBen. The session runs from 6 h
        // to 4 h before now.
        app.lanvitixNetworkService().createWorkingSession(5, 44, session(now - 6 * HOUR, now - 4 * HOUR)).toBlocking().first();
        // Unsynced local session from 3 h to 1 h before now.
        long localId = storeLocally(ben, session(now - 3 * HOUR, now - HOUR), 0);
        Break pause = new Break();
        pause.setSecureId(UUID.randomUUID().toString());
        // Links the break to the local session by its local id, not by a server psid.
        pause.setWorkingSessionId(localId);
        pause.setStarts(now - 2 * HOUR);
        pause.setEnds(now - 2 * HOUR + HOUR / 2);
        app.breakDao().createBreak(pause);

        Activity tracking = TestApp.start(new Intent(RuntimeEnvironment.getApplication(), TimeTrackingSingleModeActivity.class));
        Shadows.shadowOf(tracking).clickMenuItem(R.id.menu_working_sessions_list);
        Intent toList = Shadows.shadowOf(tracking).getNextStartedActivity();
        assertEquals(EmployeeWorkingSessionsListActivity.class.getName(), toList.getComponent().getClassName());
        ActivityController<EmployeeWorkingSessionsListActivity> opened = Robolectric.buildActivity(EmployeeWorkingSessionsListActivity.class, toList).setup();
        Activity list = opened.get();
        RecyclerView rows = list.findViewById(R.id.employee_detail_fragment_recyclerview);
        // The lambda yields null until both sessions, the fetched one and the local one, are rows
        // in the adapter.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 ? rows : null);
        // Lets further queued work run before the checks read the screen.
        TestApp.idle(600);
        // Paused and resumed, the list keeps a single network receiver.
        Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Counts the receivers for connectivity changes before the pause and resume. An equal
        // count afterwards means resuming registered no second one.
        int receivers = Shadows.shadowOf(list.getApplication()).getReceiversForIntent(connectivity).size();
        opened.pause().resume();
        TestApp.idle(0);
        assertEquals(receivers, Shadows.shadowOf(list.getApplication()).getReceiversForIntent(connectivity).size());

        // Expected figures are built with the app's own formatter, so the test does not depend on
        // its decimal format. 4 h is 14400 s, and 3.5 h is 12600 s.
        String gross = WorkingSessionTimesUtils.INSTANCE.roundDecimals(WorkingSessionTimesUtils.INSTANCE.formatSecondsToDecimal(4 * 3600));
        String net = WorkingSessionTimesUtils.INSTANCE.roundDecimals(WorkingSessionTimesUtils.INSTANCE.formatSecondsToDecimal(3 * 3600 + 1800));
        assertEquals(list.getString(R.string.stamping_time_tracking_net_in_hours_time_format, gross, net),
                ((TextView) list.findViewById(R.id.employee_detail_fragment_total_brutto_tv)).getText().toString());
        // Only one session was stored locally by the test, so two here means loading the list also
        // saved the server's session locally.
        assertEquals(2, app.workingSessionDao().findWorkingSessions(ben.getId()).size());

        // The latest session's details: its times, its break and the totals.
        rows.getChildAt(0).performClick();
        Activity details = TestApp.follow(list);
        TimeService time = app.timeService();
        // Start time of the local session, the newest of the two and so the row tapped.
        awaitText(details, time.getTimeString(now - 3 * HOUR));
        List<String> shown = TestApp.texts(details.getWindow().getDecorView());
        // Expected: start and end times, "1", a break of 30:00, a gross of 2:00:00 and a net of
        // 1:30:00 (2 h less the half-hour break).
        assertTrue(shown.toString(), shown.containsAll(List.of(time.getTimeString(now - 3 * HOUR), time.getTimeString(now - HOUR),
                "1", DateUtils.formatElapsedTime(1800), DateUtils.formatElapsedTime(2 * 3600), DateUtils.formatElapsedTime(3600 + 1800))));
    }

    /**
     * Job 27: with editing allowed, the edit screen refuses an end before the start and an overlap with
     * their messages, then saves new start, end and break end locally and on the server; the details show them.
     */
    @Test
    public void editsASessionWithinTheCodesChecks() throws Exception {
        Employee ben = signInBen();
        // The edit button is checked as shown only after this preference is set.
        AppPreferences.INSTANCE.setEmployeeCanEditWorkingSessions(true);
        // Midnight two days back, so every session below falls on one whole past day.
        long day = new DateTime(now).minusDays(2).withTimeAtStartOfDay().getMillis();
        // Neighbouring session from 7:00 to 9:00 that edits must not overlap.
        long earlierId = storeLocally(ben, session(day + 7 * HOUR, day + 9 * HOUR), 0);
        WorkingSession edited = session(day + 10 * HOUR, day + 16 * HOUR);
        Break pause = new Break();
        pause.setSecureId(UUID.randomUUID().toString().replace("-", ""));
        pause.setStarts(day + 12 * HOUR);
        pause.setEnds(day + 12 * HOUR + HOUR / 2);
        edited.getBreaks().add(pause);
        // Created on the server first, so its psid and its break's psid can be stored locally.
        // Saving then updates that server record, which is checked below.
        WorkingSession remote = app.lanvitixNetworkService().createWorkingSession(5, 44, edited).toBlocking().first();
        edited.setPsId(remote.getPsId());
        // Stored with synced 1, after the server copy was created.
        long id = storeLocally(ben, edited, 1);
        pause.setPsid(remote.getBreaks().get(0).getPsid());
        pause.setWorkingSessionId(id);
        app.breakDao().createBreak(pause);

        // The details screen is opened by the local id under the extra "session_id".
        ActivityController<WorkingSessionDetailsActivity> shown = Robolectric.buildActivity(WorkingSessionDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkingSessionDetailsActivity.class).putExtra("session_id", id)).setup();
        Activity details = shown.get();
        awaitText(details, app.timeService().getTimeString(edited.getStartsAt()));
        View editButton = details.findViewById(R.id.working_session_details_fragment_edit_button);
        assertTrue(editButton.isShown());
        editButton.performClick();
        AppCompatActivity edit = (AppCompatActivity) TestApp.follow(details);
        shown.pause(); // as Android pauses the screen below the one it starts
        // Waits until the edit screen lists the session's single break.
        RecyclerView breaks = await(() -> {
            RecyclerView list = edit.findViewById(R.id.working_session_details_fragment_break_list);
            return list.getChildCount() == 1 ? list : null;
        });

        // End at 9:30 is before the start at 10:00, so saving is refused with the end-before-start
        // message.
        pickTime(edit, R.id.working_session_details_fragment_end_time_picker, 9, 30);
        edit.findViewById(R.id.working_session_details_fragment_save_button).performClick();
        awaitText(edit, edit.getString(R.string.end_time_less_than_start_time));

        // A session that encloses the earlier one overlaps it too.
        pickTime(edit, R.id.working_session_details_fragment_end_time_picker, 17, 0);
        // 6:00–17:00 encloses the earlier 7:00–9:00, so it is refused as overlapping.
        pickTime(edit, R.id.working_session_details_fragment_start_time_picker, 6, 0);
        edit.findViewById(R.id.working_session_details_fragment_save_button).performClick();
        awaitText(edit, edit.getString(R.string.intersected_ws));
        // A refused save leaves the stored start at 10:00.
        assertEquals(day + 10 * HOUR, app.workingSessionDao().findWorkingSessionById(id).getStartsAt());

        pickTime(edit, R.id.working_session_details_fragment_end_time_picker, 17, 0);
        // 8:00–17:00 overlaps the earlier session from 8:00 to 9:00.
        pickTime(edit, R.id.working_session_details_fragment_start_time_picker, 8, 0);
        edit.findViewById(R.id.working_session_details_fragment_save_button).performClick();
        awaitText(edit, edit.getString(R.string.intersected_ws));
        assertEquals(day + 10 * HOUR, app.workingSessionDao().findWorkingSessionById(id).getStartsAt());

        // 9:30 starts after the earlier session ends at 9:00, so it passes. The end stays at 17:00
        // from the previous pick, and the break now ends at 12:45.
        pickTime(edit, R.id.working_session_details_fragment_start_time_picker, 9, 30);
        pickTime(breaks.getChildAt(0), R.id.breaks_details_list_item_end_time, 12, 45);
        edit.findViewById(R.id.working_session_details_fragment_save_button).performClick();
        // The successful save starts a new details screen, and this is its intent.
        Intent next = await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The pickers set hour and minute; the seconds are those of the moment of picking.
        WorkingSession saved = app.workingSessionDao().findWorkingSessionById(id);
        // minute drops the seconds that picking leaves. For example, 9:30:42 is compared as 9:30.
        assertEquals(day + 9 * HOUR + HOUR / 2, minute(saved.getStartsAt()));
        assertEquals(day + 17 * HOUR, minute(saved.getEndsAt()));
        // Still 1 after the edit was sent to the server.
        assertEquals(1, saved.getSynced());
        assertEquals(day + 12 * HOUR + 45 * 60_000, minute(app.breakDao().findBreaksByWorkingSessionId(id).get(0).getEnds()));
        // The refused overlaps did not move the neighbouring session.
        assertEquals(day + 7 * HOUR, app.workingSessionDao().findWorkingSessionById(earlierId).getStartsAt());
        // Reads the record back from the stub server to check that the edit reached it.
        WorkingSession onServer = app.lanvitixNetworkService().getWorkingSession(5, 44, remote.getPsId()).toBlocking().first();
        assertEquals(day + 9 * HOUR + HOUR / 2, minute(onServer.getStartsAt()));
        assertEquals(day + 17 * HOUR, minute(onServer.getEndsAt()));
        assertEquals(day + 12 * HOUR + 45 * 60_000, minute(onServer.getBreaks().get(0).getEnds()));
        TestApp.idle(0);
        // A second started activity would mean the save opened the details twice.
        assertEquals("one save opens one details screen", null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity shownAgain = TestApp.start(next);
        TimeService time = app.timeService();
        await(() -> TestApp.texts(shownAgain.getWindow().getDecorView()).contains(time.getTimeString(saved.getStartsAt())) ? shownAgain : null);
        Break savedPause = app.breakDao().findBreaksByWorkingSessionId(id).get(0);
        // Expects the break of 45 min (2700 s) and the session of 7.5 h (27000 s), both computed
        // from what was stored.
        assertTrue(TestApp.texts(shownAgain.getWindow().getDecorView()).containsAll(List.of(time.getTimeString(saved.getEndsAt()),
                DateUtils.formatElapsedTime((savedPause.getEnds() - savedPause.getStarts()) / 1000),
                DateUtils.formatElapsedTime((saved.getEndsAt() - saved.getStartsAt()) / 1000))));
    }

    /** Job 28: the details' notes button lists the notes that the server holds for the session. */
    @Test
    public void notesScreenListsTheServersNotes() throws Exception {
        Employee ben = signInBen();
        WorkingSession ws = session(now - 5 * HOUR, now - 4 * HOUR);
        // The note needs the server's psid, so the session is created there first.
        WorkingSession remote = app.lanvitixNetworkService().createWorkingSession(5, 44, ws).toBlocking().first();
        JsonObject note = new JsonObject();
        note.addProperty("content", "Lieferung angenommen");
        // The note exists only on the server, so the notes screen can show it only after fetching
        // it.
        app.lanvitixNetworkService().createWorkingSessionNote(5, 44, remote.getPsId(), note).toBlocking().first();
        ws.setPsId(remote.getPsId());
        // The local copy carries the server psid, which links the details screen to the server's
        // notes.
        long id = storeLocally(ben, ws, 1);

        Activity details = TestApp.start(new Intent(RuntimeEnvironment.getApplication(), WorkingSessionDetailsActivity.class)
                .putExtra("session_id", id));
        awaitText(details, app.timeService().getTimeString(ws.getStartsAt()));
        details.findViewById(R.id.working_session_details_fragment_show_more_notes).performClick();
        Activity notes = TestApp.follow(details);
        // The lambda yields null until the notes list exists and has at least one row.
        RecyclerView list = await(() -> {
            RecyclerView view = notes.findViewById(R.id.fragment_working_session_detail_note_recycler_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
        assertTrue(TestApp.texts(list).contains("Lieferung angenommen"));
    }

    /**
     * Job 29: without an account, the list's send button e-mails the stored sessions to
     * mail_working_sessions; an empty e-mail address is refused and leaves them unsent.
     */
    @Test
    public void offlineSessionsAreEmailed() throws Exception {
        // Single mode then runs with an offline employee, whose id the preferences hold.
        AppPreferences.INSTANCE.setSkipLoginClicked(true);
        Activity tracking = TestApp.start(new Intent(RuntimeEnvironment.getApplication(), TimeTrackingSingleModeActivity.class));
        SharedPreferencesManager prefs = app.sharedPreferencesManager();
        Employee offline = app.employeeDao().findEmployeeById(prefs.getOfflineEmployeeID());
        long id = storeLocally(offline, session(now - 5 * HOUR, now - 4 * HOUR), 0);

        Shadows.shadowOf(tracking).clickMenuItem(R.id.menu_working_sessions_list);
        Activity list = TestApp.follow(tracking);
        RecyclerView rows = list.findViewById(R.id.employee_detail_fragment_recyclerview);
        // Waits for the one offline session to be listed.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1 ? rows : null);
        TestApp.idle(600);

        sendByMail(list, "");
        // Polls up to 40 times, 250 ms apart, until the retry toast appears.
        for (int i = 0; i < 40 && !list.getString(R.string.please_try_again).equals(ShadowToast.getTextOfLatestToast()); i++) TestApp.idle(250);
        assertEquals(list.getString(R.string.please_try_again), ShadowToast.getTextOfLatestToast());
        // The refused send leaves the session marked 0, unsent.
        assertEquals(0, app.workingSessionDao().findWorkingSessionById(id).getSynced());

        sendByMail(list, "chef@example.com");
        // Polls for the stub server to record the e-mail request.
        for (int i = 0; i < 40 && server.mails().isEmpty(); i++) TestApp.idle(250);
        assertEquals(1, server.mails().size());
        JsonObject mail = server.mails().get(0);
        assertEquals("chef@example.com", mail.get("email").getAsString());
        // Only the one stored session is sent.
        assertEquals(1, mail.getAsJsonArray("working_sessions").size());
        for (int i = 0; i < 40 && !list.getString(R.string.sync_success).equals(ShadowToast.getTextOfLatestToast()); i++) TestApp.idle(250);
        // After a successful send the session is marked 1.
        assertEquals(1, app.workingSessionDao().findWorkingSessionById(id).getSynced());
    }

    /**
     * Opens the send dialog, picks the option with id tv_user_type_select_admin, then fills and
     * confirms the e-mail form that follows.
     */
    private void sendByMail(Activity list, String email) {
        list.findViewById(R.id.iv_sync_sessions).performClick();
        TestApp.idle(0);
        // This first dialog offers the options, and its view with id tv_user_type_select_admin is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_type_select_admin).performClick();
        TestApp.idle(0);
        // The latest dialog is now the e-mail form shown after that option.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.sync_via_email_recipient_name)).setText("Chef");
        ((EditText) dialog.findViewById(R.id.sync_via_email_recipient_email)).setText(email);
        ((EditText) dialog.findViewById(R.id.sync_via_email_sender_email)).setText("ben@example.com");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle(0);
    }

    /** Taps a time field and sets the time picker it opens to the given time, as a user's drag and Done would. */
    static void pickTime(Object screen, int field, int hour, int minute) {
        // screen is an Activity or a View, such as a break row. Both are searched for the time
        // field.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        root.findViewById(field).performClick();
        TestApp.idle(0);
        // For a View, its context must be a FragmentActivity, because the picker is looked up in
        // its fragment manager.
        FragmentActivity activity = (FragmentActivity) (screen instanceof Activity ? screen : ((View) screen).getContext());
        // The tapped field is expected to have shown the picker under the tag
        // "time_picker_fragment_tag".
        RadialTimePickerDialogFragment picker = (RadialTimePickerDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("time_picker_fragment_tag");
        // Reads the picker's private field mTimePicker by reflection to set the time directly, as
        // a drag would.
        RadialPickerLayout layout = ReflectionHelpers.getField(picker, "mTimePicker");
        layout.setTime(hour, minute);
        // Validates the picked time and calls back, as tapping Done does.
        picker.doneClickValidateAndCallback();
        TestApp.idle(0);
    }

    /** Waits for a text on the screen; a snackbar's text counts while it slides in. */
    private static void awaitText(Activity screen, String text) {
        // The lambda yields null until the text is present, so await keeps polling.
        await(() -> allTexts(screen.getWindow().getDecorView()).contains(text) ? text : null);
        // On failure, the message lists every text found on the screen.
        assertTrue(text + " not in " + allTexts(screen.getWindow().getDecorView()), allTexts(screen.getWindow().getDecorView()).contains(text));
    }

    /**
     * Collects texts depth first. Any TextView counts, including buttons and edit fields, and
     * visibility is not checked, so hidden views count too.
     */
    private static List<String> allTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Sets the employee, the current location from preferences and the synced flag, and returns
     * the local id from the DAO. Call it after signInBen or the offline setup has saved a
     * location.
     */
    private long storeLocally(Employee employee, WorkingSession ws, int synced) {
        ws.setEmployeeId(employee.getId());
        ws.setLocationId(app.sharedPreferencesManager().loadCurrentLocationPsid());
        ws.setSynced(synced);
        return app.workingSessionDao().createWorkingSession(ws);
    }

    /** Logs Ben in through the app's client and keeps what the login and location screens keep. */
    private Employee signInBen() {
        SharedPreferencesManager prefs = app.sharedPreferencesManager();
        // The session key comes from a real login against the stub server.
        prefs.saveSessionKey(app.lanvitixNetworkService().login("ben@example.com", "ben-secret").toBlocking().first().getSessionKey());
        prefs.setIsAdmin(false);
        // 44, 1 and 5 are the admin, enterprise and location psids that the tests pass to the
        // network client.
        prefs.saveCurrentAdminPsid(44);
        prefs.saveCurrentEnterprisePsid(1);
        prefs.saveCurrentLocationPsid(5);
        prefs.setEnforcePayment(false);
        Employee ben = app.lanvitixNetworkService().getEmployee("5", "44").toBlocking().first();
        ben.setSynced(2);
        // The local id is set back on the employee, so storeLocally links sessions to this row.
        ben.setId(app.employeeDao().create(ben));
        return ben;
    }

    /**
     * The actual times equal the planned ones, and updatedAt is the end. secureId is a random UUID
     * without dashes.
     */
    private static WorkingSession session(long start, long end) {
        WorkingSession ws = new WorkingSession();
        ws.setSecureId(UUID.randomUUID().toString().replace("-", ""));
        ws.setStartsAt(start);
        ws.setActualStartsAt(start);
        ws.setEndsAt(end);
        ws.setActualEndsAt(end);
        ws.setUpdatedAt(end);
        return ws;
    }

    /**
     * Truncates to whole minutes. For example, 125432 ms becomes 120000 ms.
     */
    private static long minute(long millis) {
        return millis / 60_000 * 60_000;
    }
}
