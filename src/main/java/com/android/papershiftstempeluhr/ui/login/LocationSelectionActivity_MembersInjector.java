/*
 * Fills each @Inject field of LocationSelectionActivity from Dagger providers. The constructor, or
 * the create factory, receives one Provider per dependency. injectMembers calls get on each
 * provider and writes the results in a fixed order: first the three BaseActivity fields through
 * BaseActivity_MembersInjector, then the activity's own fields through the static inject helpers.
 * The helpers assign package-private fields directly, so they work only from this package. Each
 * injectMembers call asks the providers again, and the providers' scope decides whether instances
 * are shared.
 */
package com.android.papershiftstempeluhr.ui.login;

import android.app.job.JobScheduler;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.LocationDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSelectionActivity_MembersInjector implements MembersInjector<LocationSelectionActivity> {
  /**
   * Provider for the Bus held by BaseActivity; busProvider below serves the activity's own bus
   * field, and the two are resolved separately.
   */
  private final Provider<Bus> baseBusProvider;

  /**
   * Provider for the base class's preferences manager, kept apart from
   * sharedPreferencesManagerProvider.
   */
  private final Provider<SharedPreferencesManager> baseSharedPreferencesManagerProvider;

  /**
   * Used only for BaseActivity's AndroidService field.
   */
  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<AdminDao> adminDaoProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<EnterpriseDao> enterpriseDaoProvider;

  private final Provider<JobScheduler> jobSchedulerProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public LocationSelectionActivity_MembersInjector(Provider<Bus> baseBusProvider,
      Provider<SharedPreferencesManager> baseSharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider, Provider<Bus> busProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<AdminDao> adminDaoProvider, Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<BreakDao> breakDaoProvider, Provider<EnterpriseDao> enterpriseDaoProvider,
      Provider<JobScheduler> jobSchedulerProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SyncService> syncServiceProvider) {
    this.baseBusProvider = baseBusProvider;
    this.baseSharedPreferencesManagerProvider = baseSharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.busProvider = busProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.adminDaoProvider = adminDaoProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.breakDaoProvider = breakDaoProvider;
    this.enterpriseDaoProvider = enterpriseDaoProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  /**
   * Static factory with the constructor's argument order. Both Bus parameters share one type, as
   * do both SharedPreferencesManager parameters, so passing them in swapped positions would still
   * compile.
   */
  public static MembersInjector<LocationSelectionActivity> create(
      Provider<Bus> baseBusProvider,
      Provider<SharedPreferencesManager> baseSharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider, Provider<Bus> busProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<AdminDao> adminDaoProvider, Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<BreakDao> breakDaoProvider, Provider<EnterpriseDao> enterpriseDaoProvider,
      Provider<JobScheduler> jobSchedulerProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SyncService> syncServiceProvider) {
    return new LocationSelectionActivity_MembersInjector(baseBusProvider, baseSharedPreferencesManagerProvider, androidServiceProvider, busProvider, employeeDaoProvider, locationDaoProvider, adminDaoProvider, workingSessionDaoProvider, breakDaoProvider, enterpriseDaoProvider, jobSchedulerProvider, lanvitixNetworkServiceProvider, sharedPreferencesManagerProvider, syncServiceProvider);
  }

  /**
   * Resolves each provider once per call and assigns the result. Base-class fields go first, so
   * the base copies of Bus and SharedPreferencesManager are set before the subclass's own.
   */
  @Override
  public void injectMembers(LocationSelectionActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, baseBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, baseSharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    // Sets the subclass's own bus field, separate from the one just set on BaseActivity.
    injectBus(instance, busProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectAdminDao(instance, adminDaoProvider.get());
    injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    injectBreakDao(instance, breakDaoProvider.get());
    injectEnterpriseDao(instance, enterpriseDaoProvider.get());
    injectJobScheduler(instance, jobSchedulerProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    // The subclass's preferences manager, fetched apart from the base one set above.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
  }

  /**
   * Each public static helper writes exactly one field and can be called on its own, outside
   * injectMembers, to set a single dependency.
   */
  public static void injectBus(LocationSelectionActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectEmployeeDao(LocationSelectionActivity instance,
      EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectLocationDao(LocationSelectionActivity instance,
      LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectAdminDao(LocationSelectionActivity instance, AdminDao adminDao) {
    instance.adminDao = adminDao;
  }

  public static void injectWorkingSessionDao(LocationSelectionActivity instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectBreakDao(LocationSelectionActivity instance, BreakDao breakDao) {
    instance.breakDao = breakDao;
  }

  public static void injectEnterpriseDao(LocationSelectionActivity instance,
      EnterpriseDao enterpriseDao) {
    instance.enterpriseDao = enterpriseDao;
  }

  public static void injectJobScheduler(LocationSelectionActivity instance,
      JobScheduler jobScheduler) {
    instance.jobScheduler = jobScheduler;
  }

  public static void injectLanvitixNetworkService(LocationSelectionActivity instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  public static void injectSharedPreferencesManager(LocationSelectionActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * Last assignment in injectMembers' order; syncService is the dependency the activity uses on
   * its skip-employee-sync path.
   */
  public static void injectSyncService(LocationSelectionActivity instance,
      SyncService syncService) {
    instance.syncService = syncService;
  }
}
