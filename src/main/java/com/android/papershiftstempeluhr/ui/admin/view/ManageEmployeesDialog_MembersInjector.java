/*
 * Fills a ManageEmployeesDialog in two stages. It first sets the three fields declared in
 * BaseActivity (bus, preferences manager and Android service) through
 * BaseActivity_MembersInjector, then sets the five fields of the dialog itself. Providers are
 * stored at construction and only asked for values inside injectMembers.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageEmployeesDialog_MembersInjector implements MembersInjector<ManageEmployeesDialog> {
  /**
   * Supplies the bus field declared in BaseActivity.
   */
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Supplies the separate bus field declared in ManageEmployeesDialog itself. The two Bus fields
   * are filled independently, from two providers.
   */
  private final Provider<Bus> busProvider2;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<BreakDao> breakDaoProvider;

  /**
   * Parameter order matters: the first three providers feed base-class fields and the remaining
   * five feed this class, matching the order used in injectMembers.
   */
  public ManageEmployeesDialog_MembersInjector(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider, Provider<Bus> busProvider2,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<BreakDao> breakDaoProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.busProvider2 = busProvider2;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.breakDaoProvider = breakDaoProvider;
  }

  /**
   * Static factory with the same eight parameters in the same order as the constructor; it adds no
   * logic.
   */
  public static MembersInjector<ManageEmployeesDialog> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider, Provider<Bus> busProvider2,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<BreakDao> breakDaoProvider) {
    return new ManageEmployeesDialog_MembersInjector(busProvider, sharedPreferencesManagerProvider, androidServiceProvider, busProvider2, lanvitixNetworkServiceProvider, workingSessionDaoProvider, employeeDaoProvider, breakDaoProvider);
  }

  /**
   * Base-class fields are written first, so the dialog's inherited dependencies are already in
   * place when its own fields are set.
   */
  @Override
  public void injectMembers(ManageEmployeesDialog instance) {
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    injectBus(instance, busProvider2.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectBreakDao(instance, breakDaoProvider.get());
  }

  /**
   * Static setters write package-visible fields directly, so one field can be set alone without
   * the providers.
   */
  public static void injectBus(ManageEmployeesDialog instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectLanvitixNetworkService(ManageEmployeesDialog instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  public static void injectWorkingSessionDao(ManageEmployeesDialog instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectEmployeeDao(ManageEmployeesDialog instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectBreakDao(ManageEmployeesDialog instance, BreakDao breakDao) {
    instance.breakDao = breakDao;
  }
}
