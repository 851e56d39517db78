package com.android.papershiftstempeluhr.ui.tracking.view.organizationMode;

import static com.android.papershiftstempeluhr.ui.login.LocationSelectionActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.di.components.BaseComponent;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionActivity;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionActivityTest;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs 19-21: the station in organization mode, for a paid company after picking a location and two employees. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TimeTrackingOrganizationModeActivityTest {
    private StubServer server;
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

    @Test
    public void employeeIsPickedFromTheListAndStamped() throws Exception {
        Activity station = openStation(false);
        RecyclerView list = station.findViewById(R.id.time_tracking_employee_list_rv);
        await(() -> TestApp.texts(list).contains("Anna Schmidt") ? list : null);
        assertEquals(List.of("Anna Schmidt", "Ben Meyer"), TestApp.texts(list));
        String clock = ((TextView) station.findViewById(R.id.time_tracking_fragment_clock_text_view)).getText().toString();
        assertTrue(clock, clock.matches("\\d\\d:\\d\\d"));

        for (int action : new int[] {R.id.time_tracking_fragment_start_working_session_button, R.id.time_tracking_fragment_start_break_button,
                R.id.time_tracking_fragment_end_break_button, R.id.time_tracking_fragment_end_working_session_button}) {
            list.getChildAt(0).performClick();
            TestApp.idle(0);
            View sheet = sheet(station).getView();
            assertEquals("Anna Schmidt", ((TextView) sheet.findViewById(R.id.time_tracking_fragment_employee_text_view)).getText().toString());
            sheet.findViewById(action).performClick();
            await(() -> sheet(station) == null ? list : null);
            TestApp.idle(2000);
        }
        Employee anna = app.employeeDao().findEmployeeByPsid(43);
        List<WorkingSession> local = app.workingSessionDao().findWorkingSessions(anna.getId());
        assertEquals(1, local.size());
        WorkingSession session = local.get(0);
        assertNotEquals(0, session.getEndsAt());
        List<Break> breaks = app.breakDao().findBreaks(session.getId());
        assertEquals(1, breaks.size());
        assertNotEquals(0, breaks.get(0).getEnds());

        List<WorkingSession> remote = app.lanvitixNetworkService().getWorkingSessionsList(5, 43,
                DateTime.now().minusDays(1).toString(), DateTime.now().plusDays(1).toString()).toBlocking().first();
        assertEquals(1, remote.size());
        assertEquals(session.getPsId(), remote.get(0).getPsId());
        assertNotEquals(0, remote.get(0).getEndsAt());
        assertEquals(1, remote.get(0).getBreaks().size());
        assertEquals(List.of("Anna Schmidt", "Ben Meyer"), TestApp.texts(list));
    }

    @Test
    public void pinModeSelectsTheEmployeeWhosePinIsTypedAndLocksTheKeypadAfterAWrongOne() throws Exception {
        Activity station = openStation(true);
        RecyclerView list = station.findViewById(R.id.time_tracking_employee_list_rv);
        await(() -> TestApp.texts(list).contains("Anna Schmidt") ? list : null);
        View pad = station.findViewById(R.id.time_tracking_pin_code_cl);
        assertTrue(pad.isShown());
        TextView employee = station.findViewById(R.id.time_tracking_fragment_employee_text_view);

        type(station, "9999");
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_custom_text);
        assertEquals(station.getString(R.string.wrong_pin), message.getText().toString());
        type(station, "1234");
        assertTrue(pad.isShown());

        TestApp.idle(600);
        type(station, "1234");
        assertFalse(pad.isShown());
        assertTrue(employee.isShown());
        assertEquals("Anna Schmidt", employee.getText().toString());
    }

    /** Taps the keypad's digits as a user would and waits for the lookup of the fourth. */
    private static void type(Activity station, String pin) {
        int[] keys = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (char digit : pin.toCharArray()) station.findViewById(keys[digit - '0']).performClick();
        TestApp.idle(0);
    }

    private static TimeTrackingBottomSheet sheet(Activity station) {
        for (Fragment f : ((AppCompatActivity) station).getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeTrackingBottomSheet && f.isAdded()) return (TimeTrackingBottomSheet) f;
        }
        return null;
    }

    /** Logs in as the owner, picks the first location and keeps both employees preselected (PIN mode as set before); returns the station. */
    private Activity openStation(boolean pinMode) throws Exception {
        app = LocationSelectionActivityTest.logIn("owner@example.com", "owner-secret");
        if (pinMode) app.sharedPreferencesManager().setIsChecked_pin();
        Activity picker = TestApp.start(LocationSelectionActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), false));
        RecyclerView locations = await(() -> picker.findViewById(R.id.location_selection_fragment_recyclerView));
        locations.getChildAt(0).performClick();
        await(() -> picker.findViewById(R.id.employee_selection_fragment_recyclerView));
        picker.findViewById(R.id.employee_new_sync_selection_fragment_snyc_button).performClick();
        Intent next = await(() -> Shadows.shadowOf(picker).getNextStartedActivity());
        return TestApp.start(next);
    }
}
