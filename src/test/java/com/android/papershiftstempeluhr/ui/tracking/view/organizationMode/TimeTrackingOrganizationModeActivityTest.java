/*
 * Drives the organization-mode station for a paid company against a stub server. openStation logs
 * in through the login screen as the owner, optionally turns on PIN mode, picks the first
 * location, syncs the preselected employees, and starts the station. It also sets the shared app
 * field, so each test calls it before touching app. The tests stamp through the phone's bottom
 * sheet, the tablet's side panel, and the PIN keypad, and they walk the admin PIN dialogs. They
 * read results back from the DAOs and the server. The helpers sheet, dialog and find locate the
 * current bottom sheet, a shown dialog by tag, and the first view of a type.
 */
package com.android.papershiftstempeluhr.ui.tracking.view.organizationMode;

import static com.android.papershiftstempeluhr.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.di.components.BaseComponent;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.login.ui.UserTypeSelectionDialog;
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/** Jobs 19-21: the station in organization mode, for a paid company after picking a location and two employees. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TimeTrackingOrganizationModeActivityTest {
    /**
     * A stub server created in setUp and stopped in tearDown, one per test.
     */
    private StubServer server;
    /**
     * Null until openStation has logged in; the tests read rows through it afterwards.
     */
    private BaseComponent app;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.pointAppAt(server);
        server.setSubscription(5, false, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Job 19 on a phone: the list and the clock load by themselves (the sync job runs as JobScheduler runs it);
     * each tap on an employee opens the bottom sheet, each action closes it and reaches the rows and the server.
     */
    @Test
    public void employeeIsPickedFromTheListAndStamped() throws Exception {
        Activity station = openStation(false);
        RecyclerView list = station.findViewById(R.id.time_tracking_employee_list_rv);
        // Waits until the list has been filled from the server, polling through await.
        await(() -> TestApp.texts(list).contains("Anna Schmidt") ? list : null);
        // The list holds exactly the two synced employees, in this order.
        assertEquals(List.of("Anna Schmidt", "Ben Meyer"), TestApp.texts(list));
        TextView clock = station.findViewById(R.id.time_tracking_fragment_clock_text_view);
        assertTrue(clock.isShown());
        // The clock text must look like HH:MM; on a mismatch the actual text is the failure
        // message.
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d:\\d\\d"));

        // The four actions run in the only order in which each is allowed: start session, start
        // break, end break, end session.
        for (int action : new int[] {R.id.time_tracking_fragment_start_working_session_button, R.id.time_tracking_fragment_start_break_button,
                R.id.time_tracking_fragment_end_break_button, R.id.time_tracking_fragment_end_working_session_button}) {
            // Each round taps the first row, so every action goes to the same employee.
            list.getChildAt(0).performClick();
            TestApp.idle(0);
            // sheet returns null if no sheet opened, and getView then throws, so a missing sheet
            // fails here.
            View sheet = sheet(station).getView();
            assertEquals("Anna Schmidt", ((TextView) sheet.findViewById(R.id.time_tracking_fragment_employee_text_view)).getText().toString());
            // The action button is found inside the sheet, not in the activity.
            sheet.findViewById(action).performClick();
            // The sheet must close by itself after the action.
            await(() -> sheet(station) == null ? list : null);
            TestApp.idle(2000); // the action's message goes after 1.5 s
        }
        // The stamped employee is found by psid 43.
        Employee anna = app.employeeDao().findEmployeeByPsid(43);
        List<WorkingSession> local = app.workingSessionDao().findWorkingSessions(anna.getId());
        // The four actions make exactly one session with one break, and both are ended (an end of
        // 0 means still running).
        assertEquals(1, local.size());
        WorkingSession session = local.get(0);
        assertNotEquals(0, session.getEndsAt());
        List<Break> breaks = app.breakDao().findBreaksByWorkingSessionId(session.getId());
        assertEquals(1, breaks.size());
        assertNotEquals(0, breaks.get(0).getEnds());

        // Asks the server for the employee's sessions from a day before to a day after now, so
        // today's session is inside the window whatever the zone.
        List<WorkingSession> remote = app.lanvitixNetworkService().getWorkingSessionsList(5, 43,
                DateTime.now().minusDays(1).toString(), DateTime.now().plusDays(1).toString()).toBlocking().first();
        assertEquals(1, remote.size());
        // The server's session is the same one the local row points to through its psid.
        assertEquals(session.getPsId(), remote.get(0).getPsId());
        assertNotEquals(0, remote.get(0).getEndsAt());
        assertEquals(1, remote.get(0).getBreaks().size());
        // Stamping does not change the list's names or their order.
        assertEquals(List.of("Anna Schmidt", "Ben Meyer"), TestApp.texts(list));
    }

    /** Job 19 on a tablet: the actions stand beside the list, and ten seconds without one bring the list back. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void tabletShowsTheActionsBesideTheListUntilTenSecondsPass() throws Exception {
        Activity station = openStation(false);
        RecyclerView list = station.findViewById(R.id.time_tracking_employee_list_rv);
        await(() -> TestApp.texts(list).contains("Ben Meyer") ? list : null);
        // Taps the second row.
        list.getChildAt(1).performClick();
        TestApp.idle(0);
        // On a wide screen no bottom sheet opens; the actions show beside the list instead.
        assertEquals(null, sheet(station));
        TextView employee = station.findViewById(R.id.time_tracking_fragment_employee_text_view);
        assertTrue(employee.isShown());
        assertEquals("Ben Meyer", employee.getText().toString());
        assertTrue(station.findViewById(R.id.time_tracking_fragment_start_working_session_button).isShown());

        // After 9 s the panel is still up; one more second reaches 10 s, and the panel and its
        // buttons must be gone.
        TestApp.idle(9000);
        assertTrue(employee.isShown());
        TestApp.idle(1000);
        assertFalse(employee.isShown());
        assertFalse(station.findViewById(R.id.time_tracking_fragment_start_working_session_button).isShown());
    }

    /** Job 20: the four digits of an employee's PIN select them; a wrong PIN is refused and locks the keypad for 600 ms. */
    @Test
    public void pinModeSelectsTheEmployeeWhosePinIsTypedAndLocksTheKeypadAfterAWrongOne() throws Exception {
        Activity station = openStation(true);
        RecyclerView list = station.findViewById(R.id.time_tracking_employee_list_rv);
        await(() -> TestApp.texts(list).contains("Anna Schmidt") ? list : null);
        View pad = station.findViewById(R.id.time_tracking_pin_code_cl);
        assertTrue(pad.isShown());
        TextView employee = station.findViewById(R.id.time_tracking_fragment_employee_text_view);

        // Types a PIN that matches no employee, which shows the custom toast with the wrong-PIN
        // text.
        type(station, "9999");
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_custom_text);
        assertEquals(station.getString(R.string.wrong_pin), message.getText().toString());
        // The right PIN typed within 600 ms of the wrong one is ignored, so the keypad stays
        // shown.
        type(station, "1234");
        assertTrue(pad.isShown());

        // Waiting 600 ms lifts the lock, and the same PIN then selects the employee and hides the
        // keypad.
        TestApp.idle(600);
        type(station, "1234");
        assertFalse(pad.isShown());
        assertTrue(employee.isShown());
        assertEquals("Anna Schmidt", employee.getText().toString());
    }

    /** Taps the keypad's digits as a user would and waits for the lookup of the fourth. */
    private static void type(Activity station, String pin) {
        // Index i of keys is the button for digit i.
        int[] keys = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        // digit - '0' turns the character into its index; for example '7' gives 7 and taps
        // R.id.btn_7. A non-digit character would index outside the array.
        for (char digit : pin.toCharArray()) station.findViewById(keys[digit - '0']).performClick();
        // One idle after the fourth digit lets the lookup run before the caller checks the screen.
        TestApp.idle(0);
    }

    /**
     * Returns the first added bottom sheet among the activity's fragments, or null. The phone test
     * uses null to see the sheet close; the tablet test uses it to see that none opened.
     */
    private static TimeTrackingBottomSheet sheet(Activity station) {
        for (Fragment f : ((AppCompatActivity) station).getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeTrackingBottomSheet && f.isAdded()) return (TimeTrackingBottomSheet) f;
        }
        return null;
    }

    /**
     * Job 21: the first open asks for a new admin PIN (stored in the admin row, then settings open); later opens ask
     * for it and open the admin area or settings as chosen; "forgot PIN" takes the account password instead.
     */
    @Test
    public void adminPinIsSetOnTheFirstOpenThenAskedForOrReplacedByThePassword() throws Exception {
        // Cast so that the fragment manager and the dialog helper can be used.
        AppCompatActivity station = (AppCompatActivity) openStation(false);
        station.findViewById(R.id.time_tracking_activity_settings_icon).performClick();
        TestApp.idle(0);
        // The first tap on the settings icon shows a showcase overlay; the first Button found
        // depth-first in it is tapped to pass it, and only then does the PIN setup dialog appear.
        find(find(station.getWindow().getDecorView(), MaterialShowcaseView.class), Button.class).performClick();
        // Waits until the setup dialog is showing, found by its fragment tag.
        Dialog setup = dialog(station, "admin_pin_setup_dialog_fragment_tag");
        ((EditText) setup.findViewById(R.id.dialog_admin_new_pin_edt)).setText("1357");
        ((EditText) setup.findViewById(R.id.dialog_confirm_admin_pin_edt)).setText("1357");
        // New PIN and confirmation match, so saving must succeed.
        setup.findViewById(R.id.dialog_admin_update_button).performClick();
        TestApp.idle(0);
        // The new PIN is stored on the admin row with psid 42.
        assertEquals("1357", app.adminDao().findAdminByPsid(42).getPin());
        assertFalse(setup.isShowing());
        // This first start is read from the application's shadow; the later starts are read from
        // the station's shadow.
        assertStarted(SettingActivity.class, Shadows.shadowOf(station.getApplication()).getNextStartedActivity());

        // With a PIN set, the admin menu item asks for it first.
        Shadows.shadowOf(station).clickMenuItem(R.id.menu_navigate_admin);
        Dialog check = dialog(station, "admin_pin_dialog_fragment_tag");
        EditText pin = check.findViewById(R.id.dialog_admin_pin_edt);
        pin.setText("2468");
        check.findViewById(R.id.dialog_admin_save_button).performClick();
        TestApp.idle(0);
        // A wrong PIN puts the incorrect-PIN error on the field's layout and starts nothing.
        assertEquals(station.getString(R.string.validation_error_admin_pin_code_incorrect),
                ((TextInputLayout) check.findViewById(R.id.dialog_admin_pin_edt_layout)).getError().toString());
        assertEquals(null, Shadows.shadowOf(station).getNextStartedActivity());
        pin.setText("1357");
        check.findViewById(R.id.dialog_admin_save_button).performClick();
        TestApp.idle(0);
        // The right PIN opens the admin area and closes the dialog.
        assertStarted(AdminActivity.class, Shadows.shadowOf(station).getNextStartedActivity());
        assertFalse(check.isShowing());

        // The settings icon now asks for the PIN too, and the right PIN opens settings instead.
        station.findViewById(R.id.time_tracking_activity_settings_icon).performClick();
        check = dialog(station, "admin_pin_dialog_fragment_tag");
        ((EditText) check.findViewById(R.id.dialog_admin_pin_edt)).setText("1357");
        check.findViewById(R.id.dialog_admin_save_button).performClick();
        TestApp.idle(0);
        assertStarted(SettingActivity.class, Shadows.shadowOf(station).getNextStartedActivity());

        Shadows.shadowOf(station).clickMenuItem(R.id.menu_navigate_admin);
        // Forgot PIN swaps the PIN dialog for one that takes the account password.
        dialog(station, "admin_pin_dialog_fragment_tag").findViewById(R.id.dialog_admin_forget_button).performClick();
        Dialog forgot = dialog(station, "admin_pin_forgot_dialog_fragment_tag");
        EditText password = forgot.findViewById(R.id.dialog_admin_forgot_pin_edt);
        // The PIN is not accepted as the password; the error is a literal string on the layout
        // with id dialog_admin_pin_edt_layout.
        password.setText("1357");
        forgot.findViewById(R.id.dialog_admin_forgot_save_button).performClick();
        assertEquals("Password incorrect", ((TextInputLayout) forgot.findViewById(R.id.dialog_admin_pin_edt_layout)).getError().toString());
        assertEquals(null, Shadows.shadowOf(station).getNextStartedActivity());
        // The account password used at login opens the admin area.
        password.setText("owner-secret");
        forgot.findViewById(R.id.dialog_admin_forgot_save_button).performClick();
        TestApp.idle(0);
        assertStarted(AdminActivity.class, Shadows.shadowOf(station).getNextStartedActivity());
        assertTrue(station instanceof ViewListener);
    }

    /**
     * Compares class names; if intent is null, it fails with a NullPointerException.
     */
    private static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The dialog of the fragment shown under the tag, once it is shown. */
    private static Dialog dialog(AppCompatActivity station, String tag) {
        // Polls until a fragment with the tag exists, has a dialog, and that dialog is showing.
        return await(() -> {
            DialogFragment f = (DialogFragment) station.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f.getDialog() : null;
        });
    }

    /**
     * Depth-first search: the view itself if it matches, otherwise the first match among the
     * children in order, and null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Logs in as the owner on the login screen, takes organization mode, picks the first location and keeps
     * both employees preselected (PIN mode set as in settings); returns the station.
     */
    private Activity openStation(boolean pinMode) throws Exception {
        // The login screen is driven through its own fields and button, unlike the single-mode
        // tests, which log in through the client.
        AppCompatActivity login = (AppCompatActivity) TestApp.start(LoginActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        ((EditText) login.findViewById(R.id.login_fragment_email_edt)).setText("owner@example.com");
        ((EditText) login.findViewById(R.id.login_fragment_password_edt)).setText("owner-secret");
        login.findViewById(R.id.login_fragment_login_button).performClick();
        // Waits for the user-type selection dialog that follows a successful login.
        Dialog userType = await(() -> login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserTypeSelectionDialog).map(f -> ((DialogFragment) f).getDialog()).findFirst().orElse(null));
        // Picks the admin user type, which leads on to organization mode.
        userType.findViewById(R.id.tv_user_type_select_admin).performClick();
        // Read after login, so the component holds the state the login stored.
        app = ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent();
        // PIN mode is set before the station starts, so the station reads it when it opens.
        if (pinMode) app.sharedPreferencesManager().setIsChecked_pin();

        // Moves on to the activity that login started, the location and employee picker.
        Activity picker = TestApp.follow(login);
        RecyclerView locations = await(() -> picker.findViewById(R.id.location_selection_fragment_recyclerView));
        // Picks the first location, which then shows the employee selection.
        locations.getChildAt(0).performClick();
        await(() -> picker.findViewById(R.id.employee_selection_fragment_recyclerView));
        // The sync button keeps the preselected employees and starts the station.
        picker.findViewById(R.id.employee_new_sync_selection_fragment_snyc_button).performClick();
        // Waits for the picker to start its next activity, then starts that activity as the
        // station.
        Intent next = await(() -> Shadows.shadowOf(picker).getNextStartedActivity());
        return TestApp.start(next);
    }
}
