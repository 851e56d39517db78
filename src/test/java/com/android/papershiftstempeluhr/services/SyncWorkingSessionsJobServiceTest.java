/*
 * Runs the working-session sync job against a stub server for one signed-in employee. setUp starts
 * the server, signs the employee in and stores employee 44 locally. The tests then put sessions on
 * the server and in the local DAO, let the tracking screen or SchedulersUtils schedule the job,
 * and wait until JobScheduler shows its next run five minutes out. session and local build rows
 * with matching secure ids, so a row on the device and its copy on the server share the same key.
 */
package com.android.papershiftstempeluhr.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.di.components.BaseComponent;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingRepository;
import com.android.papershiftstempeluhr.util.SchedulersUtils;
import com.android.papershiftstempeluhr.util.WorkingSessionHelper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/** Job 41: the sync job merges the employee's sessions of yesterday and today with the server. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SyncWorkingSessionsJobServiceTest {
    /**
     * One hour in ms, 3,600,000, used for session times relative to now.
     */
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);

    private StubServer server;
    private BaseComponent app;
    private LanvitixNetworkService net;
    /**
     * Local row id of employee 44, the employee the jobs are scheduled for.
     */
    private long ben;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        server.setSubscription(5, false, true);
        app = TestApp.signInEmployee(server).getAppComponent();
        net = app.lanvitixNetworkService();
        // create returns the new local id, which the job's employee_ids extra must carry.
        ben = app.employeeDao().create(net.getEmployee("5", "44").toBlocking().first());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theJobMergesTheSessionsReschedulesItselfAndTheScreenReloads() throws Exception {
        // A session running on the device and on the server, and one that both have ended.
        long now = DateTime.now().getMillis();
        // An end of 0 leaves this session running; it started two hours ago.
        WorkingSession running = net.createWorkingSession(5, 44, session(now - 2 * HOUR, 0, "a")).toBlocking().first();
        WorkingSession ended = net.createWorkingSession(5, 44, session(now - 8 * HOUR, now - 7 * HOUR, "b")).toBlocking().first();
        WorkingSessionDao sessions = app.workingSessionDao();
        // An updatedAt six hours back makes the local copies older than anything changed later on
        // the server.
        sessions.createWorkingSession(local(running.getPsId(), now - 2 * HOUR, 0, "a", now - 6 * HOUR));
        sessions.createWorkingSession(local(ended.getPsId(), now - 8 * HOUR, now - 7 * HOUR, "b", now - 6 * HOUR));

        // The screen schedules the sync for its employee; the host runs it, and the job schedules its next run.
        View start = TestApp.start(new Intent(RuntimeEnvironment.getApplication(), TimeTrackingSingleModeActivity.class))
                .findViewById(R.id.time_tracking_fragment_start_working_session_button);
        // A pending sync with a five-minute minimum latency shows that the first run ended and
        // rescheduled itself.
        await(() -> pendingSync().getMinLatencyMillis() == TimeUnit.MINUTES.toMillis(5));
        assertEquals(ben, pendingSync().getExtras().getLongArray("employee_ids")[0]);
        // The start button stays hidden while a session runs.
        assertEquals(View.GONE, start.getVisibility());

        // Meanwhile the running one is ended on the web, the ended one deleted there, and one made offline here.
        running.setEndsAt(now - HOUR);
        running.setActualEndsAt(now - HOUR);
        net.updateWorkingSession(5, 44, running.getPsId(), running, false).toBlocking().first();
        server.removeWorkingSession(ended.getPsId());
        // A psid of 0 means the server has never seen this row, so local marks it unsynced.
        sessions.createWorkingSession(local(0, now - 5 * HOUR, now - 4 * HOUR, "c", now - 4 * HOUR));

        // Five minutes on, the host runs the next sync; its broadcast makes the screen reload.
        TestApp.idle(TimeUnit.MINUTES.toMillis(5));
        // The button is visible again once the reload finds no running session.
        await(() -> start.getVisibility() == View.VISIBLE);
        assertEquals(now - HOUR, sessions.findWorkingSessionByPsid(running.getPsId()).getEndsAt());
        // A session removed on the server is expected to carry synced 2 on the device.
        assertEquals(2, sessions.findWorkingSessionByPsid(ended.getPsId()).getSynced());
        WorkingSession offline = sessions.findWorkingSessionBySecureId(secureId("c"));
        assertNotEquals(0, offline.getPsId());
        // The offline session got a server id, and its end four hours ago reached the server.
        assertEquals(now - 4 * HOUR, net.getWorkingSession(5, 44, offline.getPsId()).toBlocking().first().getEndsAt());
    }

    @Test
    public void aJobStartedInAFreshProcessFindsItsServices() throws Exception {
        long now = DateTime.now().getMillis();
        app.workingSessionDao().createWorkingSession(local(0, now - 3 * HOUR, now - 2 * HOUR, "c", now - 2 * HOUR));
        // No tracking view model has run in this process to hand the helpers their services.
        forget(WorkingSessionHelper.class, "lanvitixNetworkService", "workingSessionDao", "breakDao", "noteDao", "employeeDao");
        forget(TimeTrackingRepository.class, "lanvitixNetworkService", "workingSessionDao", "employeeDao", "breakDao", "noteDao");

        SchedulersUtils.INSTANCE.scheduleSyncWorkingSessions(RuntimeEnvironment.getApplication(), false, new long[] {ben});
        // Reaching the server shows that the job found its services even with those static fields
        // cleared.
        await(() -> app.workingSessionDao().findWorkingSessionBySecureId(secureId("c")).getPsId() != 0);
        long psid = app.workingSessionDao().findWorkingSessionBySecureId(secureId("c")).getPsId();
        assertEquals(now - 3 * HOUR, net.getWorkingSession(5, 44, psid).toBlocking().first().getStartsAt());
    }

    @Test
    public void offlineTheJobStillFinishesAndReschedulesItself() throws Exception {
        // No active network; the job must still finish and schedule its next run.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SchedulersUtils.INSTANCE.scheduleSyncWorkingSessions(RuntimeEnvironment.getApplication(), false, new long[] {ben});
        await(() -> pendingSync().getMinLatencyMillis() == TimeUnit.MINUTES.toMillis(5));
    }

    /**
     * Throws NoSuchElementException when no sync job is pending.
     */
    private static JobInfo pendingSync() {
        return RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs().stream()
                .filter(j -> j.getService().getClassName().equals(SyncWorkingSessionsJobService.class.getName()))
                .findFirst().orElseThrow();
    }

    /**
     * Maps false to null so that TestApp.await keeps waiting; the equality check fails unless the
     * condition became true.
     */
    private static void await(BooleanSupplier condition) {
        assertEquals(true, TestApp.await(() -> condition.getAsBoolean() ? true : null));
    }

    /**
     * The fields must be static, since the target passed to set is null; private ones are opened
     * with setAccessible first.
     */
    private static void forget(Class<?> owner, String... fields) throws Exception {
        for (String name : fields) {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * For "a" this gives 32 letters a followed by "-ANDROID-4-0".
     */
    private static String secureId(String name) {
        return name.repeat(32) + "-ANDROID-4-0";
    }

    /**
     * Scheduled and actual times are set alike; an end of 0 makes a running session.
     */
    private static WorkingSession session(long starts, long ends, String name) {
        WorkingSession ws = new WorkingSession();
        ws.setStartsAt(starts);
        ws.setActualStartsAt(starts);
        ws.setEndsAt(ends);
        ws.setActualEndsAt(ends);
        ws.setSecureId(secureId(name));
        return ws;
    }

    /**
     * Synced is 0 for a row without a server id and 1 for a row that has one.
     */
    private WorkingSession local(long psid, long starts, long ends, String name, long updatedAt) {
        WorkingSession ws = session(starts, ends, name);
        ws.setEmployeeId(ben);
        ws.setLocationId(5);
        ws.setPsId(psid);
        ws.setSynced(psid == 0 ? 0 : 1);
        ws.setUpdatedAt(updatedAt);
        return ws;
    }
}
