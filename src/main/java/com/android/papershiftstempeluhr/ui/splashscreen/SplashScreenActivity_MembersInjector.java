/*
 * Dagger members injector for SplashScreenActivity, with one provider per dependency.
 * injectMembers first fills the three fields declared on BaseActivity through
 * BaseActivity_MembersInjector's static helpers, then sets the activity's own employeeDao. Every
 * injectMembers call asks each provider again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.android.papershiftstempeluhr.ui.splashscreen;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  public SplashScreenActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.employeeDaoProvider = employeeDaoProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider) {
    // Static factory that does the same as the constructor.
    return new SplashScreenActivity_MembersInjector(busProvider, sharedPreferencesManagerProvider, androidServiceProvider, employeeDaoProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Base-class fields are injected first and the subclass field last; the providers are queried
    // in this order.
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
  }

  /**
   * Assigns the field directly, so employeeDao must be visible from this package and cannot be
   * private.
   */
  public static void injectEmployeeDao(SplashScreenActivity instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }
}
