/*
 * Dagger MembersInjector that fills the seven @Inject fields of ApiJobSchedulerService from
 * Providers handed to it at construction. Nothing is resolved until injectMembers runs; each call
 * then asks every provider for a value once and assigns it straight to the matching field. The
 * static per-field methods let a component set a single field without the whole injector. Because
 * the fields are package-private, this class has to stay in the same package as the service.
 */
package com.android.papershiftstempeluhr.api;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.LocationDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state beyond the providers, so one instance can inject any number of service objects.
 */
public final class ApiJobSchedulerService_MembersInjector implements MembersInjector<ApiJobSchedulerService> {
  /**
   * Providers rather than values, so whether a call returns a shared or a fresh object depends on
   * how the component binds that type.
   */
  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Argument order matches the field declaration order, and create takes the same order; swapping
   * two providers of different types fails to compile, but only the order keeps the code readable.
   */
  public ApiJobSchedulerService_MembersInjector(Provider<EmployeeDao> employeeDaoProvider, Provider<WorkingSessionDao> workingSessionDaoProvider, Provider<LocationDao> locationDaoProvider, Provider<SyncService> syncServiceProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider, Provider<AndroidService> androidServiceProvider) {
    this.employeeDaoProvider = employeeDaoProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.androidServiceProvider = androidServiceProvider;
  }

  /**
   * Factory used in place of the constructor; it adds no checks, so a null provider only fails
   * later, when injectMembers calls get on it.
   */
  public static MembersInjector<ApiJobSchedulerService> create(Provider<EmployeeDao> employeeDaoProvider, Provider<WorkingSessionDao> workingSessionDaoProvider, Provider<LocationDao> locationDaoProvider, Provider<SyncService> syncServiceProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider, Provider<AndroidService> androidServiceProvider) {
    return new ApiJobSchedulerService_MembersInjector(employeeDaoProvider, workingSessionDaoProvider, locationDaoProvider, syncServiceProvider, sharedPreferencesManagerProvider, lanvitixNetworkServiceProvider, androidServiceProvider);
  }

  /**
   * Assigns fields in declaration order; if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ApiJobSchedulerService instance) {
    // get is called on every injection, so injecting twice may give the service different
    // instances for each field, depending on the binding.
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null leaves the service without that
   * dependency.
   */
  public static void injectEmployeeDao(ApiJobSchedulerService instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectWorkingSessionDao(ApiJobSchedulerService instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectLocationDao(ApiJobSchedulerService instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectSyncService(ApiJobSchedulerService instance, SyncService syncService) {
    instance.syncService = syncService;
  }

  public static void injectSharedPreferencesManager(ApiJobSchedulerService instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectLanvitixNetworkService(ApiJobSchedulerService instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  public static void injectAndroidService(ApiJobSchedulerService instance,
      AndroidService androidService) {
    // Last of the seven setters; a new @Inject field in the service needs its own provider,
    // constructor argument and setter here.
    instance.androidService = androidService;
  }
}
