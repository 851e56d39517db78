/*
 * Dagger members injector that fills eight dependencies of AdminViewModel. injectMembers pulls one
 * value from each provider on every call. The break DAO, the shared preferences manager and the
 * working session DAO go through the static setters of BaseViewModel_MembersInjector. The other
 * five go through this class's own static setters, which assign fields directly. The base setters
 * run first, then the ones declared here.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel_MembersInjector;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminViewModel_MembersInjector implements MembersInjector<AdminViewModel> {
  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<EnterpriseDao> enterpriseDaoProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * Parameter order matches create and the provider fields. All eight provider types differ, so a
   * swapped argument fails to compile rather than injecting the wrong value.
   */
  public AdminViewModel_MembersInjector(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<EnterpriseDao> enterpriseDaoProvider,
      Provider<Bus> busProvider,
      Provider<SyncService> syncServiceProvider) {
    this.breakDaoProvider = breakDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.enterpriseDaoProvider = enterpriseDaoProvider;
    this.busProvider = busProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor and returns the injector
   * typed as MembersInjector.
   */
  public static MembersInjector<AdminViewModel> create(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<EnterpriseDao> enterpriseDaoProvider,
      Provider<Bus> busProvider,
      Provider<SyncService> syncServiceProvider) {
    return new AdminViewModel_MembersInjector(
        breakDaoProvider,
        sharedPreferencesManagerProvider,
        workingSessionDaoProvider,
        androidServiceProvider,
        employeeDaoProvider,
        enterpriseDaoProvider,
        busProvider,
        syncServiceProvider);
  }

  /**
   * Injects every dependency on each call and replaces any values set by an earlier call.
   */
  @Override
  public void injectMembers(AdminViewModel instance) {
    // Each get call happens at injection time. Whether the view model shares an instance or
    // receives a fresh one depends on how that provider is scoped.
    BaseViewModel_MembersInjector.injectBreakDao(instance, breakDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, workingSessionDaoProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectEnterpriseDao(instance, enterpriseDaoProvider.get());
    injectBus(instance, busProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
  }

  /**
   * Each static setter assigns one field and overwrites any earlier value. It can be called
   * without a provider when the instance is already at hand.
   */
  public static void injectAndroidService(
      AdminViewModel instance, AndroidService androidService) {
    instance.androidService = androidService;
  }

  public static void injectEmployeeDao(AdminViewModel instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectEnterpriseDao(
      AdminViewModel instance, EnterpriseDao enterpriseDao) {
    instance.enterpriseDao = enterpriseDao;
  }

  /**
   * The bus is stored like the other dependencies; no registration with it happens here.
   */
  public static void injectBus(AdminViewModel instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectSyncService(AdminViewModel instance, SyncService syncService) {
    instance.syncService = syncService;
  }
}
