/*
 * Android JobService whose onCreate pulls its data access, sync, preferences, network and platform
 * dependencies from the application's component, so those fields are set before any job callback
 * runs. The static createSyncBackupDBJob builds the matching JobInfo: job id 1, periodic, needing
 * any network connection. The caller hands that JobInfo to the system scheduler, which then starts
 * this service and calls onStartJob and onStopJob.
 */
package com.android.papershiftstempeluhr.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.os.Environment;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.LocationDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import javax.inject.Inject;

public class ApiJobSchedulerService extends JobService {
  
  /**
   * Same value as the literal job id in createSyncBackupDBJob, so both must change together.
   */
  private static final int BACKUP_DATABASE_JOB_ID = 1;
  
  @Inject
  EmployeeDao employeeDao;
  @Inject
  WorkingSessionDao workingSessionDao;
  @Inject
  LocationDao locationDao;
  @Inject
  SyncService syncService;
  @Inject
  SharedPreferencesManager sharedPreferencesManager;
  @Inject
  LanvitixNetworkService lanvitixNetworkService;
  @Inject
  AndroidService androidService;
  
  /**
   * Read once when the service instance is constructed, before onCreate runs.
   */
  public String path = Environment.getExternalStorageDirectory().getAbsolutePath();
  
  
  @Override
  public void onCreate() {
    // The framework setup in super.onCreate runs before getApplication is cast to ClockApp, and
    // the cast fails if the application class is anything else.
    super.onCreate();
    ((ClockApp) getApplication())
        .getAppComponent()
        .inject(this);
  }
  
  public static JobInfo createSyncBackupDBJob(String packageName) {
    // Job id 1 matches BACKUP_DATABASE_JOB_ID.
    final JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(packageName,
        ApiJobSchedulerService.class.getName()));
    
    // 3600000 ms is 60 × 60 × 1000, one hour between runs; NETWORK_TYPE_ANY lets the job run on
    // any connected network.
    builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPeriodic(3600000L);

    return builder.build();
  }
  @Override
  public boolean onStartJob(JobParameters jobParameters) {
    return true; //true means your job is still running
  }
  
  @Override
  public boolean onStopJob(JobParameters jobParameters) {
   
    return false; //true means your job should be rescheduled
  }
}
