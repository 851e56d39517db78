package com.lanvitix.shared.utility.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.lanvitix.shared.utility.utils.SchedulerUtils;

import java.net.ServerSocket;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Job 43: the offline bar follows the connection check's ping and the client's connection_available
 * broadcast. The screen reads the ping's result when it sees the check ENQUEUED again, which it is sure to
 * see when it comes back to the front (a phone's slower ping also shows it the RUNNING state in between).
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ActiveConnectionWorkerTest {

    @Test
    public void theOfflineBarFollowsThePingAndAnswersFromTheServer() throws Exception {
        StubServer server = TestApp.startServer();
        try {
            ClockApp app = TestApp.signInEmployee(server);
            ActiveConnectionWorkerKt.setActiveInternetConnection(true); // as a new process starts
            String live = PreferenceManager.getDefaultSharedPreferences(app).getString("lanvitix_ping_url", null);
            try (ServerSocket socket = new ServerSocket(0)) {
                setPingUrl(app, "http://127.0.0.1:" + socket.getLocalPort() + "/public_api/v1/ping");
            }
            ActivityController<TimeTrackingSingleModeActivity> screen =
                    Robolectric.buildActivity(TimeTrackingSingleModeActivity.class, new Intent(app, TimeTrackingSingleModeActivity.class)).setup();
            View bar = screen.get().findViewById(R.id.offline_bar_layout);
            assertEquals(View.GONE, bar.getVisibility());

            // Nothing answers the ping: the bar shows.
            runCheck(app, () -> !ActiveConnectionWorkerKt.getActiveInternetConnection());
            screen.pause().resume();
            idle(() -> bar.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, bar.getVisibility());
            // Any answer through the app's client tells the screen that the connection is back.
            app.getAppComponent().lanvitixNetworkService().getSubscriptionObject("5").toBlocking().first();
            idle(() -> bar.getVisibility() == View.GONE);
            assertEquals(View.GONE, bar.getVisibility());

            // The next check reaches the server: online again, and the bar stays hidden.
            setPingUrl(app, live);
            runCheck(app, ActiveConnectionWorkerKt::getActiveInternetConnection);
            screen.pause().resume();
            idle(() -> false);
            assertTrue(ActiveConnectionWorkerKt.getActiveInternetConnection());
            assertEquals(View.GONE, bar.getVisibility());
        } finally {
            server.stop();
        }
    }

    private static void setPingUrl(ClockApp app, String url) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lanvitix_ping_url", url).commit();
    }

    /**
     * Starts the check that the screen has just enqueued, as its job would (the host's TestApp.idle is
     * left out so that no other run comes between), and idles until done.
     */
    private static void runCheck(ClockApp app, BooleanSupplier done) throws Exception {
        UUID id = SchedulerUtils.INSTANCE.activeConnectionCheckWorkRequestId();
        // WorkManager's serial executor answers this after the screen's enqueue has been stored.
        WorkManager.getInstance(app).getWorkInfoById(id).get();
        WorkManagerImpl.getInstance(app).startWork(id.toString());
        idle(done);
    }

    private static void idle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }
}
