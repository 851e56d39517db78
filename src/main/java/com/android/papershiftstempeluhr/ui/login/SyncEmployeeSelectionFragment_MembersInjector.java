/*
 * Fills the two injected fields of a SyncEmployeeSelectionFragment from Providers held since
 * construction. The bus is written through the base fragment's injector, while the shared
 * preferences manager is written by this class's own static setter. Both dependencies are fetched
 * only when injectMembers runs.
 */
package com.android.papershiftstempeluhr.ui.login;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncEmployeeSelectionFragment_MembersInjector implements MembersInjector<SyncEmployeeSelectionFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SyncEmployeeSelectionFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SyncEmployeeSelectionFragment> create(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SyncEmployeeSelectionFragment_MembersInjector(busProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SyncEmployeeSelectionFragment instance) {
    // The bus field belongs to the base fragment type, so its injector's static setter is reused
    // here; the bus is set before the preferences manager.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Can be called directly with a ready manager; it writes the package-visible field without any
   * Provider.
   */
  public static void injectSharedPreferencesManager(
      SyncEmployeeSelectionFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
