/*
 * Fills the two field-injected members of WorkingSessionsRecyclerViewAdapter, the bus and the
 * EmployeeDetailViewModel, from Dagger providers. The constructor or create stores the providers,
 * and injectMembers asks each one for a value and passes it to a static setter that writes the
 * adapter's package-visible field directly. The adapter's constructor arguments are not handled
 * here, so injection has to run after the adapter is built and before either field is read.
 */
package com.android.papershiftstempeluhr.ui.admin;

import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkingSessionsRecyclerViewAdapter_MembersInjector
    implements MembersInjector<WorkingSessionsRecyclerViewAdapter> {
  private final Provider<Bus> busProvider;

  private final Provider<EmployeeDetailViewModel> employeeDetailViewModelProvider;

  public WorkingSessionsRecyclerViewAdapter_MembersInjector(
      Provider<Bus> busProvider,
      Provider<EmployeeDetailViewModel> employeeDetailViewModelProvider) {
    this.busProvider = busProvider;
    this.employeeDetailViewModelProvider = employeeDetailViewModelProvider;
  }

  public static MembersInjector<WorkingSessionsRecyclerViewAdapter> create(
      Provider<Bus> busProvider,
      Provider<EmployeeDetailViewModel> employeeDetailViewModelProvider) {
    return new WorkingSessionsRecyclerViewAdapter_MembersInjector(
        busProvider, employeeDetailViewModelProvider);
  }

  @Override
  public void injectMembers(WorkingSessionsRecyclerViewAdapter instance) {
    // Each call asks the providers again; whether the same instance comes back depends on how each
    // provider is scoped.
    injectBus(instance, busProvider.get());
    injectEmployeeDetailViewModel(instance, employeeDetailViewModelProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance.
   */
  @InjectedFieldSignature("com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter.bus")
  public static void injectBus(WorkingSessionsRecyclerViewAdapter instance, Bus bus) {
    instance.bus = bus;
  }

  @InjectedFieldSignature("com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter.employeeDetailViewModel")
  public static void injectEmployeeDetailViewModel(WorkingSessionsRecyclerViewAdapter instance,
      EmployeeDetailViewModel employeeDetailViewModel) {
    instance.employeeDetailViewModel = employeeDetailViewModel;
  }
}
