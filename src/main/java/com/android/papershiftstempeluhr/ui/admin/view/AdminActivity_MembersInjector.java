/*
 * Sets the injected members of AdminActivity from Dagger providers. Three belong to BaseActivity,
 * namely the bus, the preferences manager and an Android service, and are written through
 * BaseActivity_MembersInjector; AdminActivity's own sync service and Android service fields go
 * through this class's static setters. The two Android service fields are filled from two separate
 * providers, base-class field first and AdminActivity's field second. The constructor or create
 * only stores the providers, and injectMembers fetches one value from each on every call.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdminActivity_MembersInjector implements MembersInjector<AdminActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * Feeds AdminActivity's own androidService field, separate from the base-class field that
   * androidServiceProvider fills.
   */
  private final Provider<AndroidService> androidServiceProvider2;

  public AdminActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AndroidService> androidServiceProvider2) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.androidServiceProvider2 = androidServiceProvider2;
  }

  public static MembersInjector<AdminActivity> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AndroidService> androidServiceProvider2) {
    return new AdminActivity_MembersInjector(busProvider, sharedPreferencesManagerProvider, androidServiceProvider, syncServiceProvider, androidServiceProvider2);
  }

  @Override
  public void injectMembers(AdminActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Sets the BaseActivity field; the AdminActivity field of the same name is set two lines below
    // from the second provider.
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectAndroidService(instance, androidServiceProvider2.get());
  }

  /**
   * Static setters write the activity's fields directly and can be called without an injector
   * instance.
   */
  @InjectedFieldSignature("com.android.papershiftstempeluhr.ui.admin.view.AdminActivity.syncService")
  public static void injectSyncService(AdminActivity instance, SyncService syncService) {
    instance.syncService = syncService;
  }

  @InjectedFieldSignature("com.android.papershiftstempeluhr.ui.admin.view.AdminActivity.androidService")
  public static void injectAndroidService(AdminActivity instance, AndroidService androidService) {
    instance.androidService = androidService;
  }
}
