/*
 * Builds an EmployeesRecyclerViewAdapter by resolving an Otto event Bus and passing it to
 * ActivityModule. The static helper calls the module, and Dagger's check rejects a null result.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesEmployeesRecyclerViewAdapterFactory implements Factory<EmployeesRecyclerViewAdapter> {
  private final ActivityModule module;

  private final Provider<Bus> busProvider;

  public ActivityModule_ProvidesEmployeesRecyclerViewAdapterFactory(ActivityModule module,
      Provider<Bus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public EmployeesRecyclerViewAdapter get() {
    // The bus provider is asked on every call, so whether several adapters share one Bus depends
    // on how that provider is scoped.
    return providesEmployeesRecyclerViewAdapter(module, busProvider.get());
  }

  public static ActivityModule_ProvidesEmployeesRecyclerViewAdapterFactory create(ActivityModule module,
      Provider<Bus> busProvider) {
    return new ActivityModule_ProvidesEmployeesRecyclerViewAdapterFactory(module, busProvider);
  }

  public static EmployeesRecyclerViewAdapter providesEmployeesRecyclerViewAdapter(
      ActivityModule instance, Bus bus) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEmployeesRecyclerViewAdapter(bus));
  }
}
