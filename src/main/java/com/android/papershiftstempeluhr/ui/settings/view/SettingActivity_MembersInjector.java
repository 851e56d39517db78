/*
 * Fills the injectable fields of a SettingActivity from six providers that it keeps from
 * construction. injectMembers first hands the bus, preferences manager and Android service to
 * BaseActivity_MembersInjector for the fields declared on the base activity. It then sets the
 * activity's own adminDao, sharedPreferencesManager and androidService fields from separate
 * providers. The static inject methods each set one of the activity's own fields directly from a
 * value the caller already has.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<AdminDao> adminDaoProvider;

  /**
   * Feeds SettingActivity's own sharedPreferencesManager field; sharedPreferencesManagerProvider
   * feeds the base-activity field instead, and both are called on every injection.
   */
  private final Provider<SharedPreferencesManager> ownSharedPreferencesManagerProvider;

  private final Provider<AndroidService> ownAndroidServiceProvider;

  public SettingActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<SharedPreferencesManager> ownSharedPreferencesManagerProvider,
      Provider<AndroidService> ownAndroidServiceProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.adminDaoProvider = adminDaoProvider;
    this.ownSharedPreferencesManagerProvider = ownSharedPreferencesManagerProvider;
    this.ownAndroidServiceProvider = ownAndroidServiceProvider;
  }

  /**
   * Arguments must keep the constructor's order: two pairs share a type (SharedPreferencesManager
   * and AndroidService), so swapping them inside a pair would still compile.
   */
  public static MembersInjector<SettingActivity> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<SharedPreferencesManager> ownSharedPreferencesManagerProvider,
      Provider<AndroidService> ownAndroidServiceProvider) {
    return new SettingActivity_MembersInjector(
        busProvider,
        sharedPreferencesManagerProvider,
        androidServiceProvider,
        adminDaoProvider,
        ownSharedPreferencesManagerProvider,
        ownAndroidServiceProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    instance.adminDao = adminDaoProvider.get();
    instance.sharedPreferencesManager = ownSharedPreferencesManagerProvider.get();
    instance.androidService = ownAndroidServiceProvider.get();
  }

  /**
   * Sets only adminDao; every other field is left as it is.
   */
  public static void injectAdminDao(SettingActivity instance, AdminDao adminDao) {
    instance.adminDao = adminDao;
  }

  public static void injectSharedPreferencesManager(
      SettingActivity instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectAndroidService(
      SettingActivity instance, AndroidService androidService) {
    instance.androidService = androidService;
  }
}
