/*
 * Fills EmployeeSyncFragment's injected fields from two providers. The Bus is set through the base
 * fragment's injector, and the SharedPreferencesManager is assigned to the fragment's
 * package-visible field. Each injectMembers call takes a value from both providers.
 */
package com.android.papershiftstempeluhr.ui.admin;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeSyncFragment_MembersInjector
    implements MembersInjector<EmployeeSyncFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public EmployeeSyncFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<EmployeeSyncFragment> create(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new EmployeeSyncFragment_MembersInjector(busProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(EmployeeSyncFragment instance) {
    // The bus field is declared in BaseFragment, so its own injector sets it.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static so a component can inject this one field directly.
   */
  public static void injectSharedPreferencesManager(
      EmployeeSyncFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
