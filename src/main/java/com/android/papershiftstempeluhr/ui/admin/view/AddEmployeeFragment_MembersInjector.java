/*
 * Sets the five injected members of AddEmployeeFragment from Dagger providers. The bus field is
 * declared in BaseFragment, so it is written through BaseFragment_MembersInjector.injectBus; the
 * view model, sync service, employee DAO and Android service go through this class's own static
 * setters. The constructor or create only stores the providers, and injectMembers fetches one
 * value from each per call, starting with the base-class bus. The fragment reads these fields in
 * its lifecycle methods, so injection has to finish before onViewCreated and onResume use the view
 * model.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddEmployeeFragment_MembersInjector implements MembersInjector<AddEmployeeFragment> {
  /**
   * Feeds the bus field inherited from BaseFragment, not a field of the fragment itself.
   */
  private final Provider<Bus> busProvider;

  private final Provider<AddEmployeeViewModel> addEmployeeViewModelProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  public AddEmployeeFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<AddEmployeeViewModel> addEmployeeViewModelProvider,
      Provider<SyncService> syncServiceProvider, Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider) {
    this.busProvider = busProvider;
    this.addEmployeeViewModelProvider = addEmployeeViewModelProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
  }

  public static MembersInjector<AddEmployeeFragment> create(Provider<Bus> busProvider,
      Provider<AddEmployeeViewModel> addEmployeeViewModelProvider,
      Provider<SyncService> syncServiceProvider, Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider) {
    return new AddEmployeeFragment_MembersInjector(busProvider, addEmployeeViewModelProvider, syncServiceProvider, employeeDaoProvider, androidServiceProvider);
  }

  @Override
  public void injectMembers(AddEmployeeFragment instance) {
    // The inherited field is set through the base class's injector because its setter lives there.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each provider is asked on every injectMembers call; whether it returns a shared instance
    // depends on its scope.
    injectAddEmployeeViewModel(instance, addEmployeeViewModelProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
  }

  /**
   * Static setters write the fragment's package-visible fields directly and can be used without an
   * injector instance.
   */
  @InjectedFieldSignature("com.android.papershiftstempeluhr.ui.admin.view.AddEmployeeFragment.addEmployeeViewModel")
  public static void injectAddEmployeeViewModel(AddEmployeeFragment instance,
      AddEmployeeViewModel addEmployeeViewModel) {
    instance.addEmployeeViewModel = addEmployeeViewModel;
  }

  @InjectedFieldSignature("com.android.papershiftstempeluhr.ui.admin.view.AddEmployeeFragment.syncService")
  public static void injectSyncService(AddEmployeeFragment instance, SyncService syncService) {
    instance.syncService = syncService;
  }

  @InjectedFieldSignature("com.android.papershiftstempeluhr.ui.admin.view.AddEmployeeFragment.employeeDao")
  public static void injectEmployeeDao(AddEmployeeFragment instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  @InjectedFieldSignature("com.android.papershiftstempeluhr.ui.admin.view.AddEmployeeFragment.androidService")
  public static void injectAndroidService(AddEmployeeFragment instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }
}
