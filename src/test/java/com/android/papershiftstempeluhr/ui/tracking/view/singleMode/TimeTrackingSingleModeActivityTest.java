/*
 * Drives the single-mode time tracking screen as a logged-in employee against a stub server.
 * logInAsBen stores, without any UI, the preferences, admin row and employee row that the login
 * and location screens would. open starts the screen and waits for clock in, and clockIn stamps
 * and waits for the server id. Results are read back over HTTP from the server with the stored
 * session key, and from the app's SQLite file, read-only. Static state lasts across tests in one
 * process, so setUp and tearDown reset it: the AutoTimer singleton, cached location tags, the Joda
 * clock offset and the default time zones.
 */
package com.android.papershiftstempeluhr.ui.tracking.view.singleMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.di.components.BaseComponent;
import com.android.papershiftstempeluhr.model.Admin;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.LoginResponse;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsGeneralFragment;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingTagListActivity;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingRepository;
import com.android.papershiftstempeluhr.util.AppPreferences;
import com.android.papershiftstempeluhr.util.AutoTimer;
import com.android.papershiftstempeluhr.util.SharedPreferencesManagerExtKt;
import com.android.papershiftstempeluhr.workers.UpdateSubscriptionWorker;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** Jobs 11-18, 31, 32, 49 and the trial gate: an employee drives the single-mode screen against the server replacement. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TimeTrackingSingleModeActivityTest {
    /**
     * A stub server created in setUp and stopped in tearDown, one per test.
     */
    private StubServer server;
    /**
     * Null until logInAsBen runs; get and put add it to every request as a query parameter.
     */
    private String sessionKey;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.pointAppAt(server);
        // A new process starts without the timers of the last one.
        ReflectionHelpers.setStaticField(AutoTimer.class, "instance", null);
        // Clears the location tags cached in the repository singleton, so that one test's tags
        // cannot leak into the next.
        TimeTrackingRepository.INSTANCE.setLocationTags(null);
    }

    @After
    public void tearDown() {
        // Undoes any setCurrentMillisOffset, so Joda time is real again for the next test.
        DateTimeUtils.setCurrentMillisSystem();
        // Resets the JVM zone first, then derives Joda's default from it, so both agree again
        // after a test that moved them to another zone.
        TimeZone.setDefault(null);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        server.stop();
    }

    /** On a phone and on a tablet, the clock, the name and every action button lie on the screen and take taps. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void phoneShowsClockNameAndButtons() throws Exception {
        assertEverythingShows();
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void tabletShowsClockNameAndButtons() throws Exception {
        assertEverythingShows();
    }

    /**
     * Turns on the total-time display, adds one auto-pause preset and enables quick start before
     * opening the screen. It then checks each control with onScreen, which demands it lie fully
     * inside the window and be enabled.
     */
    private void assertEverythingShows() throws Exception {
        server.setSubscription(5, false, true);
        BaseComponent app = logInAsBen();
        app.sharedPreferencesManager().setShowTotalWorkingSessionTimeEnabled(true);
        app.autoPauseDao().createAutoPause("Lunch", 30).toBlocking().first();
        AppPreferences.INSTANCE.setQuickStartTimeTrackingEnabled(true);
        TimeTrackingSingleModeActivity screen = open();
        onScreen(screen, R.id.time_tracking_fragment_clock_text_view);
        onScreen(screen, R.id.time_tracking_fragment_employee_text_view);
        assertEquals("Ben Meyer", text(screen, R.id.time_tracking_fragment_employee_text_view));
        onScreen(screen, R.id.tv_employee_tracking_toolbar_title);
        onScreen(screen, R.id.time_tracking_fragment_start_working_session_button).performClick();
        // The break and end buttons only appear once the session is running.
        await(() -> screen.findViewById(R.id.time_tracking_fragment_start_break_button).isShown() ? true : null);
        for (int id : new int[]{R.id.time_tracking_fragment_start_break_button, R.id.time_tracking_fragment_end_working_session_button,
                R.id.time_tracking_fragment_add_information_button, R.id.time_tracking_fragment_active_ab_switch,
                R.id.time_tracking_fragment_quick_start_button}) {
            onScreen(screen, id);
        }
        // After the break starts, the end-break button must replace start break.
        onScreen(screen, R.id.time_tracking_fragment_start_break_button).performClick();
        await(() -> screen.findViewById(R.id.time_tracking_fragment_end_break_button).isShown() ? true : null);
        onScreen(screen, R.id.time_tracking_fragment_end_break_button);
    }

    /**
     * Job 11: clock in makes the row and the server's session, at the same instant in a half-hour zone; clock out
     * ends both and shows the times.
     */
    @Test
    public void clockInAndOut() throws Exception {
        // A zone with a half-hour offset: if local and server times were shifted by the offset,
        // the comparison below would differ by 5.5 h.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Kolkata"));
        server.setSubscription(5, false, true);
        BaseComponent app = logInAsBen();
        TimeTrackingSingleModeActivity screen = open();
        screen.findViewById(R.id.time_tracking_fragment_start_working_session_button).performClick();
        // The newest server session; its ends_at is JSON null while it runs.
        JsonObject remote = await(() -> lastRemoteSession());
        assertTrue(remote.get("ends_at").isJsonNull());
        long psid = remote.get("id").getAsLong();
        // Waits until the local row has stored the server's id.
        await(() -> psid == longOf("SELECT psid FROM working_session") ? true : null);
        // The local start in epoch milliseconds must equal the server's ISO instant, which shows
        // no zone shift.
        assertEquals(longOf("SELECT starts_at FROM working_session"), Instant.parse(remote.get("starts_at").getAsString()).toEpochMilli());
        // A running session keeps ends_at at 0 locally.
        assertEquals(0, longOf("SELECT ends_at FROM working_session"));
        assertTrue(screen.findViewById(R.id.time_tracking_fragment_end_working_session_button).isShown());

        screen.findViewById(R.id.time_tracking_fragment_end_working_session_button).performClick();
        TestApp.idle(0);
        // The end message is shown as a dialog that holds the custom toast view.
        String toast = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.toast_custom_text)).getText().toString();
        // The message must contain the start, end, break and net time labels.
        for (int id : new int[]{R.string.start_time_message, R.string.end_time_message, R.string.break_time_message, R.string.net_time_message}) {
            assertTrue(toast, toast.contains(screen.getString(id)));
        }
        // Waits until the server's session has an end.
        await(() -> remoteSession(psid).get("ends_at").isJsonNull() ? null : true);
        assertTrue(longOf("SELECT ends_at FROM working_session") > 0);
        await(() -> screen.findViewById(R.id.time_tracking_fragment_start_working_session_button).isShown() ? true : null);
    }

    /** Job 12: a break starts and ends in the break row and in the server's session as a pause. */
    @Test
    public void breakStartsAndEnds() throws Exception {
        server.setSubscription(5, false, true);
        logInAsBen();
        TimeTrackingSingleModeActivity screen = open();
        long psid = clockIn(screen);
        screen.findViewById(R.id.time_tracking_fragment_start_break_button).performClick();
        // Waits until the server's session lists exactly one break, then takes it.
        JsonObject pause = await(() -> remoteSession(psid).getAsJsonArray("breaks").size() == 1
                ? remoteSession(psid).getAsJsonArray("breaks").get(0).getAsJsonObject() : null);
        assertTrue(pause.get("ends_at").isJsonNull());
        // The local break row and the server's pause share a secure_id, which ties them together.
        assertEquals(pause.get("secure_id").getAsString(), stringOf("SELECT secure_id FROM break"));
        View endBreak = await(() -> screen.findViewById(R.id.time_tracking_fragment_end_break_button).isShown()
                ? screen.findViewById(R.id.time_tracking_fragment_end_break_button) : null);
        endBreak.performClick();
        // Waits until the server's break has an end.
        await(() -> remoteSession(psid).getAsJsonArray("breaks").get(0).getAsJsonObject().get("ends_at").isJsonNull() ? null : true);
        assertTrue(longOf("SELECT ends_at FROM break") > 0);
    }

    /** Job 13: a long press on clock in opens the tags screen; its tags and note go with the new session. */
    @Test
    public void longPressStartsWithTagsAndNote() throws Exception {
        server.setSubscription(5, false, true);
        logInAsBen();
        TimeTrackingSingleModeActivity screen = open();
        View start = screen.findViewById(R.id.time_tracking_fragment_start_working_session_button);
        // The trigger sends only ACTION_DOWN and waits 1.1 s, so the long-press timeout passes
        // with no up event; the screen must open the tags screen with request code 6.
        chooseTagsAndNote(screen, 6, "Frühschicht", () -> {
            long now = android.os.SystemClock.uptimeMillis();
            start.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            TestApp.idle(1100);
        });
        JsonObject remote = await(() -> lastRemoteSession());
        long psid = remote.get("id").getAsLong();
        // The ticked tag's id goes to the server and to the local row as the same JSON array text.
        assertEquals("[9]", remote.get("tag_ids").toString());
        assertEquals("[9]", stringOf("SELECT tag_ids FROM working_session"));
        // The note is posted to the session's notes endpoint once the session has a server id.
        await(() -> get("enterprise/locations/5/employees/44/working_sessions/" + psid + "/notes").getAsJsonArray().size() == 1 ? true : null);
        assertEquals("Frühschicht", get("enterprise/locations/5/employees/44/working_sessions/" + psid + "/notes")
                .getAsJsonArray().get(0).getAsJsonObject().get("content").getAsString());
        // The note is also kept in the local note table.
        await(() -> "Frühschicht".equals(stringOf("SELECT note_content FROM working_session_note")) ? true : null);
    }

    /** Job 15: "add information" sends the chosen tags and note for the running session. */
    @Test
    public void addInformationToTheRunningSession() throws Exception {
        server.setSubscription(5, false, true);
        logInAsBen();
        TimeTrackingSingleModeActivity screen = open();
        long psid = clockIn(screen);
        View info = screen.findViewById(R.id.time_tracking_fragment_add_information_button);
        // Add information opens the tags screen with request code 13 for the already running
        // session.
        chooseTagsAndNote(screen, 13, "Inventur", info::performClick);
        // The running session's tags on the server change to the ticked tag.
        await(() -> "[9]".equals(remoteSession(psid).get("tag_ids").toString()) ? true : null);
        await(() -> get("enterprise/locations/5/employees/44/working_sessions/" + psid + "/notes").getAsJsonArray().size() == 1 ? true : null);
        assertEquals("[9]", stringOf("SELECT tag_ids FROM working_session"));
        // A toast confirms that the tags and note were added.
        assertEquals(screen.getString(R.string.stamping_time_tracking_add_notes_and_tags_text_message), ShadowToast.getTextOfLatestToast());
    }

    /** Job 14: quick start ends the running session and starts a new one, both on the server. */
    @Test
    public void quickStartEndsAndStarts() throws Exception {
        server.setSubscription(5, false, true);
        BaseComponent app = logInAsBen();
        TimeTrackingSingleModeActivity screen = open();
        // A user who did not come through the login screen is asked once whether to use quick start.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestApp.texts(ask.getWindow().getDecorView()).contains(screen.getString(R.string.admin_quick_start_dialog_title)));
        // Answers yes, so the quick-start button is shown.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first session's server id, kept to tell it from the new one.
        long first = clockIn(screen);
        View quick = await(() -> screen.findViewById(R.id.time_tracking_fragment_quick_start_button).isShown()
                ? screen.findViewById(R.id.time_tracking_fragment_quick_start_button) : null);
        // Quick start opens the tags screen with request code 11; an empty note is typed.
        chooseTagsAndNote(screen, 11, "", quick::performClick);
        // Waits until the newest server session has an id other than the first one's.
        JsonObject second = await(() -> lastRemoteSession().get("id").getAsLong() != first ? lastRemoteSession() : null);
        assertTrue(second.get("ends_at").isJsonNull());
        await(() -> remoteSession(first).get("ends_at").isJsonNull() ? null : true);
        // Two local rows, exactly one of them still open; an open row has ends_at 0 or NULL.
        assertEquals(2, longOf("SELECT count(*) FROM working_session"));
        assertEquals(1, longOf("SELECT count(*) FROM working_session WHERE ends_at = 0 OR ends_at IS NULL"));
        // As after a normal end and start, the stored session keys name the running session only.
        String running = stringOf("SELECT employee_id || '_' || starts_at FROM working_session WHERE ends_at = 0 OR ends_at IS NULL");
        await(() -> Set.of(running).equals(SharedPreferencesManagerExtKt.getWorkingSessionKeysList(app.sharedPreferencesManager())) ? true : null);
    }

    /** Job 16: the dashboard shows the remaining holidays and overtime that the server computes. */
    @Test
    public void dashboardShowsHolidaysAndOvertime() throws Exception {
        server.setSubscription(5, false, true);
        logInAsBen();
        TimeTrackingSingleModeActivity screen = open();
        TextView holidays = await(() -> screen.findViewById(R.id.dashboard_remaining_holidays_tv).isShown()
                ? (TextView) screen.findViewById(R.id.dashboard_remaining_holidays_tv) : null);
        // The holiday text uses the plural resource for 30 hours, so it matches whatever that
        // resource renders.
        assertEquals(screen.getResources().getQuantityString(com.lanvitix.shared.uicomponents.R.plurals.shared_message_hours, 30, "30"),
                holidays.getText().toString());
        // The overtime starts at zero, formatted with one decimal.
        assertEquals("0.0 h", text(screen, R.id.dashboard_overall_overtime_tv));
        onScreen(screen, R.id.dashboard_overall_overtime_tv);

        // A day's short session leaves Ben 7.5 target hours short, as the server counts after a refresh.
        long psid = clockIn(screen);
        screen.findViewById(R.id.time_tracking_fragment_end_working_session_button).performClick();
        await(() -> remoteSession(psid).get("ends_at").isJsonNull() ? null : true);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.employee_tracking_swipe_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Waits for the refreshed overtime to show the shortfall that the server computed.
        await(() -> "-7.5 h".equals(text(screen, R.id.dashboard_overall_overtime_tv)) ? true : null);
    }

    /** Job 31: a chosen auto-pause preset ends the break by itself at its start plus the preset's minutes. */
    @Test
    public void autoPauseEndsTheBreak() throws Exception {
        server.setSubscription(5, false, true);
        BaseComponent app = logInAsBen();
        // One 15-minute preset.
        app.autoPauseDao().createAutoPause("Kurz", 15).toBlocking().first();
        TimeTrackingSingleModeActivity screen = open();
        long psid = clockIn(screen);
        // The switch turns on the auto pause, so the break that follows gets the preset.
        screen.findViewById(R.id.time_tracking_fragment_active_ab_switch).performClick();
        screen.findViewById(R.id.time_tracking_fragment_start_break_button).performClick();
        await(() -> remoteSession(psid).getAsJsonArray("breaks").size() == 1 ? true : null);
        // The break's pause_time holds the id of the chosen preset.
        assertEquals(longOf("SELECT id FROM autopause"), longOf("SELECT pause_time FROM break"));
        long starts = longOf("SELECT starts_at FROM break");

        // Moves Joda time 16 minutes ahead, past the preset's end, before the task runs.
        DateTimeUtils.setCurrentMillisOffset(TimeUnit.MINUTES.toMillis(16));
        fireTimer();
        await(() -> longOf("SELECT ends_at FROM break") > 0 ? true : null);
        // The break ends at its start plus 15 minutes, the preset's end, not at the moved clock's
        // 16; for example, a start at T gives an end at T+900000 ms.
        assertEquals(starts + TimeUnit.MINUTES.toMillis(15), longOf("SELECT ends_at FROM break"));
        await(() -> remoteSession(psid).getAsJsonArray("breaks").get(0).getAsJsonObject().get("ends_at").isJsonNull() ? null : true);
        await(() -> screen.findViewById(R.id.time_tracking_fragment_start_break_button).isShown() ? true : null);

        // With three presets the last is picked; two are deleted in the settings. Back on the screen the
        // choice is cleared.
        long lang = app.autoPauseDao().createAutoPause("Lang", 45).toBlocking().first();
        long mittel = app.autoPauseDao().createAutoPause("Mittel", 30).toBlocking().first();
        backFromSettings(screen);
        // Shows the preset list, which now holds three presets.
        screen.findViewById(R.id.time_tracking_fragment_show_hide_button).performClick();
        RecyclerView presets = await(() -> {
            RecyclerView r = screen.findViewById(R.id.time_tracking_fragment_auto_break_recycler_view);
            return r.getChildCount() == 3 ? r : null;
        });
        // The third row is the last preset.
        presets.getChildAt(2).performClick();
        // Deleting two presets behind the screen's back leaves one preset after the return from
        // settings.
        app.autoPauseDao().deleteAutoPause(lang).toBlocking().first();
        app.autoPauseDao().deleteAutoPause(mittel).toBlocking().first();
        backFromSettings(screen);
        await(() -> presets.getChildCount() == 1 ? true : null);
        // The adapter reports -1 when no preset is selected.
        assertEquals(-1, ((AutoPauseRecyclerViewAdapter) presets.getAdapter()).getSelectedPosition());
    }

    /**
     * Jobs 30-32: a running break's auto pause stays scheduled when another preset is deleted, and when auto end
     * is switched off and on again and given a new time.
     */
    @Test
    public void autoPauseOutlivesSettingsChanges() throws Exception {
        server.setSubscription(5, false, true);
        BaseComponent app = logInAsBen();
        app.autoPauseDao().createAutoPause("Kurz", 15).toBlocking().first();
        app.autoPauseDao().createAutoPause("Lang", 45).toBlocking().first();
        TimeTrackingSingleModeActivity screen = open();
        clockIn(screen);
        screen.findViewById(R.id.time_tracking_fragment_active_ab_switch).performClick();
        screen.findViewById(R.id.time_tracking_fragment_start_break_button).performClick();
        // The break's secure_id, once the row exists.
        String pause = await(() -> stringOf("SELECT secure_id FROM break"));
        // AutoTimer keeps its scheduled tasks in a private map keyed by break secure_id; it is
        // read by reflection.
        Map<String, TimerTask> timers = ReflectionHelpers.getField(AutoTimer.getInstance(null), "timerTaskMap");
        await(() -> timers.containsKey(pause) ? true : null);

        screen.findViewById(R.id.employee_tracking_activity_settings_icon).performClick();
        FragmentActivity settings = (FragmentActivity) TestApp.follow(screen);
        ((ViewGroup) settings.findViewById(R.id.employee_settings_auto_pause)).getChildAt(0).performClick();
        FragmentActivity autoPause = (FragmentActivity) TestApp.follow(settings);
        RecyclerView presets = await(() -> {
            RecyclerView r = autoPause.findViewById(R.id.settings_auto_pause_fragment_recyclerview);
            return r.getChildCount() == 2 ? r : null;
        });
        // Selects the second preset, the one not used by the running break, then deletes it from
        // the menu.
        presets.getChildAt(1).performClick();
        TestApp.idle(0);
        Shadows.shadowOf(autoPause).clickMenuItem(R.id.menu_delete_autoPause);
        await(() -> longOf("SELECT count(*) FROM autopause") == 1 ? true : null);
        TestApp.idle(0);
        // Deleting another preset leaves the running break's task in the map.
        assertTrue(timers.containsKey(pause));

        // The auto-end switch is tapped three times, an odd number of flips.
        View autoEnd = settings.findViewById(R.id.settings_general_fragment_active_auto_ws_end_switch);
        autoEnd.performClick();
        autoEnd.performClick();
        autoEnd.performClick();
        ((SettingsGeneralFragment) settings.getSupportFragmentManager().findFragmentByTag("general_fragment_tag")).onTimeSet(null, 9, 0);
        TestApp.idle(0);
        // cancel() answers true only for a task that is still scheduled.
        assertTrue(timers.get(pause).cancel());
    }

    /** Opens the settings from the screen and comes back from them. */
    private static void backFromSettings(TimeTrackingSingleModeActivity screen) {
        // Opening settings starts an activity, and that intent is then answered with RESULT_OK and
        // no data.
        screen.findViewById(R.id.employee_tracking_activity_settings_icon).performClick();
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, null);
        TestApp.idle(0);
    }

    /** Jobs 32 and 49: auto end ends the session at start plus its limit and posts the notification that opens this screen. */
    @Test
    public void autoEndEndsTheSessionAndNotifies() throws Exception {
        server.setSubscription(5, false, true);
        BaseComponent app = logInAsBen();
        // Auto end is on with a limit of 8 hours in milliseconds.
        app.sharedPreferencesManager().setAutoWsEndChecked();
        app.sharedPreferencesManager().saveTimeEndWs(TimeUnit.HOURS.toMillis(8));
        TimeTrackingSingleModeActivity screen = open();
        long psid = clockIn(screen);
        long starts = longOf("SELECT starts_at FROM working_session");

        // Moves the clock 8 h 1 min ahead, so the limit has passed when the task runs.
        DateTimeUtils.setCurrentMillisOffset(TimeUnit.HOURS.toMillis(8) + TimeUnit.MINUTES.toMillis(1));
        fireTimer();
        await(() -> remoteSession(psid).get("ends_at").isJsonNull() ? null : true);
        // The session ends exactly at start plus 8 h, not at the moved clock.
        assertEquals(starts + TimeUnit.HOURS.toMillis(8), longOf("SELECT ends_at FROM working_session"));
        // The server marks a session ended by its limit with limited = 1.
        assertEquals(1, remoteSession(psid).get("limited").getAsInt());
        List<Notification> posted = Shadows.shadowOf((NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        // Tapping the single posted notification opens this screen.
        Intent tap = Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(TimeTrackingSingleModeActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** Job 32's rule: a session whose limit passed while the app was closed is ended at its limit when the screen loads again. */
    @Test
    public void autoEndCatchesUpWhenTheScreenOpensAgain() throws Exception {
        server.setSubscription(5, false, true);
        BaseComponent app = logInAsBen();
        app.sharedPreferencesManager().setAutoWsEndChecked();
        app.sharedPreferencesManager().saveTimeEndWs(TimeUnit.HOURS.toMillis(8));
        // Clocks in on a first screen, which then stays open unused.
        long psid = clockIn(open());
        long starts = longOf("SELECT starts_at FROM working_session");

        // A new process, nine hours later: no timers run, the screen opens afresh.
        ReflectionHelpers.setStaticField(AutoTimer.class, "instance", null);
        // Nine hours on, one hour past the 8-hour limit, with no task scheduled.
        DateTimeUtils.setCurrentMillisOffset(TimeUnit.HOURS.toMillis(9));
        // Opening the screen again must end the session by itself, at start plus 8 h.
        open();
        await(() -> remoteSession(psid).get("ends_at").isJsonNull() ? null : true);
        assertEquals(starts + TimeUnit.HOURS.toMillis(8), longOf("SELECT ends_at FROM working_session"));
        assertEquals(1, remoteSession(psid).get("limited").getAsInt());
    }

    /** Job 18: a swipe reloads what changed on the server; the quotes rotate while no session runs. */
    @Test
    public void swipeReloadsAndQuotesRotate() throws Exception {
        server.setSubscription(5, false, true);
        logInAsBen();
        // Settings turn the quotes on; they start hidden.
        AppPreferences.INSTANCE.setHideMotivationalMessagesEnabled(false);
        TimeTrackingSingleModeActivity screen = open();
        Set<String> quotes = new HashSet<>();
        // Samples the text eight times, 5 s apart, over 40 s; at least two different quotes must
        // show.
        for (int i = 0; i < 8; i++) {
            quotes.add(text(screen, R.id.time_tracking_fragment_description_tv));
            TestApp.idle(5000);
        }
        assertTrue(quotes.toString(), quotes.size() > 1);
        assertTrue(screen.findViewById(R.id.time_tracking_fragment_description_tv).isShown());

        long psid = clockIn(screen);
        // The quotes hide while a session runs.
        assertFalse(screen.findViewById(R.id.time_tracking_fragment_description_tv).isShown());
        // Ends the session on the server only, with a UTC ISO timestamp that has milliseconds, so
        // only a reload can make the app see it.
        put("enterprise/locations/5/employees/44/working_sessions/" + psid, "ends_at",
                DateTime.now().toDateTime(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        SwipeRefreshLayout swipe = screen.findViewById(R.id.employee_tracking_swipe_refresh);
        // Set to true first, so that the assertion below shows the refresh turned it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // After the reload the session is over locally, so clock in shows again.
        await(() -> screen.findViewById(R.id.time_tracking_fragment_start_working_session_button).isShown() ? true : null);
        assertFalse(swipe.isRefreshing());
        assertTrue(longOf("SELECT ends_at FROM working_session") > 0);
    }

    /** Job 17 and offline stamping: after "skip", the user renames themselves and clocks in locally. */
    @Test
    public void offlineUserRenamesAndClocksIn() throws Exception {
        Activity login = TestApp.start(LoginActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        // Skip logs in no one; the screen that follows runs with a local default user.
        login.findViewById(R.id.tv_login_fragment_skip_login).performClick();
        TestApp.idle(0);
        TimeTrackingSingleModeActivity screen = (TimeTrackingSingleModeActivity) TestApp.follow(login);
        TextView name = await(() -> screen.findViewById(R.id.time_tracking_fragment_employee_text_view).isShown()
                ? (TextView) screen.findViewById(R.id.time_tracking_fragment_employee_text_view) : null);
        // The offline user starts out named "default".
        assertEquals("default", name.getText().toString());
        // Tapping the name opens the rename dialog.
        name.performClick();
        TestApp.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.change_name_text_edit)).setText("Pia");
        dialog.findViewById(R.id.change_name_button_save).performClick();
        // The offline employee row has no server id, so it has a NULL or 0 psid.
        await(() -> "Pia".equals(stringOf("SELECT username FROM employee WHERE psid IS NULL OR psid = 0")) ? true : null);
        assertEquals("Pia", name.getText().toString());
        // The new name is also stored in preferences as the current admin name.
        assertEquals("Pia", ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent().sharedPreferencesManager().loadCurrentAdminName());

        screen.findViewById(R.id.time_tracking_fragment_start_working_session_button).performClick();
        await(() -> longOf("SELECT count(*) FROM working_session") == 1 ? true : null);
        // An offline session stays local, with psid 0.
        assertEquals(0, longOf("SELECT psid FROM working_session"));
        await(() -> screen.findViewById(R.id.time_tracking_fragment_end_working_session_button).isShown() ? true : null);
    }

    /** Trial gate: with the shipped seed, clocking in is refused with the trial-end dialog and nothing is sent. */
    @Test
    public void trialOverRefusesClockIn() throws Exception {
        // No setSubscription here, so the server's seeded subscription applies.
        BaseComponent app = logInAsBen();
        TimeTrackingSingleModeActivity screen = open();
        // The subscription check that the screen schedules stores why stamping is refused.
        WorkInfo work = WorkManager.getInstance(screen).getWorkInfosForUniqueWork(UpdateSubscriptionWorker.class.getName()).get().get(0);
        // Runs that work now instead of waiting for WorkManager's constraints or delays.
        WorkManagerImpl.getInstance(screen).startWork(work.getId().toString());
        await(() -> "trial_expired".equals(app.sharedPreferencesManager().getApplicationDisabledReasonCode()) ? true : null);
        // Each fragment on the screen is cast to DialogFragment and dismissed, so that no dialog
        // hides the start button.
        for (Fragment shown : screen.getSupportFragmentManager().getFragments()) ((DialogFragment) shown).dismiss();
        TestApp.idle(0);

        screen.findViewById(R.id.time_tracking_fragment_start_working_session_button).performClick();
        TestApp.idle(0);
        // Clock in is refused with the trial-end dialog, found by its tag.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("trial_end_dialog_tag");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(screen.getString(R.string.stamping_time_tracking_trial_end_message),
                ((TextView) dialog.getDialog().findViewById(R.id.dialog_trial_end_message_textview)).getText().toString());
        // Waits 2 s so that any send that was wrongly started would have run, then checks that
        // nothing exists locally or on the server.
        TestApp.idle(2000);
        assertEquals(0, longOf("SELECT count(*) FROM working_session"));
        assertNull(lastRemoteSession());
    }

    /** Logs in as the seed's employee through the app's client and keeps what the login and location screens keep. */
    private BaseComponent logInAsBen() {
        BaseComponent app = ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent();
        SharedPreferencesManager prefs = app.sharedPreferencesManager();
        // Blocks on the client's login observable for the session key and the admin.
        LoginResponse response = app.lanvitixNetworkService().login("ben@example.com", "ben-secret").toBlocking().first();
        Admin admin = response.getAdmin();
        // The admin row is stored with the session key on it.
        admin.setSessionKey(response.getSessionKey());
        sessionKey = response.getSessionKey();
        prefs.saveSessionKey(sessionKey);
        prefs.setIsAdmin(false);
        prefs.saveCurrentAdminPsid(admin.getPsid());
        prefs.saveCurrentAdminName(admin.getUsername());
        prefs.saveCurrentEnterprisePsid(admin.getEnterpriseId());
        prefs.saveCurrentEnterprisedName("Musterbau GmbH");
        // The max users and enforce-payment values come from the login's subscription.
        prefs.setMaxUsers(admin.getSubscription().getMaxUsers());
        prefs.setEnforcePayment(admin.getSubscription().getEnforcePayment());
        // Location 5 is the one the server paths below use.
        prefs.saveCurrentLocationPsid(5);
        prefs.saveLocationName("Filiale Mitte");
        // Writes the admin row the way the cloud login does.
        app.adminDao().createAdminFromCloud(admin).toBlocking().first();
        Employee employee = new Employee();
        // The employee row mirrors the logged-in admin's psid, name, email and enterprise, so the
        // screen has an employee to stamp for.
        employee.setPsid(admin.getPsid());
        employee.setUsername(admin.getUsername());
        employee.setEmail(admin.getEmail());
        employee.setEnterpriseId(admin.getEnterpriseId());
        employee.setSynced(2);
        app.employeeDao().create(employee);
        return app;
    }

    /**
     * Returns only once clock in is shown, which means the screen has loaded.
     */
    private static TimeTrackingSingleModeActivity open() throws Exception {
        TimeTrackingSingleModeActivity screen = (TimeTrackingSingleModeActivity) TestApp.start(
                new Intent(RuntimeEnvironment.getApplication(), TimeTrackingSingleModeActivity.class));
        await(() -> screen.findViewById(R.id.time_tracking_fragment_start_working_session_button).isShown() ? true : null);
        return screen;
    }

    /** Clocks in through the button and returns the session id the server gave. */
    private long clockIn(TimeTrackingSingleModeActivity screen) {
        screen.findViewById(R.id.time_tracking_fragment_start_working_session_button).performClick();
        // The newest server session's id. After a quick start this could be an older session, so
        // clockIn is only used when no session runs.
        long psid = await(() -> lastRemoteSession()).get("id").getAsLong();
        // Waits until the local row carries that id, then until start break shows that the screen
        // knows the session is running.
        await(() -> psid == longOf("SELECT psid FROM working_session") ? true : null);
        await(() -> screen.findViewById(R.id.time_tracking_fragment_start_break_button).isShown() ? true : null);
        return psid;
    }

    /** Opens the tags screen the way the trigger does, ticks the first tag, types the note and comes back with Done. */
    private static void chooseTagsAndNote(TimeTrackingSingleModeActivity screen, int action, String note, Runnable trigger) throws Exception {
        trigger.run();
        TestApp.idle(0);
        // The trigger must have started the tags screen for a result; its request code names the
        // action.
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EmployeeSettingTagListActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(action, opened.requestCode);
        Activity tags = TestApp.start(opened.intent);
        // Waits until the tag list is shown and has at least one row.
        RecyclerView list = await(() -> {
            RecyclerView r = tags.findViewById(R.id.location_tags_recycler_view);
            return r != null && r.isShown() && r.getChildCount() > 0 ? r : null;
        });
        // Ticks the first tag through its checkbox view.
        list.getChildAt(0).findViewById(R.id.tagging_list_item_checked).performClick();
        ((EditText) tags.findViewById(R.id.location_tags_selection_add_note_edit_text)).setText(note);
        tags.findViewById(R.id.location_tags_done_button).performClick();
        TestApp.idle(0);
        // Delivers the tags screen's own result code and data back to the tracking screen.
        Shadows.shadowOf(screen).receiveResult(opened.intent, Shadows.shadowOf(tags).getResultCode(), Shadows.shadowOf(tags).getResultIntent());
        TestApp.idle(0);
    }

    /** Runs the due auto-pause or auto-end task on a thread of its own, as its java.util.Timer would. */
    private static void fireTimer() throws Exception {
        AutoTimer timer = AutoTimer.getInstance(null);
        Map<String, TimerTask> tasks = ReflectionHelpers.getField(timer, "timerTaskMap");
        // Exactly one task must be scheduled, so it is clear which one runs.
        assertEquals(1, tasks.size());
        // Runs the task on a thread of its own and joins it, then idles so that work posted to the
        // main thread runs too.
        Thread thread = new Thread(tasks.values().iterator().next());
        thread.start();
        thread.join();
        TestApp.idle(0);
    }

    /** Changes a session on the server as another device of the employee would. */
    private void put(String path, String name, String value) throws Exception {
        // The session key goes in the query string, as in get.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path + "?session_key=" + sessionKey).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        // A hand-built multipart body with boundary b0 and one form field holding name and value.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        c.getOutputStream().write(("--b0\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" + value + "\r\n--b0--\r\n")
                .getBytes(StandardCharsets.UTF_8));
        // Fails unless the server answers 200.
        assertEquals(200, c.getResponseCode());
    }

    /** The view, once it is shown wholly inside the window and enabled. */
    private static View onScreen(Activity screen, int id) {
        View view = screen.findViewById(id);
        // Shown, visible on screen, and its visible rectangle equal to its full size and inside
        // the window's height. For example, a 100x48 button clipped at the bottom has a visible
        // height below 48 and fails.
        assertTrue(screen.getResources().getResourceEntryName(id) + " shown", view.isShown());
        Rect rect = new Rect();
        assertTrue(screen.getResources().getResourceEntryName(id) + " on screen", view.getGlobalVisibleRect(rect));
        View root = screen.getWindow().getDecorView();
        assertTrue(screen.getResources().getResourceEntryName(id) + " " + rect + " inside " + root.getHeight(),
                rect.width() == view.getWidth() && rect.height() == view.getHeight() && rect.width() > 0 && rect.height() > 0 && rect.bottom <= root.getHeight());
        // The view must also be enabled, so that it takes taps.
        assertTrue(view.isEnabled());
        return view;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The employee's newest session as the server holds it, or null. */
    private JsonObject lastRemoteSession() {
        JsonArray all = get("enterprise/locations/5/employees/44/working_sessions").getAsJsonArray();
        // Takes the last element as the newest; an empty array gives null.
        return all.size() == 0 ? null : all.get(all.size() - 1).getAsJsonObject();
    }

    private JsonObject remoteSession(long id) {
        return get("enterprise/locations/5/employees/44/working_sessions/" + id).getAsJsonObject();
    }

    private com.google.gson.JsonElement get(String path) {
        // Reads the path's JSON from the server with the session key.
        try (InputStreamReader in = new InputStreamReader(
                new URL(server.baseUrl() + path + "?session_key=" + sessionKey).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (Exception e) {
            // Any failure to reach the server or parse its answer fails the test as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    private static long longOf(String sql) {
        // Opens the app's database file read-only for each query and closes it afterwards.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(ClockApp.PS_DATABASE).getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            // The last row's first column, or -1 if there are no rows; a SQL NULL reads as 0.
            return c.moveToLast() ? c.getLong(0) : -1;
        } finally {
            db.close();
        }
    }

    private static String stringOf(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(ClockApp.PS_DATABASE).getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            // The last row's first column, or null if there are no rows.
            return c.moveToLast() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    private static <T> T await(Supplier<T> what) {
        // Polls 60 times, 250 ms apart, so about 15 s, idling the app between tries. A 61st check
        // decides the result, and a null value fails. Exceptions from the supplier are not caught.
        for (int i = 0; i < 60; i++) {
            T value = what.get();
            if (value != null) return value;
            TestApp.idle(250);
        }
        T value = what.get();
        assertNotNull("waited 15 s in vain", value);
        return value;
    }
}
