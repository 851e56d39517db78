/*
 * Checks that starting the app leaves a periodic backup job with JobScheduler, and that the jobs a
 * tracking screen adds do not replace it. The test reads the scheduler's pending jobs through
 * pending, which filters them by the service class each job targets. It reads them before and
 * after the other work is scheduled, and again after the host runs what is due.
 */
package com.android.papershiftstempeluhr.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import androidx.work.impl.background.systemjob.SystemJobService;

import com.android.papershiftstempeluhr.AppTestRunner;
import com.android.papershiftstempeluhr.TestApp;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.services.SyncWorkingSessionsJobService;
import com.android.papershiftstempeluhr.util.SchedulersUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/** Job 44: every app start schedules the hourly backup job; the app's other jobs leave it in place. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ApiJobSchedulerServiceTest {

    @Test
    public void theAppStartSchedulesTheHourlyBackupJobBesideTheOtherJobs() throws Exception {
        // The stub server must be stopped in the finally block, or it outlives a failing
        // assertion.
        StubServer server = TestApp.startServer();
        try {
            TestApp.pointAppAt(server);
            ClockApp app = (ClockApp) RuntimeEnvironment.getApplication();
            JobScheduler jobs = app.getSystemService(JobScheduler.class);
            // get(0) throws when app start scheduled no backup job, so this line also checks that
            // the job exists.
            JobInfo backup = pending(jobs, ApiJobSchedulerService.class).get(0);
            assertTrue(backup.isPeriodic());
            // One hour is 3,600,000 ms.
            assertEquals(TimeUnit.HOURS.toMillis(1), backup.getIntervalMillis());
            assertEquals(JobInfo.NETWORK_TYPE_ANY, backup.getNetworkType());

            // What a tracking screen schedules: two periodic works (WorkManager's own jobs) and the sync job.
            SchedulersUtils.INSTANCE.scheduleUpdateSubscriptionWorkManager(app);
            SchedulersUtils.INSTANCE.scheduleGetLocationSettingsWorkManager(app);
            SchedulersUtils.INSTANCE.scheduleSyncWorkingSessions(app, false, new long[] {1});
            // Polls at most 200 times with 25 ms between tries, about five seconds, until three
            // jobs for WorkManager's job service are pending.
            for (int i = 0; i < 200 && pending(jobs, SystemJobService.class).size() < 3; i++) Thread.sleep(25);
            assertEquals(3, pending(jobs, SystemJobService.class).size());
            assertEquals(1, pending(jobs, SyncWorkingSessionsJobService.class).size());

            // The host runs what is due; the backup job answers that it is still at work and keeps its hour.
            TestApp.idle(0);
            // An equal id shows that the job run left the original backup job pending rather than
            // replacing it with a new one.
            assertEquals(backup.getId(), pending(jobs, ApiJobSchedulerService.class).get(0).getId());
        } finally {
            server.stop();
        }
    }

    /**
     * Matches on the fully qualified class name and returns an empty list when no job targets the
     * service.
     */
    private static List<JobInfo> pending(JobScheduler jobs, Class<?> service) {
        return jobs.getAllPendingJobs().stream().filter(j -> j.getService().getClassName().equals(service.getName()))
                .collect(Collectors.toList());
    }
}
