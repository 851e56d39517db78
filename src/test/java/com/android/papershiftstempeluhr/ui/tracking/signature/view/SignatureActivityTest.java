/*
 * Checks that clocking in with the signature setting on asks for a signature, and that the drawn
 * signature is stored, uploaded and shown. The test logs in through the app's network client
 * against the stub server, stores the preferences and employee row that the tracking screen reads,
 * and turns signatures on. It taps clock in until the screen starts the signature screen for a
 * result. It then draws a stroke, hands the result back, and polls the database until the new
 * session has a server id. Finally it checks the server's copy and the details screen's image.
 * Each test gets a fresh server from setUp, which tearDown stops.
 */
package com.android.papershiftstempeluhr.ui.tracking.signature.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.di.components.BaseComponent;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.WorkingSessionDetailsActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** Jobs 35 and 36: with signatures on, clocking in asks for a signature, which is stored, uploaded and shown. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignatureActivityTest {
    /**
     * A stub server created per test; it stands in for the backend the app talks to.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running and the app pointed at it before any login call reaches the
        // network client.
        server = TestApp.startServer();
        server.setSubscription(5, false, true);
        TestApp.pointAppAt(server);
    }

    @After
    public void tearDown() {
        // Stops the server so the next test's server starts fresh.
        server.stop();
    }

    @Test
    public void clockingInStoresUploadsAndShowsTheDrawnSignature() throws Exception {
        BaseComponent app = ((ClockApp) RuntimeEnvironment.getApplication()).getAppComponent();
        SharedPreferencesManager prefs = app.sharedPreferencesManager();
        // The login observable is blocked on to get the session key synchronously, so the later
        // requests are authenticated.
        prefs.saveSessionKey(app.lanvitixNetworkService().login("ben@example.com", "ben-secret").toBlocking().first().getSessionKey());
        prefs.setIsAdmin(false);
        prefs.saveCurrentAdminPsid(44);
        prefs.saveCurrentLocationPsid(5);
        prefs.setEnforcePayment(false);
        // The employee is fetched from the server by location and employee id, so the local row
        // matches what the server holds.
        Employee ben = app.lanvitixNetworkService().getEmployee("5", "44").toBlocking().first();
        ben.setSynced(2);
        // The row's local id, which the session lookup below needs.
        long benId = app.employeeDao().create(ben);
        prefs.setIsChecked_signature(); // the settings toggle "signature"

        Activity tracking = TestApp.start(new Intent(RuntimeEnvironment.getApplication(), TimeTrackingSingleModeActivity.class));
        ShadowActivity.IntentForResult toSign = null;
        // Taps clock in up to 40 times, 250 ms apart, so about 10 s. The loop stops as soon as the
        // screen has started an activity for a result; until the screen is ready, a tap may start
        // nothing.
        for (int i = 0; i < 40 && toSign == null; i++) {
            tracking.findViewById(R.id.time_tracking_fragment_start_working_session_button).performClick();
            toSign = Shadows.shadowOf(tracking).getNextStartedActivityForResult();
            if (toSign == null) TestApp.idle(250);
        }
        // If no activity was started within the 40 tries, toSign is still null and this line fails
        // with a NullPointerException, not an assertion message.
        assertEquals(SignatureActivity.class.getName(), toSign.intent.getComponent().getClassName());
        // The signature is requested for a session that is becoming active, which means clocking
        // in, not out.
        assertTrue(toSign.intent.getBooleanExtra("bundle_extra_ws_is_active", false));

        Activity sign = TestApp.start(toSign.intent);
        // The drawing pad is taken as the layout's first child.
        View pad = ((ViewGroup) sign.findViewById(R.id.employee_signature_activity_layout)).getChildAt(0);
        // Down at (20,20), a move to (200,120) and up at (240,60) give the pad a non-empty stroke
        // to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 240, 60, 0));
        sign.findViewById(R.id._employee_signature_done_fab).performClick();
        ShadowActivity signed = Shadows.shadowOf(sign);
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, signed.getResultCode());
        String name = signed.getResultIntent().getStringExtra("bundle_extra_signature_url");
        // The result names only the file; it lives in the app's external pictures folder under
        // signatures.
        File file = new File(new File(sign.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "signatures"), name);
        assertTrue(file.length() > 0);

        // Delivers the signature result to the tracking screen as the system would after the
        // signature screen finishes.
        Shadows.shadowOf(tracking).receiveResult(toSign.intent, Activity.RESULT_OK, signed.getResultIntent());
        WorkingSession row = null;
        // Polls for up to about 10 s until a session row exists and has a non-zero psid, meaning
        // the server's id has been stored.
        for (int i = 0; i < 40 && (row == null || row.getPsId() == 0); i++) {
            TestApp.idle(250);
            row = app.workingSessionDao().findMostRecentWorkingSessionByEmployeeId(benId);
        }
        // The row keeps the file name that the signature screen returned.
        assertEquals(name, row.getStartSignaturePath());
        WorkingSession onServer = app.lanvitixNetworkService().getWorkingSession(5, 44, row.getPsId()).toBlocking().first();
        assertNotNull(onServer.getStartSignaturePath());

        // The details screen gets the session's local id and its start signature path as extras.
        Activity details = TestApp.start(new Intent(RuntimeEnvironment.getApplication(), WorkingSessionDetailsActivity.class)
                .putExtra("session_id", row.getId()).putExtra("start_signature", row.getStartSignaturePath()));
        // Gives the signature list time to load and bind its image.
        TestApp.idle(300);
        RecyclerView signatures = details.findViewById(R.id.working_session_details_fragment_signature_ws_recycle_view);
        assertTrue(signatures.isShown());
        // The first signature row's image must hold a decoded bitmap, not a placeholder or
        // nothing.
        ImageView image = signatures.getChildAt(0).findViewById(R.id.signature_ws_img);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
    }
}
