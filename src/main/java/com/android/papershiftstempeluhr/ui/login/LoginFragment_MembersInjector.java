/*
 * Fills the injected fields of a LoginFragment: the bus, the network service, four data access
 * objects and the shared preferences manager. The constructor or create only stores one Provider
 * per dependency. Nothing is fetched until injectMembers runs, which calls get on each Provider
 * and hands the result to the matching static setter. The setters write straight into
 * package-visible fields of the fragment, so those fields must keep that visibility.
 */
package com.android.papershiftstempeluhr.ui.login;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.LocationDao;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<AdminDao> adminDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<EnterpriseDao> enterpriseDaoProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  /**
   * Keeps the providers unresolved, so creating the injector does no work and dependencies are
   * only obtained when a fragment is actually injected.
   */
  public LoginFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EnterpriseDao> enterpriseDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider) {
    this.busProvider = busProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.adminDaoProvider = adminDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.enterpriseDaoProvider = enterpriseDaoProvider;
    this.employeeDaoProvider = employeeDaoProvider;
  }

  /**
   * Same as the constructor; the argument order must match it, since several parameters are
   * positional and a swap of two same-typed providers would not compile only because their types
   * differ.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<Bus> busProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EnterpriseDao> enterpriseDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider) {
    return new LoginFragment_MembersInjector(
        busProvider,
        lanvitixNetworkServiceProvider,
        adminDaoProvider,
        locationDaoProvider,
        sharedPreferencesManagerProvider,
        enterpriseDaoProvider,
        employeeDaoProvider);
  }

  /**
   * Calls get on every provider once per injection, in the order listed; whether each call yields
   * a new or a shared object depends on how the Provider was built. After this returns, all seven
   * fields are set.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectBus(instance, busProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    injectAdminDao(instance, adminDaoProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectEnterpriseDao(instance, enterpriseDaoProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
  }

  /**
   * Each static setter can be called on its own with a ready object, so injection of one field
   * does not need the others or any Provider.
   */
  public static void injectBus(LoginFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectLanvitixNetworkService(
      LoginFragment instance, LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  public static void injectAdminDao(LoginFragment instance, AdminDao adminDao) {
    instance.adminDao = adminDao;
  }

  public static void injectLocationDao(LoginFragment instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectSharedPreferencesManager(
      LoginFragment instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectEnterpriseDao(LoginFragment instance, EnterpriseDao enterpriseDao) {
    instance.enterpriseDao = enterpriseDao;
  }

  public static void injectEmployeeDao(LoginFragment instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }
}
