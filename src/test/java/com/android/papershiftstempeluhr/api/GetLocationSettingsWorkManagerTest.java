/*
 * Signs in an employee, opens the single-mode tracking screen and checks the worker it enqueues
 * under the unique name get_location_settings. That worker should fetch the location's edit
 * setting and store it in AppPreferences. The test starts the worker by hand and then polls the
 * stored flag.
 */
package com.android.papershiftstempeluhr.api;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.android.papershiftstempeluhr.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/** Job 10: single mode schedules the worker, which stores the location's edit setting from the server. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GetLocationSettingsWorkManagerTest {

    @Test
    public void singleModeFetchesWhetherEmployeesMayEditSessions() throws Exception {
        StubServer server = TestApp.startServer();
        try {
            TestApp.pointAppAt(server);
            ClockApp app = (ClockApp) RuntimeEnvironment.getApplication();
            SharedPreferencesManager prefs = app.getAppComponent().sharedPreferencesManager();
            // A real login against the stub server gives the session key that the app's later
            // requests use.
            prefs.saveSessionKey(app.getAppComponent().lanvitixNetworkService().login("ben@example.com", "ben-secret")
                    .toBlocking().first().getSessionKey());
            prefs.setIsAdmin(false);
            // Location 5 is the one whose settings the worker is expected to read from the server.
            prefs.saveCurrentLocationPsid(5);
            TestApp.start(new Intent(app, TimeTrackingSingleModeActivity.class));

            // Robolectric leaves the process name unset, so WorkManager's own scheduler stays out; start the
            // enqueued work as that scheduler does once the network constraint is met.
            WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("get_location_settings").get().get(0);
            // get(0) throws if the screen enqueued nothing under that name; startWork takes the
            // work's id as a string.
            WorkManagerImpl.getInstance(app).startWork(work.getId().toString());
            // Waits up to 40 rounds of 250 ms, ten seconds of idle time, for the worker to store
            // the flag.
            for (int i = 0; i < 40 && !AppPreferences.INSTANCE.getEmployeeCanEditWorkingSessions(); i++) TestApp.idle(250);
            assertTrue(AppPreferences.INSTANCE.getEmployeeCanEditWorkingSessions());
        } finally {
            server.stop();
        }
    }
}
