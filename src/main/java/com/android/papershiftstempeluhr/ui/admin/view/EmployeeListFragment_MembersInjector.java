/*
 * Fills the fields of an EmployeeListFragment from three Dagger providers. The event bus goes into
 * the base fragment's field through BaseFragment_MembersInjector, then the adapter and the
 * preferences manager go into the fragment's own fields. The constructor and create only store the
 * providers; nothing is asked of them until injectMembers runs.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeListFragment_MembersInjector implements MembersInjector<EmployeeListFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<EmployeesRecyclerViewAdapter> adapterProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Only keeps the three providers; no value is requested here, so building the injector has no
   * side effects on any fragment.
   */
  public EmployeeListFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<EmployeesRecyclerViewAdapter> adapterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.adapterProvider = adapterProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<EmployeeListFragment> create(Provider<Bus> busProvider,
      Provider<EmployeesRecyclerViewAdapter> adapterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new EmployeeListFragment_MembersInjector(busProvider, adapterProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(EmployeeListFragment instance) {
    // The base-class field is set first, then this class's fields; each call takes a value from
    // its provider at the moment of injection.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static setters write the package-visible fields directly, so one field can be set alone
   * without going through the providers.
   */
  public static void injectAdapter(EmployeeListFragment instance,
      EmployeesRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSharedPreferencesManager(EmployeeListFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
