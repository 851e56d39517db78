/*
 * Sets the six injected fields of an EmployeesRecyclerViewAdapter: the working-session, break and
 * employee DAOs, the time service, the preferences manager and the network service. It holds one
 * provider per field. In injectMembers it takes a value from each provider and writes it through
 * the matching static setter. The adapter's bus is a constructor argument and is not touched here.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for the adapter, so injectMembers fills an instance
 * that already exists rather than creating one.
 */
public final class EmployeesRecyclerViewAdapter_MembersInjector implements MembersInjector<EmployeesRecyclerViewAdapter> {
  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public EmployeesRecyclerViewAdapter_MembersInjector(
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<BreakDao> breakDaoProvider, Provider<EmployeeDao> employeeDaoProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.breakDaoProvider = breakDaoProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, with no added
   * logic.
   */
  public static MembersInjector<EmployeesRecyclerViewAdapter> create(
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<BreakDao> breakDaoProvider, Provider<EmployeeDao> employeeDaoProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    return new EmployeesRecyclerViewAdapter_MembersInjector(workingSessionDaoProvider, breakDaoProvider, employeeDaoProvider, timeServiceProvider, sharedPreferencesManagerProvider, lanvitixNetworkServiceProvider);
  }

  @Override
  public void injectMembers(EmployeesRecyclerViewAdapter instance) {
    // Follows the order of the field declarations. The setters do not depend on each other, so no
    // field needs another to be set first.
    injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    injectBreakDao(instance, breakDaoProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly, which only works because this
   * class shares the adapter's package.
   */
  public static void injectWorkingSessionDao(EmployeesRecyclerViewAdapter instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  /**
   * Like the other setters, it can be called on its own to replace a single dependency without any
   * provider.
   */
  public static void injectBreakDao(EmployeesRecyclerViewAdapter instance, BreakDao breakDao) {
    instance.breakDao = breakDao;
  }

  public static void injectEmployeeDao(EmployeesRecyclerViewAdapter instance,
      EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectTimeService(EmployeesRecyclerViewAdapter instance,
      TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectSharedPreferencesManager(EmployeesRecyclerViewAdapter instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectLanvitixNetworkService(EmployeesRecyclerViewAdapter instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }
}
