/*
 * Injects a WorkingSessionDetailsViewModel from eleven providers. injectMembers first fills the
 * three inherited fields through BaseViewModel_MembersInjector, then writes the view model's own
 * DAOs, services and Otto Bus through the static inject methods. WorkingSessionDao and BreakDao
 * each have two providers because the base class and this view model each declare an injection
 * point for those types. Each call asks every provider once, and create is a static shortcut for
 * the constructor.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel_MembersInjector;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingSessionDetailsViewModel_MembersInjector implements MembersInjector<WorkingSessionDetailsViewModel> {
  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  /**
   * This second WorkingSessionDao provider is used only for this view model's own
   * workingSessionDao field, while workingSessionDaoProvider serves the base class.
   */
  private final Provider<WorkingSessionDao> workingSessionDaoProvider2;

  /**
   * This second BreakDao provider feeds only the subclass field, while breakDaoProvider feeds the
   * base one.
   */
  private final Provider<BreakDao> breakDaoProvider2;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<EnterpriseDao> enterpriseDaoProvider;

  /**
   * Supplies the Otto event bus that is stored into the bus field.
   */
  private final Provider<Bus> busProvider;

  public WorkingSessionDetailsViewModel_MembersInjector(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider2, Provider<BreakDao> breakDaoProvider2,
      Provider<TimeService> timeServiceProvider, Provider<AndroidService> androidServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<EnterpriseDao> enterpriseDaoProvider,
      Provider<Bus> busProvider) {
    this.breakDaoProvider = breakDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.workingSessionDaoProvider2 = workingSessionDaoProvider2;
    this.breakDaoProvider2 = breakDaoProvider2;
    this.timeServiceProvider = timeServiceProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.enterpriseDaoProvider = enterpriseDaoProvider;
    this.busProvider = busProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Two pairs share a type
   * (WorkingSessionDao and BreakDao), so swapping within a pair would compile yet route each
   * provider to the other injection point.
   */
  public static MembersInjector<WorkingSessionDetailsViewModel> create(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider2, Provider<BreakDao> breakDaoProvider2,
      Provider<TimeService> timeServiceProvider, Provider<AndroidService> androidServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<EnterpriseDao> enterpriseDaoProvider,
      Provider<Bus> busProvider) {
    return new WorkingSessionDetailsViewModel_MembersInjector(breakDaoProvider, sharedPreferencesManagerProvider, workingSessionDaoProvider, workingSessionDaoProvider2, breakDaoProvider2, timeServiceProvider, androidServiceProvider, lanvitixNetworkServiceProvider, employeeDaoProvider, enterpriseDaoProvider, busProvider);
  }

  @Override
  public void injectMembers(WorkingSessionDetailsViewModel instance) {
    // Inherited fields are set first and the subclass fields after them, with each provider asked
    // once per call.
    BaseViewModel_MembersInjector.injectBreakDao(instance, breakDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    // Goes through this class's own static method rather than the base one called above, so the
    // view model's own WorkingSessionDao field gets the second provider's value.
    injectWorkingSessionDao(instance, workingSessionDaoProvider2.get());
    injectBreakDao(instance, breakDaoProvider2.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectEnterpriseDao(instance, enterpriseDaoProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * These write the fields this view model itself declares. They share names with the base inject
   * methods but take a WorkingSessionDetailsViewModel.
   */
  public static void injectWorkingSessionDao(WorkingSessionDetailsViewModel instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectBreakDao(WorkingSessionDetailsViewModel instance, BreakDao breakDao) {
    instance.breakDao = breakDao;
  }

  public static void injectTimeService(WorkingSessionDetailsViewModel instance,
      TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectAndroidService(WorkingSessionDetailsViewModel instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }

  public static void injectLanvitixNetworkService(WorkingSessionDetailsViewModel instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  public static void injectEmployeeDao(WorkingSessionDetailsViewModel instance,
      EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectEnterpriseDao(WorkingSessionDetailsViewModel instance,
      EnterpriseDao enterpriseDao) {
    instance.enterpriseDao = enterpriseDao;
  }

  /**
   * Only assigns the field; no register call on the bus happens here.
   */
  public static void injectBus(WorkingSessionDetailsViewModel instance, Bus bus) {
    instance.bus = bus;
  }
}
