package com.android.papershiftstempeluhr.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.android.papershiftstempeluhr.util.SchedulersUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Job 42: the tracking screen schedules the subscription check; its answer ends or lifts the trial. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateSubscriptionWorkerTest {

    @Test
    public void canStampFalseEndsTheTrialOnTheTrackingScreenAndTrueLiftsIt() throws Exception {
        StubServer server = TestApp.startServer();
        try {
            ClockApp app = TestApp.signInEmployee(server);
            SharedPreferencesManager prefs = app.getAppComponent().sharedPreferencesManager();
            TestApp.start(new Intent(app, TimeTrackingSingleModeActivity.class));

            // The screen enqueues the check; the host runs its job, and the screen sees the run end.
            for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == null; i++) TestApp.idle(250);
            assertTrue(prefs.getEnforcePayment());
            assertEquals("trial_expired", prefs.getApplicationDisabledReasonCode());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(TestApp.texts(dialog.getWindow().getDecorView()).contains("Your trial has ended"));

            // Paid now; the screen's swipe to refresh schedules the check anew, and the host runs it.
            server.setSubscription(5, false, true);
            SchedulersUtils.INSTANCE.scheduleUpdateSubscriptionWorkManager(app);
            for (int i = 0; i < 60 && !prefs.getApplicationDisabledReasonCode().isEmpty(); i++) TestApp.idle(250);
            assertFalse(prefs.getEnforcePayment());
            assertEquals("", prefs.getApplicationDisabledReasonCode());
        } finally {
            server.stop();
        }
    }
}
