/*
 * Fills the five dependency fields of a SettingsSupportFragment from the providers held by this
 * injector. It is built once through the constructor or create. After that, injectMembers is
 * called on each fragment instance: it pulls one value from every provider and passes it to a
 * static setter for the matching field. The static setters can also be called on their own to set
 * a single field without an injector instance. Providers are read only when injectMembers runs, so
 * each injection asks every provider again.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsSupportFragment_MembersInjector
    implements MembersInjector<SettingsSupportFragment> {
  /**
   * Providers are stored rather than values, so whether each injection gets a shared or a fresh
   * object is decided by the provider, not here.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<AutoPauseDao> autoPauseDaoProvider;

  public SettingsSupportFragment_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<AutoPauseDao> autoPauseDaoProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.autoPauseDaoProvider = autoPauseDaoProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with these five providers in
   * the same order.
   */
  public static MembersInjector<SettingsSupportFragment> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<AutoPauseDao> autoPauseDaoProvider) {
    return new SettingsSupportFragment_MembersInjector(
        sharedPreferencesManagerProvider,
        androidServiceProvider,
        employeeDaoProvider,
        workingSessionDaoProvider,
        autoPauseDaoProvider);
  }

  @Override
  public void injectMembers(SettingsSupportFragment instance) {
    // Fields are written in this fixed order. If any provider's get throws, the fields before it
    // are already set on the fragment and the ones after it stay unset.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    injectAutoPauseDao(instance, autoPauseDaoProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field is visible inside this package. No
   * null check is made, so a null value is stored as is; the other four setters below follow the
   * same pattern.
   */
  public static void injectSharedPreferencesManager(
      SettingsSupportFragment instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectAndroidService(
      SettingsSupportFragment instance, AndroidService androidService) {
    instance.androidService = androidService;
  }

  public static void injectEmployeeDao(
      SettingsSupportFragment instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectWorkingSessionDao(
      SettingsSupportFragment instance, WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectAutoPauseDao(
      SettingsSupportFragment instance, AutoPauseDao autoPauseDao) {
    instance.autoPauseDao = autoPauseDao;
  }
}
