/*
 * Tests the location-selection screen in Robolectric against a stub server that each test starts
 * in its setUp. Each test logs in through the app's own network client with logIn, launches the
 * screen with an intent, and then polls with await for views or for the next started activity. The
 * tests cover an admin choosing a location and syncing employees against a cap, a single location
 * being taken with no tap, sign-out when no location is left, and uploading a session end that was
 * stored offline. The app component's preferences, DAOs and network service are shared by the
 * tests and the screen, and some tests change the server's data partway through.
 */
package com.android.papershiftstempeluhr.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.android.papershiftstempeluhr.TestApp.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.di.components.BaseComponent;
import com.android.papershiftstempeluhr.model.Admin;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.LoginResponse;
import com.android.papershiftstempeluhr.model.SyncLinkage;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.tracking.view.organizationMode.TimeTrackingOrganizationModeActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;

import java.util.List;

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

/** Job 8: after login, the location and (for an admin) the synced employees are chosen. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocationSelectionActivityTest {
    /**
     * Holds the server for the current test; setUp assigns it and tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before pointAppAt aims the app's client at it, and both steps
        // come before any login request.
        server = TestApp.startServer();
        TestApp.pointAppAt(server);
    }

    @After
    public void tearDown() {
        // Stopping the server here means the next test's setUp starts its own.
        server.stop();
    }

    @Test
    public void adminPicksALocationAndSyncsEmployeesUpToTheCap() throws Exception {
        // Set before logging in, because logIn stores the max-users value from the subscription
        // that the login response carries.
        server.setSubscription(1, false, true);
        BaseComponent app = logIn("owner@example.com", "owner-secret");
        // The false flag keeps the employee-sync step; LoginActivityTest shows the same extra is
        // false on the admin path.
        Activity screen = TestApp.start(LocationSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), false));

        // await keeps polling until the lambda returns something other than null, so this waits
        // for the list to be laid out.
        RecyclerView locations = await(() -> screen.findViewById(R.id.location_selection_fragment_recyclerView));
        assertTrue(TestApp.texts(locations).containsAll(List.of("Filiale Mitte", "Filiale Nord")));
        // The first row is the location whose psid (5) and name the next asserts expect in
        // preferences.
        locations.getChildAt(0).performClick();

        RecyclerView employees = await(() -> screen.findViewById(R.id.employee_selection_fragment_recyclerView));
        assertEquals(5, app.sharedPreferencesManager().loadCurrentLocationPsid());
        assertEquals("Filiale Mitte", app.sharedPreferencesManager().getLocationName());
        assertEquals(List.of("Anna Schmidt", "Ben Meyer"), TestApp.texts(employees));
        // The button is looked up once here and tapped twice below.
        View sync = screen.findViewById(R.id.employee_new_sync_selection_fragment_snyc_button);
        sync.performClick();
        // idle(0) runs the pending main-looper tasks so that the toast exists before it is
        // counted.
        TestApp.idle(0);
        assertEquals(1, ShadowToast.shownToastCount());
        // The refused tap leaves the started-activity queue empty.
        assertEquals(null, Shadows.shadowOf(screen).peekNextStartedActivity());

        // After this toggle only psid 43 ends up stored and linked, while psid 44 is never stored,
        // so one checked employee passes where the first tap did not.
        employees.getChildAt(1).findViewById(R.id.sync_employee_item_checkbox).performClick();
        sync.performClick();
        // getNextStartedActivity takes the intent off the queue, and await keeps polling until the
        // sync finishes and starts one.
        Intent next = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(TimeTrackingOrganizationModeActivity.class.getName(), next.getComponent().getClassName());

        // A non-zero local id shows that the chosen location was written to the local database.
        assertNotEquals(0, app.locationDao().getLocationByPsid(5).toBlocking().first().getId());
        Employee anna = app.employeeDao().findEmployeeByPsid(43);
        // The PIN comes from the server's employee data, copied into the local row.
        assertEquals("1234", anna.getPin());
        assertEquals(1, anna.getSynced());
        // Reads the server side: exactly one linkage must exist for location 5, and it must point
        // at employee 43.
        List<SyncLinkage> linkages = app.lanvitixNetworkService().getSyncLinkages(5).toBlocking().first();
        assertEquals(1, linkages.size());
        assertEquals(43, linkages.get(0).getEmployeeId());
        // The local employee must keep the psid of the server's linkage, so both sides refer to
        // the same record.
        assertEquals(anna.getSyncLinkagePsid(), linkages.get(0).getPsid());
        // The DAO still returns an object for psid 44, but its id is 0, which means the unchecked
        // employee was never inserted.
        assertEquals(0, app.employeeDao().findEmployeeByPsid(44).getId());
    }

    @Test
    public void oneLocationIsTakenByItselfAndNoneOffersTheSignOut() throws Exception {
        // This login stores is_admin from the response; LoginActivityTest shows the same account
        // is stored as not admin.
        BaseComponent app = logIn("ben@example.com", "ben-secret");
        // The location is removed after login and before the screen loads, so the list it fetches
        // holds one entry and the screen picks it with no tap.
        server.removeLocation(6);
        // true skips the employee-sync step, so the single location leads straight to single mode.
        Activity screen = TestApp.start(LocationSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), true));
        Intent next = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(TimeTrackingSingleModeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, app.sharedPreferencesManager().loadCurrentLocationPsid());

        // With the last location removed, the second screen receives an empty list.
        server.removeLocation(5);
        Activity empty = TestApp.start(LocationSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), true));
        // The ternary returns null while the button is hidden, so await keeps polling until the
        // button is shown.
        View signOut = await(() -> empty.findViewById(R.id.location_selection_sign_out_btn).isShown()
                ? empty.findViewById(R.id.location_selection_sign_out_btn) : null);
        signOut.performClick();
        // Lets the confirmation dialog be created before it is fetched as the latest dialog.
        TestApp.idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the sign-out work that the positive button queued.
        TestApp.idle(0);
        // The stored session key is cleared.
        assertEquals(null, app.sharedPreferencesManager().loadSessionKey());
        // The login start is read from the application's queue, not from the screen's.
        Intent login = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** Job 8 without the employee list: the location picked of two is kept, and a session started online and ended offline sends its end. */
    @Test
    public void pickedLocationSyncsTheSessionEndedOffline() throws Exception {
        // ben is the account stored as non-admin elsewhere, so choosing a location leads to single
        // mode.
        BaseComponent app = logIn("ben@example.com", "ben-secret");
        WorkingSession running = new WorkingSession();
        running.setStartsAt(1_750_000_000_000L);
        running.setSecureId("started-online");
        // Creates the session on the server for location 5 and employee 44, still open; the
        // returned copy carries the server's psid and is reused as the local row.
        WorkingSession endedOffline = app.lanvitixNetworkService().createWorkingSession(5, 44, running).toBlocking().first();
        Employee ben = new Employee();
        ben.setUsername("Ben Meyer");
        ben.setPin("42");
        ben.setPsid(44);
        // create returns the local row id, and the session needs that id to link to its employee.
        endedOffline.setEmployeeId(app.employeeDao().create(ben));
        endedOffline.setLocationId(5);
        // The end is 3,600,000 ms, one hour, after the start set above.
        endedOffline.setEndsAt(1_750_003_600_000L);
        // synced 0 marks the row as waiting for upload.
        endedOffline.setSynced(0);
        // Written only to the local database, so the server still holds the session open until the
        // screen syncs it.
        app.workingSessionDao().createWorkingSession(endedOffline);

        Activity screen = TestApp.start(LocationSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), true));
        RecyclerView locations = await(() -> screen.findViewById(R.id.location_selection_fragment_recyclerView));
        // The first row is location 5, which the assert after the start confirms.
        locations.getChildAt(0).performClick();
        Intent next = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(TimeTrackingSingleModeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, app.sharedPreferencesManager().loadCurrentLocationPsid());
        // The server psid that came back from the create call and stayed on the local row.
        long psid = endedOffline.getPsId();
        // Polls until the local row's synced flag turns 1; the ternary returns null to keep await
        // waiting.
        assertNotNull(await(() -> app.workingSessionDao().findWorkingSessionByPsid(psid).getSynced() == 1 ? true : null));
        // The local end time is kept by the sync, not overwritten.
        assertEquals(1_750_003_600_000L, app.workingSessionDao().findWorkingSessionByPsid(psid).getEndsAt());
        // The server copy now carries the end time that was recorded offline.
        assertEquals(1_750_003_600_000L, app.lanvitixNetworkService().getWorkingSession(5, 44, psid).toBlocking().first().getEndsAt());
    }

    /** Logs in through the app's own client and keeps what LoginFragment keeps for the location screens. */
    private static BaseComponent logIn(String email, String password) {
        // The application is cast to ClockApp to get the component that the screens also use.
        BaseComponent app = ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent();
        // Blocks until the first response arrives, so the stored values exist before any screen
        // starts.
        LoginResponse response = app.lanvitixNetworkService().login(email, password).toBlocking().first();
        Admin admin = response.getAdmin();
        app.sharedPreferencesManager().saveSessionKey(response.getSessionKey());
        // is_admin comes from the response, which decides whether the screen offers the employee
        // sync.
        app.sharedPreferencesManager().setIsAdmin(admin.isAdmin());
        app.sharedPreferencesManager().saveCurrentAdminPsid(admin.getPsid());
        app.sharedPreferencesManager().saveCurrentEnterprisePsid(admin.getEnterpriseId());
        // Stores the cap from the login's subscription, which setSubscription can set beforehand.
        app.sharedPreferencesManager().setMaxUsers(admin.getSubscription().getMaxUsers());
        return app;
    }
}
