/*
 * Dagger members injector for EmployeeSettingTagListActivity, with two separate providers of
 * SharedPreferencesManager. One provider feeds the field declared on BaseActivity through
 * BaseActivity_MembersInjector. The other feeds the activity's own field of the same name through
 * this class's static helper. injectMembers sets the three base fields first and the subclass
 * field last.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeSettingTagListActivity_MembersInjector implements MembersInjector<EmployeeSettingTagListActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Provider for the activity's own sharedPreferencesManager. It is kept apart from the base-class
   * provider, so the two fields receive different instances whenever the providers return
   * different objects.
   */
  private final Provider<SharedPreferencesManager> tagListSharedPreferencesManagerProvider;

  public EmployeeSettingTagListActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<SharedPreferencesManager> tagListSharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.tagListSharedPreferencesManagerProvider = tagListSharedPreferencesManagerProvider;
  }

  public static MembersInjector<EmployeeSettingTagListActivity> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<SharedPreferencesManager> tagListSharedPreferencesManagerProvider) {
    // Static factory that does the same as the constructor.
    return new EmployeeSettingTagListActivity_MembersInjector(busProvider, sharedPreferencesManagerProvider, androidServiceProvider, tagListSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(EmployeeSettingTagListActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    // Uses this class's own helper, which writes the field declared on
    // EmployeeSettingTagListActivity. The second line above writes through
    // BaseActivity_MembersInjector instead.
    injectSharedPreferencesManager(instance, tagListSharedPreferencesManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly; a private field could not be set from here.
   */
  public static void injectSharedPreferencesManager(EmployeeSettingTagListActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
