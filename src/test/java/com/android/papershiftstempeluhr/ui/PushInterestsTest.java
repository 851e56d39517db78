/*
 * Signs in an employee, opens the single-mode tracking screen and waits until the push library's
 * device interests fill. It then asks the stub server itself for the employee's UUID. Finally it
 * checks that the interests hold exactly one entry built from that UUID.
 */
package com.android.papershiftstempeluhr.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.google.gson.JsonParser;
import com.pusher.pushnotifications.PushNotifications;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/** Job 45: a signed-in employee's screen asks the server for the employee's UUID and subscribes id@uuid. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushInterestsTest {

    @Test
    public void theEmployeeScreenSubscribesTheInterestsOfTheEmployeesUuid() throws Exception {
        StubServer server = TestApp.startServer();
        try {
            ClockApp app = TestApp.signInEmployee(server);
            // The session key authenticates the direct UUID request further down.
            String key = app.getAppComponent().sharedPreferencesManager().loadSessionKey();
            TestApp.start(new Intent(app, TimeTrackingSingleModeActivity.class));

            Set<String> interests = interests();
            // Up to 40 rounds of 250 ms of idle time, for as long as the set stays empty.
            for (int i = 0; i < 40 && interests.isEmpty(); i++) TestApp.idle(250);
            String uuid;
            // Queries the stub server by plain HTTP for location 5 and employee 44, with the
            // session key as a query parameter.
            try (InputStreamReader in = new InputStreamReader(new URL(server.baseUrl()
                    + "enterprise/locations/5/employees/44/uuid?session_key=" + key).openStream())) {
                uuid = JsonParser.parseReader(in).getAsJsonObject().get("uuid").getAsString();
            }
            // Set.of makes the check fail on any extra interest.
            assertEquals(Set.of("url@" + uuid), interests);
        } finally {
            server.stop();
        }
    }

    /** What the push stand-in holds as the device's interests. */
    @SuppressWarnings("unchecked")
    private static Set<String> interests() throws Exception {
        // A static field, so get is called with null.
        Field field = PushNotifications.class.getDeclaredField("deviceInterests");
        field.setAccessible(true);
        return (Set<String>) field.get(null);
    }
}
