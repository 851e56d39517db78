/*
 * Implements Dagger's MembersInjector for WorkingSessionDetailsActivity. It stores four providers
 * and only calls them inside injectMembers. The first three fill fields inherited from
 * BaseActivity; the fourth fills the activity's own sharedPreferencesManager.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingSessionDetailsActivity_MembersInjector
    implements MembersInjector<WorkingSessionDetailsActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Separate from sharedPreferencesManagerProvider because the activity declares its own field of
   * the same type, and each field gets its own get() call.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2;

  public WorkingSessionDetailsActivity_MembersInjector(Provider<Bus> busProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<AndroidService> androidServiceProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.sharedPreferencesManagerProvider2 = sharedPreferencesManagerProvider2;
  }

  public static MembersInjector<WorkingSessionDetailsActivity> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<AndroidService> androidServiceProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2) {
    return new WorkingSessionDetailsActivity_MembersInjector(busProvider, sharedPreferencesManagerProvider, androidServiceProvider, sharedPreferencesManagerProvider2);
  }

  /**
   * Base fields are set first, then the subclass field; each provider is asked once per call.
   */
  @Override
  public void injectMembers(WorkingSessionDetailsActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider2.get());
  }

  /**
   * Writes the package-visible field directly. The activity's onCreate later replaces this value
   * with a new SharedPreferencesManager.
   */
  public static void injectSharedPreferencesManager(WorkingSessionDetailsActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
