/*
 * Drives the admin area of a station as the owner at location 5, against a stub server. The tests
 * cover adding employees by hand or from the server, changing a PIN, deleting an employee, listing
 * sessions and switching an employee's cloud sync. station logs in, stores in the preferences what
 * login leaves, and syncs the first n server employees; it must run before any screen opens.
 * adminWithAnnaSelected and manageEmployees open the screens, and linkedEmployees reads the
 * server's sync linkages for location 5 so each change is checked there too. Most waits go through
 * TestApp.await, whose supplier returns null until its condition holds.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.android.papershiftstempeluhr.TestApp.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.di.components.BaseComponent;
import com.android.papershiftstempeluhr.model.Admin;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.LoginResponse;
import com.android.papershiftstempeluhr.model.SyncLinkage;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.util.EmployeeHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs 22-26: the admin area of a station logged in as the owner at location 5. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdminActivityTest {
    /**
     * Started fresh for each test and stopped in tearDown.
     */
    private StubServer server;
    /**
     * Set by station, so it stays null in a test until station runs.
     */
    private BaseComponent app;
    /**
     * The admin activity opened by manageEmployees, which listed reads later.
     */
    private Activity admin;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.pointAppAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
        // One test switches to Tokyo; resetting both the JDK and the Joda defaults keeps later
        // tests on the system zone.
        TimeZone.setDefault(null);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
    }

    @Test
    public void addsANewEmployeeHereAndOnTheServer() throws Exception {
        // Only the first employee of location 5 is synced, which leaves the second for the sync
        // list.
        station(1);
        Activity dialog = manageEmployees(0);
        EditText name = dialog.findViewById(R.id.dialog_add_employee_name_edt);
        EditText pin = dialog.findViewById(R.id.dialog_add_employee_pin_edt);
        View save = dialog.findViewById(R.id.dialog_add_employee_save_button);
        // An empty name is rejected first, before the PIN is looked at.
        pin.setText("0000");
        save.performClick();
        assertEquals(dialog.getString(R.string.validation_error_not_empty), error(dialog, R.id.dialog_add_employee_name_edt_layout));
        name.setText("Carla Weber");
        save.performClick();
        // Lets the check from the second click run before its error is read.
        TestApp.idle(0);
        // With the name filled, a PIN of 0000 is refused with its own message.
        assertEquals(dialog.getString(R.string.validation_error_pin_not_zero), error(dialog, R.id.dialog_add_employee_pin_edt_layout));

        pin.setText("5678");
        save.performClick();
        assertNotNull(await(() -> dialog.isFinishing() ? true : null));
        // Waits for the local row to be marked synced, which follows the server's reply.
        Employee carla = await(() -> app.employeeDao().findEmployees().stream()
                .filter(e -> "Carla Weber".equals(e.getUsername()) && e.getSynced() == 1).findFirst().orElse(null));
        assertEquals("5678", carla.getPin());
        Employee remote = app.lanvitixNetworkService().getEmployee("5", String.valueOf(carla.getPsid())).toBlocking().first();
        assertEquals("Carla Weber", remote.getUsername());
        assertEquals("5678", remote.getPin());
        // A new employee is linked to the location on the server as well.
        assertTrue(linkedEmployees().contains(carla.getPsid()));
        assertNotNull(await(() -> listed("Carla Weber")));
    }

    @Test
    public void aFailedServerCallRollsTheNewEmployeeBack() throws Exception {
        station(1);
        Activity dialog = manageEmployees(0);
        // With location 5 gone, the server call fails and the new employee must not stay on the
        // device.
        server.removeLocation(5);
        ((EditText) dialog.findViewById(R.id.dialog_add_employee_name_edt)).setText("Carla Weber");
        ((EditText) dialog.findViewById(R.id.dialog_add_employee_pin_edt)).setText("5678");
        dialog.findViewById(R.id.dialog_add_employee_save_button).performClick();
        assertNotNull(await(() -> dialog.isFinishing() ? true : null));
        // Only the employee that station synced remains locally.
        assertEquals(List.of("Anna Schmidt"), app.employeeDao().findEmployees().stream().map(Employee::getUsername).collect(Collectors.toList()));
    }

    @Test
    public void syncsChosenServerEmployeesNotYetOnThisDevice() throws Exception {
        station(1);
        Activity dialog = manageEmployees(1);
        // The list fills after its load, so the test waits until it is shown with at least one
        // row.
        RecyclerView list = await(() -> {
            RecyclerView r = dialog.findViewById(R.id.employee_selection_fragment_recyclerView);
            return r.isShown() && r.getChildCount() > 0 ? r : null;
        });
        // The first employee is already on the device, so only the second is offered.
        assertEquals(List.of("Ben Meyer"), TestApp.texts(list));
        dialog.findViewById(R.id.employee_new_sync_selection_fragment_snyc_button).performClick();
        assertNotNull(await(() -> dialog.isFinishing() ? true : null));
        Employee ben = await(() -> {
            Employee e = app.employeeDao().findEmployeeByPsid(44);
            return e.getSynced() == 1 ? e : null;
        });
        // The PIN comes from the server's record of employee 44.
        assertEquals("0042", ben.getPin());
        // Sorted, so the two linkages compare in a fixed order.
        assertEquals(List.of(43L, 44L), linkedEmployees());
        assertNotNull(await(() -> listed("Ben Meyer")));
    }

    @Test
    public void changesAnEmployeesPinUnlessAnotherHasIt() throws Exception {
        station(1);
        FragmentActivity admin = adminWithAnnaSelected();
        Shadows.shadowOf(admin).clickMenuItem(R.id.menu_edit_employee);
        TestApp.idle(0);
        Dialog edit = ((DialogFragment) admin.getSupportFragmentManager().findFragmentByTag("edit_employee_dialog_tag")).getDialog();
        EditText pin = edit.findViewById(R.id.dialog_edit_employee_pin_edt);
        // 0042 is the PIN of employee 44, so the app must refuse it for employee 43.
        pin.setText("0042");
        edit.findViewById(R.id.dialog_edit_employee_save_button).performClick();
        AlertDialog taken = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(admin.getString(R.string.pin_already_used), ((TextView) taken.findViewById(android.R.id.message)).getText().toString());
        // Closing the alert leaves the edit dialog open for the next try.
        taken.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        pin.setText("7777");
        edit.findViewById(R.id.dialog_edit_employee_save_button).performClick();
        assertNotNull(await(() -> admin.getString(R.string.success_update_employee).equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        assertEquals("7777", app.employeeDao().findEmployeeByPsid(43).getPin());
        // The server update is awaited on its own, apart from the local save and the toast.
        assertEquals("7777", await(() -> {
            String remote = app.lanvitixNetworkService().getEmployee("5", "43").toBlocking().first().getPin();
            return "7777".equals(remote) ? remote : null;
        }));
    }

    @Test
    public void deletesAnEmployeeWithTheirRowsAndLinkage() throws Exception {
        station(1);
        Employee anna = app.employeeDao().findEmployeeByPsid(43);
        long session = localSession(anna.getId(), today(13), today(14));
        Break pause = new Break();
        pause.setWorkingSessionId(session);
        // A pause from ten to twenty minutes into the session, that is 600,000 ms to 1,200,000 ms.
        pause.setStarts(today(13) + 600_000);
        pause.setEnds(today(13) + 1_200_000);
        app.breakDao().createBreak(pause);
        WorkingSession row = new WorkingSession();
        row.setId(session);
        app.noteDao().createNote("Kasse gezählt", anna.getId(), row).toBlocking().first();

        FragmentActivity admin = adminWithAnnaSelected();
        Shadows.shadowOf(admin).clickMenuItem(R.id.menu_delete_employee);
        TestApp.idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(await(() -> admin.getString(R.string.success_delete_employee).equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        // A lookup that finds no employee is checked as a row with id 0.
        assertEquals(0, app.employeeDao().findEmployeeByPsid(43).getId());
        // The deleted employee's sessions, breaks and notes go with the employee, and so does the
        // linkage.
        assertEquals(List.of(), app.workingSessionDao().getWorkingSessionByEmployeeId(anna.getId(), false).toBlocking().first());
        assertEquals(List.of(), app.breakDao().findBreaksByWorkingSessionId(session));
        assertEquals(List.of(), app.noteDao().getNoteByWorkingSessionID(session).toBlocking().first());
        assertEquals(List.of(), linkedEmployees());
    }

    @Test
    public void listsAnEmployeesSessionsAndTurnsTheirCloudSyncOffAndOn() throws Exception {
        // Nine hours ahead of UTC, so a day's first hours lie on the day before in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Tokyo"));
        server.setSubscription(5, false, true);
        station(1);
        Employee anna = app.employeeDao().findEmployeeByPsid(43);
        WorkingSession old = new WorkingSession();
        // Forty days is 40 × 86,400,000 ms; the old session, from 8 to 12 on that day, exists only
        // on the server.
        old.setStartsAt(today(8) - 40L * 86_400_000);
        old.setEndsAt(today(12) - 40L * 86_400_000);
        old.setSecureId("old-session");
        long oldPsid = app.lanvitixNetworkService().createWorkingSession(5, 43, old).toBlocking().first().getPsId();
        localSession(anna.getId(), today(13), today(14));

        FragmentActivity admin = adminWithAnnaSelected();
        // At first only today's local session is listed.
        RecyclerView sessions = await(() -> {
            RecyclerView r = admin.findViewById(R.id.employee_detail_fragment_recyclerview);
            return r.isShown() && r.getAdapter().getItemCount() == 1 ? r : null;
        });
        EmployeeDetailFragment detail = (EmployeeDetailFragment) admin.getSupportFragmentManager().findFragmentByTag("employee_detail_fragment_tag");
        // Opens the start-date picker as a tap would, before the date is handed in.
        detail.binding.employeeDetailFragmentDateStartFilterText.performClick();
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(today(0) - 40L * 86_400_000);
        // Sets the start filter forty days back, so the old session enters the list and is stored
        // locally.
        detail.onDateSet(null, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        assertNotNull(await(() -> sessions.getAdapter().getItemCount() == 2 ? true : null));
        assertNotEquals(0, app.workingSessionDao().findWorkingSessionByPsid(oldPsid).getId());

        // Clicking menu_sync sets the employee inactive and removes the linkage; the fragment then
        // shows menu_no_sync, which reverses both.
        assertTrue(menu(admin).findItem(R.id.menu_sync).isVisible());
        Shadows.shadowOf(admin).clickMenuItem(R.id.menu_sync);
        assertNotNull(await(() -> app.employeeDao().findEmployeeByPsid(43).getActive() == 0 ? true : null));
        assertEquals(List.of(), linkedEmployees());
        assertNotNull(await(() -> menu(admin).findItem(R.id.menu_no_sync).isVisible() ? true : null));
        Shadows.shadowOf(admin).clickMenuItem(R.id.menu_no_sync);
        assertNotNull(await(() -> app.employeeDao().findEmployeeByPsid(43).getActive() == 1 ? true : null));
        // Waits for a non-empty linkage list and expects only employee 43 in it.
        assertEquals(List.of(43L), await(() -> linkedEmployees().isEmpty() ? null : linkedEmployees()));
    }

    @Test
    public void turningSyncOnPastMaxUsersShowsTheLimit() throws Exception {
        // The subscription is set before station, so login stores its limits in the preferences.
        server.setSubscription(1, false, true);
        // Both employees start synced here.
        station(2);
        FragmentActivity admin = adminWithAnnaSelected();
        Shadows.shadowOf(admin).clickMenuItem(R.id.menu_sync);
        assertNotNull(await(() -> app.employeeDao().findEmployeeByPsid(43).getActive() == 0 ? true : null));
        assertNotNull(await(() -> menu(admin).findItem(R.id.menu_no_sync).isVisible() ? true : null));
        Shadows.shadowOf(admin).clickMenuItem(R.id.menu_no_sync);
        assertNotNull(await(() -> admin.getSupportFragmentManager().findFragmentByTag("reached_max_users_dialog_tag") instanceof ReachedMaxUsersDialog ? true : null));
        // The refused switch leaves only employee 44 linked.
        assertEquals(List.of(44L), linkedEmployees());
    }

    @Test
    public void withTheTrialOverSyncOffersOnlyTheTrialEnd() throws Exception {
        // Without setSubscription the server's default subscription applies, and the same dialog
        // tag then shows TrialEndDialog.
        station(1);
        FragmentActivity admin = adminWithAnnaSelected();
        assertNotNull(await(() -> menu(admin).findItem(R.id.menu_no_sync).isVisible() ? true : null));
        Shadows.shadowOf(admin).clickMenuItem(R.id.menu_no_sync);
        assertNotNull(await(() -> admin.getSupportFragmentManager().findFragmentByTag("reached_max_users_dialog_tag") instanceof TrialEndDialog ? true : null));
    }

    /** The owner logged in at location 5 with the first n of the location's employees synced, as login and the location screen leave it. */
    private void station(int synced) {
        // Kept for the whole test, so the other helpers use the same component.
        app = ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent();
        LoginResponse response = app.lanvitixNetworkService().login("owner@example.com", "owner-secret").toBlocking().first();
        Admin admin = response.getAdmin();
        app.sharedPreferencesManager().saveSessionKey(response.getSessionKey());
        app.sharedPreferencesManager().setIsAdmin(admin.isAdmin());
        app.sharedPreferencesManager().saveCurrentAdminPsid(admin.getPsid());
        app.sharedPreferencesManager().saveCurrentEnterprisePsid(admin.getEnterpriseId());
        app.sharedPreferencesManager().setMaxUsers(admin.getSubscription().getMaxUsers());
        app.sharedPreferencesManager().setEnforcePayment(admin.getSubscription().getEnforcePayment());
        app.sharedPreferencesManager().setFirstStart(); // as the splash screen leaves it
        app.syncService(); // the location screen holds it before a location is chosen
        app.sharedPreferencesManager().saveCurrentLocationPsid(5);
        // EmployeeHelper is handed its services before syncEmployees runs.
        EmployeeHelper.INSTANCE.setData(app.lanvitixNetworkService(), app.sharedPreferencesManager(),
                app.workingSessionDao(), app.employeeDao(), app.breakDao());
        // subList throws if the location has fewer than n employees.
        List<Employee> employees = app.lanvitixNetworkService().getEmployees(5).toBlocking().first().subList(0, synced);
        EmployeeHelper.INSTANCE.syncEmployees(employees, app.lanvitixNetworkService().getSyncLinkages(5).toBlocking().first());
        // Returns only once the server holds n linkages.
        assertNotNull(await(() -> linkedEmployees().size() == synced ? true : null));
    }

    /** The admin area as the station opens it, with Anna tapped in the employee list and shown in the detail. */
    private FragmentActivity adminWithAnnaSelected() throws Exception {
        FragmentActivity admin = (FragmentActivity) TestApp.start(AdminActivity.createIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = await(() -> {
            RecyclerView r = admin.findViewById(R.id.employee_list_fragment_recyclerview);
            return TestApp.texts(r).contains("Anna Schmidt") ? r : null;
        });
        // Assumes that the wanted employee is the list's first row.
        list.getChildAt(0).performClick();
        EmployeeDetailFragment detail = (EmployeeDetailFragment) admin.getSupportFragmentManager().findFragmentByTag("employee_detail_fragment_tag");
        // Waits until the detail's view model holds that employee.
        assertNotNull(await(() -> detail.viewModel.getEmployee() != null
                && "Anna Schmidt".equals(detail.viewModel.getEmployee().getUsername()) ? true : null));
        return admin;
    }

    /** The toolbar's menu, which the detail fragment fills with the sync icons. */
    private static android.view.Menu menu(FragmentActivity admin) {
        // Read through the activity's binding, so item visibility is what the toolbar shows.
        return ((AdminActivity) admin).binding.adminActivityToolbar.getMenu();
    }

    /** Opens ManageEmployeesDialog from the admin area's add button: 0 new employee, 1 existing employees. */
    private Activity manageEmployees(int choice) throws Exception {
        admin = TestApp.start(AdminActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The add button opens a list dialog with the two choices.
        admin.findViewById(R.id.admin_activity_add_employee_fab).performClick();
        TestApp.idle(0);
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both the chosen index.
        choices.getListView().performItemClick(null, choice, choice);
        TestApp.idle(0);
        // The chosen item starts ManageEmployeesDialog as an activity, and the test starts it from
        // that intent.
        Intent next = Shadows.shadowOf(admin).getNextStartedActivity();
        assertEquals(ManageEmployeesDialog.class.getName(), next.getComponent().getClassName());
        return TestApp.start(next);
    }

    private long localSession(long employeeId, long start, long end) {
        WorkingSession session = new WorkingSession();
        session.setEmployeeId(employeeId);
        session.setLocationId(5);
        session.setStartsAt(start);
        session.setEndsAt(end);
        session.setUpdatedAt(end);
        // The secure id is built from the start time, so two sessions with the same start would
        // share it.
        session.setSecureId("local-" + start);
        // Returns the new row's local id.
        return app.workingSessionDao().createWorkingSession(session);
    }

    /**
     * Today at the given hour in the default time zone, with minutes through milliseconds cleared;
     * under Tokyo, today(8) is 23:00 UTC on the day before.
     */
    private static long today(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** True once the admin area's employee list shows the name. */
    private Boolean listed(String name) {
        // Returns null rather than false so that TestApp.await keeps waiting.
        return TestApp.texts(admin.findViewById(R.id.employee_list_fragment_recyclerview)).contains(name) ? true : null;
    }

    private List<Long> linkedEmployees() {
        // Sorted ascending, so the lists compare whatever order the server uses.
        return app.lanvitixNetworkService().getSyncLinkages(5).toBlocking().first().stream()
                .map(SyncLinkage::getEmployeeId).sorted().collect(Collectors.toList());
    }

    private static String error(Activity screen, int layout) {
        CharSequence error = ((TextInputLayout) screen.findViewById(layout)).getError();
        // Null when the layout shows no error.
        return error == null ? null : error.toString();
    }
}
