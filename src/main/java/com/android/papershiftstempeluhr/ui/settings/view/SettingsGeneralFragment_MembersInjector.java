/*
 * Fills the injectable fields of a SettingsGeneralFragment from eight providers that it keeps from
 * construction. injectMembers routes the bus through BaseFragment_MembersInjector, which sets the
 * base fragment's field. It then assigns seven fields declared on the fragment itself: the admin,
 * employee, working-session and break DAOs, the time service, the view model and the preferences
 * manager. The static inject methods each set a single field directly from a given value, without
 * calling any provider.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsGeneralFragment_MembersInjector
    implements MembersInjector<SettingsGeneralFragment> {
  /**
   * Feeds the field declared on the base fragment, which is set via BaseFragment_MembersInjector
   * rather than by direct assignment.
   */
  private final Provider<Bus> busProvider;

  private final Provider<AdminDao> adminDaoProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<SettingsGeneralViewModel> settingsGeneralViewModelProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public SettingsGeneralFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<BreakDao> breakDaoProvider,
      Provider<SettingsGeneralViewModel> settingsGeneralViewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.adminDaoProvider = adminDaoProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.breakDaoProvider = breakDaoProvider;
    this.settingsGeneralViewModelProvider = settingsGeneralViewModelProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Builds an injector with the same providers in the constructor's order; the eight parameters
   * have distinct generic types, so a mixed-up order fails to compile.
   */
  public static MembersInjector<SettingsGeneralFragment> create(Provider<Bus> busProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<BreakDao> breakDaoProvider,
      Provider<SettingsGeneralViewModel> settingsGeneralViewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingsGeneralFragment_MembersInjector(
        busProvider,
        adminDaoProvider,
        timeServiceProvider,
        employeeDaoProvider,
        workingSessionDaoProvider,
        breakDaoProvider,
        settingsGeneralViewModelProvider,
        sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsGeneralFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    instance.adminDao = adminDaoProvider.get();
    instance.timeService = timeServiceProvider.get();
    instance.employeeDao = employeeDaoProvider.get();
    instance.workingSessionDao = workingSessionDaoProvider.get();
    instance.breakDao = breakDaoProvider.get();
    instance.settingsGeneralViewModel = settingsGeneralViewModelProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * Static setters such as this one let a caller assign one field without building the injector;
   * each writes its field and nothing else.
   */
  public static void injectAdminDao(SettingsGeneralFragment instance, AdminDao adminDao) {
    instance.adminDao = adminDao;
  }

  public static void injectTimeService(
      SettingsGeneralFragment instance, TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectEmployeeDao(
      SettingsGeneralFragment instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectWorkingSessionDao(
      SettingsGeneralFragment instance, WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectBreakDao(SettingsGeneralFragment instance, BreakDao breakDao) {
    instance.breakDao = breakDao;
  }

  public static void injectSettingsGeneralViewModel(
      SettingsGeneralFragment instance,
      SettingsGeneralViewModel settingsGeneralViewModel) {
    instance.settingsGeneralViewModel = settingsGeneralViewModel;
  }

  public static void injectSharedPreferencesManager(
      SettingsGeneralFragment instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
